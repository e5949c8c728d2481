/*
 * Binds the profit_reward_page layout: a LinearLayout root plus nine children, including the
 * topview and tv_dia_desc ids also used by the order page. Both inflate overloads delegate to
 * bind, which walks the nine ids in order and throws NullPointerException naming the first absent
 * one. Only a fully resolved tree yields an instance, so its public final fields are never null.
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

public final class ProfitRewardPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutChangeDiamondRe;

  @NonNull
  public final LinearLayout layoutChangeKRe;

  @NonNull
  public final TextView layoutCoinDetalRe;

  @NonNull
  public final LinearLayout layoutDrawCashRe;

  @NonNull
  public final TextView rewardIntro;

  @NonNull
  public final RelativeLayout topview;

  @NonNull
  public final TextView tvDiaDesc;

  @NonNull
  public final TextView tvRewardCoin;

  /**
   * Plain View type, so this lookup checks only that the view is present, not its class.
   */
  @NonNull
  public final View viewDrawCashRe;

  /**
   * Reachable only from bind, which passes views already checked to be non-null.
   */
  private ProfitRewardPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChangeDiamondRe, @NonNull LinearLayout layoutChangeKRe,
      @NonNull TextView layoutCoinDetalRe, @NonNull LinearLayout layoutDrawCashRe,
      @NonNull TextView rewardIntro, @NonNull RelativeLayout topview, @NonNull TextView tvDiaDesc,
      @NonNull TextView tvRewardCoin, @NonNull View viewDrawCashRe) {
    this.rootView = rootView;
    this.layoutChangeDiamondRe = layoutChangeDiamondRe;
    this.layoutChangeKRe = layoutChangeKRe;
    this.layoutCoinDetalRe = layoutCoinDetalRe;
    this.layoutDrawCashRe = layoutDrawCashRe;
    this.rewardIntro = rewardIntro;
    this.topview = topview;
    this.tvDiaDesc = tvDiaDesc;
    this.tvRewardCoin = tvRewardCoin;
    this.viewDrawCashRe = viewDrawCashRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitRewardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitRewardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView appends the root to parent with
    // LayoutParams generated from that parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.profit_reward_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitRewardPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if only reward_intro is missing, the four lookups before it pass and id is
    // R.id.reward_intro when control reaches the throw.
    missingId: {
      id = R.id.layout_change_diamond_re;
      LinearLayout layoutChangeDiamondRe = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeDiamondRe == null) {
        break missingId;
      }

      id = R.id.layout_change_k_re;
      LinearLayout layoutChangeKRe = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeKRe == null) {
        break missingId;
      }

      id = R.id.layout_coin_detal_re;
      TextView layoutCoinDetalRe = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinDetalRe == null) {
        break missingId;
      }

      id = R.id.layout_draw_cash_re;
      LinearLayout layoutDrawCashRe = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawCashRe == null) {
        break missingId;
      }

      id = R.id.reward_intro;
      TextView rewardIntro = ViewBindings.findChildViewById(rootView, id);
      if (rewardIntro == null) {
        break missingId;
      }

      id = R.id.topview;
      // A RelativeLayout is expected here. A different class under this id fails the assignment
      // cast with ClassCastException instead of the missing-view error.
      RelativeLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tv_dia_desc;
      TextView tvDiaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_coin;
      TextView tvRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      id = R.id.view_draw_cash_re;
      View viewDrawCashRe = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawCashRe == null) {
        break missingId;
      }

      return new ProfitRewardPageBinding((LinearLayout) rootView, layoutChangeDiamondRe,
          layoutChangeKRe, layoutCoinDetalRe, layoutDrawCashRe, rewardIntro, topview, tvDiaDesc,
          tvRewardCoin, viewDrawCashRe);
    }
    // getResourceName yields the id's full package:type/entry name, which concat appends to a
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
