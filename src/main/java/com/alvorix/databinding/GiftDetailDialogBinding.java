/*
 * Wraps the gift_detail_dialog layout in a holder that exposes fifteen of its child views under a
 * LinearLayout root, from the CircleDotView and ViewPager to image, text and plain View fields.
 * Callers either inflate the layout, optionally adding it to a parent, or bind an existing tree;
 * both paths end in bind. bind checks the children one id at a time in declaration order and
 * builds the holder only when every one exists. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.widget.CircleDotView;

public final class GiftDetailDialogBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot returns the narrower type rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleDotView dotViewGift;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ImageView imMedal;

  @NonNull
  public final ImageView imOneComplete;

  @NonNull
  public final ImageView imRectangle;

  @NonNull
  public final ImageView imShadow;

  @NonNull
  public final ImageView imThreeComplete;

  @NonNull
  public final ImageView imTopGift;

  @NonNull
  public final ImageView imTwoComplete;

  @NonNull
  public final RelativeLayout rlGiftBg;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLuxurious;

  @NonNull
  public final ViewPager vpGift;

  /**
   * Receives views that bind has already verified; the constructor itself performs no checks.
   */
  private GiftDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleDotView dotViewGift, @NonNull ImageView imGift, @NonNull ImageView imMedal,
      @NonNull ImageView imOneComplete, @NonNull ImageView imRectangle,
      @NonNull ImageView imShadow, @NonNull ImageView imThreeComplete,
      @NonNull ImageView imTopGift, @NonNull ImageView imTwoComplete,
      @NonNull RelativeLayout rlGiftBg, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGiftPrice, @NonNull View viewLuxurious, @NonNull ViewPager vpGift) {
    this.rootView = rootView;
    this.dotViewGift = dotViewGift;
    this.imGift = imGift;
    this.imMedal = imMedal;
    this.imOneComplete = imOneComplete;
    this.imRectangle = imRectangle;
    this.imShadow = imShadow;
    this.imThreeComplete = imThreeComplete;
    this.imTopGift = imTopGift;
    this.imTwoComplete = imTwoComplete;
    this.rlGiftBg = rlGiftBg;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.viewLuxurious = viewLuxurious;
    this.vpGift = vpGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.gift_detail_dialog, parent, false);
    // Adding the view by hand after inflation keeps one code path for both flag values; a true
    // flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDetailDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the tree lacks im_shadow, the lookups for dotView_gift through im_rectangle
    // succeed, then id is set to R.id.im_shadow, that lookup returns null, and the break carries
    // that id to the error message.
    missingId: {
      id = R.id.dotView_gift;
      // The inferred generic cast means a view with this id but of another class throws a
      // ClassCastException here instead of reaching the missing-view path.
      CircleDotView dotViewGift = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGift == null) {
        break missingId;
      }

      id = R.id.im_gift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.im_medal;
      ImageView imMedal = ViewBindings.findChildViewById(rootView, id);
      if (imMedal == null) {
        break missingId;
      }

      id = R.id.im_one_complete;
      ImageView imOneComplete = ViewBindings.findChildViewById(rootView, id);
      if (imOneComplete == null) {
        break missingId;
      }

      id = R.id.im_rectangle;
      ImageView imRectangle = ViewBindings.findChildViewById(rootView, id);
      if (imRectangle == null) {
        break missingId;
      }

      id = R.id.im_shadow;
      ImageView imShadow = ViewBindings.findChildViewById(rootView, id);
      if (imShadow == null) {
        break missingId;
      }

      id = R.id.im_three_complete;
      ImageView imThreeComplete = ViewBindings.findChildViewById(rootView, id);
      if (imThreeComplete == null) {
        break missingId;
      }

      id = R.id.im_top_gift;
      ImageView imTopGift = ViewBindings.findChildViewById(rootView, id);
      if (imTopGift == null) {
        break missingId;
      }

      id = R.id.im_two_complete;
      ImageView imTwoComplete = ViewBindings.findChildViewById(rootView, id);
      if (imTwoComplete == null) {
        break missingId;
      }

      id = R.id.rl_gift_bg;
      RelativeLayout rlGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.view_luxurious;
      View viewLuxurious = ViewBindings.findChildViewById(rootView, id);
      if (viewLuxurious == null) {
        break missingId;
      }

      id = R.id.vp_gift;
      // Last lookup; once it passes, every constructor argument is known to be non-null.
      ViewPager vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      // A root that is not a LinearLayout is rejected here by the cast, after all child lookups
      // have succeeded.
      return new GiftDetailDialogBinding((LinearLayout) rootView, dotViewGift, imGift, imMedal,
          imOneComplete, imRectangle, imShadow, imThreeComplete, imTopGift, imTwoComplete,
          rlGiftBg, tvGiftName, tvGiftNum, tvGiftPrice, viewLuxurious, vpGift);
    }
    // Reached only through a break, since the block's last statement returns; the resource name is
    // resolved from the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
