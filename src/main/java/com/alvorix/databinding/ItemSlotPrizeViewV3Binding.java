/*
 * Binds the item_slot_prize_view_v3 layout, rooted at a RelativeLayout, to seven children: four
 * ImageViews, a nested RelativeLayout and two TextViews. Compared with ItemSlotPrizeViewV2Binding,
 * it adds the ivBg background view. inflate builds the layout and delegates to bind. bind resolves
 * each child by id in a fixed order and throws a NullPointerException naming the first absent one,
 * so a returned binding has no null fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemSlotPrizeViewV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBetMask;

  /**
   * This field is extra compared with ItemSlotPrizeViewV2Binding. Its lookup runs second, right
   * after iv_bet_mask.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout rlBetMask;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvMultiple;

  private ItemSlotPrizeViewV3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBetMask, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivState, @NonNull RelativeLayout rlBetMask, @NonNull TextView tvBet,
      @NonNull TextView tvMultiple) {
    this.rootView = rootView;
    this.ivBetMask = ivBetMask;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.rlBetMask = rlBetMask;
    this.tvBet = tvBet;
    this.tvMultiple = tvMultiple;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotPrizeViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotPrizeViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while false keeps it detached. addView then
    // attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_slot_prize_view_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotPrizeViewV3Binding bind(@NonNull View rootView) {
    int id;
    // If iv_state is missing, iv_bet_mask, iv_bg and iv_icon are found first. The break then
    // leaves id as R.id.iv_state, and the later lookups never run.
    missingId: {
      id = R.id.iv_bet_mask;
      ImageView ivBetMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBetMask == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rl_bet_mask;
      RelativeLayout rlBetMask = ViewBindings.findChildViewById(rootView, id);
      if (rlBetMask == null) {
        break missingId;
      }

      id = R.id.tv_bet;
      TextView tvBet = ViewBindings.findChildViewById(rootView, id);
      if (tvBet == null) {
        break missingId;
      }

      id = R.id.tv_multiple;
      TextView tvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiple == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout unchecked, so a different root type in the layout gives
      // a ClassCastException instead of the missing-view error.
      return new ItemSlotPrizeViewV3Binding((RelativeLayout) rootView, ivBetMask, ivBg, ivIcon,
          ivState, rlBetMask, tvBet, tvMultiple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
