/*
 * Binds the profit_order_page4 layout: a LinearLayout root and nine children held as typed public
 * fields. inflate builds the tree without attaching it, optionally adds it to the parent, and both
 * paths finish in bind. bind looks up the nine ids one by one, stops at the first null and throws
 * NullPointerException with that id's resource name, so every field of a returned binding is set.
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

public final class ProfitOrderPage4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChangeDiamondOr4;

  @NonNull
  public final LinearLayout layoutChangeKOr4;

  @NonNull
  public final TextView layoutCoinDetalOr4;

  @NonNull
  public final LinearLayout layoutDrawCashOr4;

  @NonNull
  public final TextView orderIntro4;

  @NonNull
  public final RelativeLayout topview;

  @NonNull
  public final TextView tvDiaDesc4;

  @NonNull
  public final TextView tvOrderCoin4;

  /**
   * Typed as plain View, so any view class carrying view_draw_cash_or4 passes the lookup.
   */
  @NonNull
  public final View viewDrawCashOr4;

  /**
   * Private: only bind calls it, after every lookup has succeeded.
   */
  private ProfitOrderPage4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChangeDiamondOr4, @NonNull LinearLayout layoutChangeKOr4,
      @NonNull TextView layoutCoinDetalOr4, @NonNull LinearLayout layoutDrawCashOr4,
      @NonNull TextView orderIntro4, @NonNull RelativeLayout topview, @NonNull TextView tvDiaDesc4,
      @NonNull TextView tvOrderCoin4, @NonNull View viewDrawCashOr4) {
    this.rootView = rootView;
    this.layoutChangeDiamondOr4 = layoutChangeDiamondOr4;
    this.layoutChangeKOr4 = layoutChangeKOr4;
    this.layoutCoinDetalOr4 = layoutCoinDetalOr4;
    this.layoutDrawCashOr4 = layoutDrawCashOr4;
    this.orderIntro4 = orderIntro4;
    this.topview = topview;
    this.tvDiaDesc4 = tvDiaDesc4;
    this.tvOrderCoin4 = tvOrderCoin4;
    this.viewDrawCashOr4 = viewDrawCashOr4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitOrderPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams. The
    // three-argument overload with a container avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitOrderPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so the parent only supplies
    // LayoutParams. Passing true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.profit_order_page4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitOrderPage4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order below, so when several views are missing the message names the
    // earliest. For example, if layout_change_k_or4 and tv_order_coin4 are both absent,
    // layout_change_k_or4 is reported.
    missingId: {
      id = R.id.layout_change_diamond_or4;
      LinearLayout layoutChangeDiamondOr4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeDiamondOr4 == null) {
        break missingId;
      }

      id = R.id.layout_change_k_or4;
      LinearLayout layoutChangeKOr4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeKOr4 == null) {
        break missingId;
      }

      id = R.id.layout_coin_detal_or4;
      TextView layoutCoinDetalOr4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinDetalOr4 == null) {
        break missingId;
      }

      id = R.id.layout_draw_cash_or4;
      LinearLayout layoutDrawCashOr4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawCashOr4 == null) {
        break missingId;
      }

      id = R.id.order_intro4;
      TextView orderIntro4 = ViewBindings.findChildViewById(rootView, id);
      if (orderIntro4 == null) {
        break missingId;
      }

      // topview uses an id with no 4 suffix, unlike the others here. The lookup is scoped to this
      // root, so the same id in other layouts does not interfere.
      id = R.id.topview;
      RelativeLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_dia_desc4;
      TextView tvDiaDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_order_coin4;
      TextView tvOrderCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCoin4 == null) {
        break missingId;
      }

      id = R.id.view_draw_cash_or4;
      View viewDrawCashOr4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawCashOr4 == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another class throws ClassCastException
      // only after all nine children were found.
      return new ProfitOrderPage4Binding((LinearLayout) rootView, layoutChangeDiamondOr4,
          layoutChangeKOr4, layoutCoinDetalOr4, layoutDrawCashOr4, orderIntro4, topview, tvDiaDesc4,
          tvOrderCoin4, viewDrawCashOr4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
