/*
 * Binds the item_slot_prize_view_v2 layout, rooted at a RelativeLayout, to three ImageViews, a
 * nested RelativeLayout and two TextViews. inflate creates the layout and delegates to bind. bind
 * looks up six children in a fixed order and stops at the first one missing, so a returned binding
 * carries every field non-null.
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

public final class ItemSlotPrizeViewV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBetMask;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  /**
   * Found by id among the root's children like the other fields, so it is a separate
   * RelativeLayout, not rootView.
   */
  @NonNull
  public final RelativeLayout rlBetMask;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvMultiple;

  private ItemSlotPrizeViewV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBetMask, @NonNull ImageView ivIcon, @NonNull ImageView ivState,
      @NonNull RelativeLayout rlBetMask, @NonNull TextView tvBet, @NonNull TextView tvMultiple) {
    this.rootView = rootView;
    this.ivBetMask = ivBetMask;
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
  public static ItemSlotPrizeViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotPrizeViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. Attachment is done by addView
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slot_prize_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotPrizeViewV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing, the exception reports only
    // the earliest, for example iv_bet_mask before tv_bet.
    missingId: {
      id = R.id.iv_bet_mask;
      ImageView ivBetMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBetMask == null) {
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

      // None of the lookups above checks the root's type, so this cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ItemSlotPrizeViewV2Binding((RelativeLayout) rootView, ivBetMask, ivIcon, ivState,
          rlBetMask, tvBet, tvMultiple);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
