/*
 * Inflates or wraps the layout_banner_battle_victory layout and gives callers its RelativeLayout
 * root and five children: a FrameLayout, two ImageViews and two TextViews. Both inflate overloads
 * finish in bind. bind looks up the children in a fixed order and creates the instance only when
 * all five exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LayoutBannerBattleVictoryBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's outermost element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView imgBgLight;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Receives views that bind has already checked; every field is assigned once and cannot be null.
   */
  private LayoutBannerBattleVictoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBanner, @NonNull ImageView imgBgLight, @NonNull ImageView imgGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvRoomNumber) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.imgBgLight = imgBgLight;
    this.imgGift = imgGift;
    this.tvGiftName = tvGiftName;
    this.tvRoomNumber = tvRoomNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBattleVictoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBattleVictoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the returned view is the layout root itself.
    // Attaching is a separate step below.
    View root = inflater.inflate(R.layout.layout_banner_battle_victory, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBattleVictoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id in id. With img_gift and
    // tv_room_number both absent, img_gift is reported because it is checked first.
    missingId: {
      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.img_bg_light;
      // img_bg_light and img_gift are both ImageViews, so swapping their ids in the layout would
      // still bind, just to the other view.
      ImageView imgBgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgBgLight == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // Reached only once all five lookups return views.
      return new LayoutBannerBattleVictoryBinding((RelativeLayout) rootView, flBanner, imgBgLight,
          imgGift, tvGiftName, tvRoomNumber);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
