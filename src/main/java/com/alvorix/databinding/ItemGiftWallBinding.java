/*
 * Wraps one inflated item_gift_wall layout, rooted at a LinearLayout, and exposes its twelve child
 * views as final fields. Both inflate overloads create the view, attach it to a parent only on
 * request, and then hand the root to bind. bind is the only caller of the private constructor. It
 * resolves the IDs in a fixed order and either builds the holder or throws for the first ID it
 * cannot find, so a returned instance has every field set.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemGiftWallBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flLogo1;

  @NonNull
  public final FrameLayout flLogo2;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final RoundImageView imgLogo1;

  @NonNull
  public final RoundImageView imgLogo2;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftName2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * constructor stores the references as given.
   */
  private ItemGiftWallBinding(@NonNull LinearLayout rootView, @NonNull TextView enterRoom,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flLogo1, @NonNull FrameLayout flLogo2,
      @NonNull ImageView giftImg, @NonNull ImageView imgGift, @NonNull RoundImageView imgLogo1,
      @NonNull RoundImageView imgLogo2, @NonNull TextView tvGiftName, @NonNull TextView tvGiftName1,
      @NonNull TextView tvGiftName2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.enterRoom = enterRoom;
    this.flBg = flBg;
    this.flLogo1 = flLogo1;
    this.flLogo2 = flLogo2;
    this.giftImg = giftImg;
    this.imgGift = imgGift;
    this.imgLogo1 = imgLogo1;
    this.imgLogo2 = imgLogo2;
    this.tvGiftName = tvGiftName;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftName2 = tvGiftName2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent but still return the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id holding
    // the ID that failed. For example, if enter_room is found but fl_bg is not, id is R.id.fl_bg
    // when the block ends.
    missingId: {
      id = R.id.enter_room;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when nothing matches.
      TextView enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_logo_1;
      FrameLayout flLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (flLogo1 == null) {
        break missingId;
      }

      id = R.id.fl_logo_2;
      FrameLayout flLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (flLogo2 == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_logo_1;
      RoundImageView imgLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo1 == null) {
        break missingId;
      }

      id = R.id.img_logo_2;
      RoundImageView imgLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name_1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name_2;
      TextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemGiftWallBinding((LinearLayout) rootView, enterRoom, flBg, flLogo1, flLogo2,
          giftImg, imgGift, imgLogo1, imgLogo2, tvGiftName, tvGiftName1, tvGiftName2, tvTime);
    }
    // Reached only through a break. getResourceName turns the integer into its package:type/entry
    // name, so the fl_bg case above reports a name ending in id/fl_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
