/*
 * Binds the profit_order_page layout to a LinearLayout root and nine typed children. inflate
 * produces the tree, and bind resolves each child id in a fixed sequence. The first id that
 * resolves to null ends the sequence and is reported by resource name in a NullPointerException.
 * Since instances are built only through bind, callers can use every field without null checks.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ProfitOrderPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChangeDiamondOr;

  @NonNull
  public final LinearLayout layoutChangeKOr;

  @NonNull
  public final TextView layoutCoinDetalOr;

  @NonNull
  public final LinearLayout layoutDrawCashOr;

  @NonNull
  public final TextView orderIntro;

  @NonNull
  public final RelativeLayout topview;

  @NonNull
  public final TextView tvDiaDesc;

  @NonNull
  public final TextView tvOrderCoin;

  /**
   * Declared as View, so the view_draw_cash_or lookup accepts any view class. The other fields are
   * cast to their specific types and throw ClassCastException on a mismatch.
   */
  @NonNull
  public final View viewDrawCashOr;

  private ProfitOrderPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChangeDiamondOr, @NonNull LinearLayout layoutChangeKOr,
      @NonNull TextView layoutCoinDetalOr, @NonNull LinearLayout layoutDrawCashOr,
      @NonNull TextView orderIntro, @NonNull RelativeLayout topview, @NonNull TextView tvDiaDesc,
      @NonNull TextView tvOrderCoin, @NonNull View viewDrawCashOr) {
    this.rootView = rootView;
    this.layoutChangeDiamondOr = layoutChangeDiamondOr;
    this.layoutChangeKOr = layoutChangeKOr;
    this.layoutCoinDetalOr = layoutCoinDetalOr;
    this.layoutDrawCashOr = layoutDrawCashOr;
    this.orderIntro = orderIntro;
    this.topview = topview;
    this.tvDiaDesc = tvDiaDesc;
    this.tvOrderCoin = tvOrderCoin;
    this.viewDrawCashOr = viewDrawCashOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; passing the parent only provides LayoutParams.
    // The addView below does the attaching and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.profit_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitOrderPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_change_diamond_or;
      // Each lookup searches only below rootView and never matches rootView itself, so an id set
      // only on the root counts as missing.
      LinearLayout layoutChangeDiamondOr = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeDiamondOr == null) {
        break missingId;
      }

      id = R.id.layout_change_k_or;
      LinearLayout layoutChangeKOr = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeKOr == null) {
        break missingId;
      }

      id = R.id.layout_coin_detal_or;
      TextView layoutCoinDetalOr = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinDetalOr == null) {
        break missingId;
      }

      id = R.id.layout_draw_cash_or;
      LinearLayout layoutDrawCashOr = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawCashOr == null) {
        break missingId;
      }

      id = R.id.order_intro;
      TextView orderIntro = ViewBindings.findChildViewById(rootView, id);
      if (orderIntro == null) {
        break missingId;
      }

      // R.id.topview and R.id.tv_dia_desc are the same id constants that ProfitRewardPageBinding
      // looks up. Each search stays inside its own root, so the two layouts can share them.
      id = R.id.topview;
      RelativeLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_dia_desc;
      TextView tvDiaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_coin;
      TextView tvOrderCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCoin == null) {
        break missingId;
      }

      id = R.id.view_draw_cash_or;
      View viewDrawCashOr = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawCashOr == null) {
        break missingId;
      }

      return new ProfitOrderPageBinding((LinearLayout) rootView, layoutChangeDiamondOr,
          layoutChangeKOr, layoutCoinDetalOr, layoutDrawCashOr, orderIntro, topview, tvDiaDesc,
          tvOrderCoin, viewDrawCashOr);
    }
    // id here is the first failing id. For example, with tv_dia_desc missing, the six lookups
    // before it succeeded and the message carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
