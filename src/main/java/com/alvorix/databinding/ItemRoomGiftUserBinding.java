/*
 * Binds the item_room_gift_user layout: a RelativeLayout root plus six children, among them a
 * RoundImageView, three ImageViews, a FrameLayout and a TextView. Both inflate overloads finish by
 * calling bind, which resolves the children by id in field order and builds the binding only when
 * all are found. A missing child makes bind throw a NullPointerException that names the first id
 * not found.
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
import com.alvorix.widget.RoundImageView;

public final class ItemRoomGiftUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView civAvater;

  @NonNull
  public final ImageView controlIvTag;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final FrameLayout layoutUserTag;

  @NonNull
  public final TextView otherTvTag;

  private ItemRoomGiftUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView civAvater, @NonNull ImageView controlIvTag,
      @NonNull ImageView imBg, @NonNull ImageView imgState, @NonNull FrameLayout layoutUserTag,
      @NonNull TextView otherTvTag) {
    this.rootView = rootView;
    this.civAvater = civAvater;
    this.controlIvTag = controlIvTag;
    this.imBg = imBg;
    this.imgState = imgState;
    this.layoutUserTag = layoutUserTag;
    this.otherTvTag = otherTvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params while the inflater is told not to attach, so the method
   * always returns a binding rooted at the inflated view; addView is the only attaching step and
   * needs parent non-null.
   */
  @NonNull
  public static ItemRoomGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_gift_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftUserBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw after this block, leaving id set to the failing lookup.
    missingId: {
      id = R.id.civ_avater;
      // The generic lookup is cast to RoundImageView on assignment, so a view with this id but
      // another class throws ClassCastException rather than being reported as missing.
      RoundImageView civAvater = ViewBindings.findChildViewById(rootView, id);
      if (civAvater == null) {
        break missingId;
      }

      id = R.id.control_iv_tag;
      ImageView controlIvTag = ViewBindings.findChildViewById(rootView, id);
      if (controlIvTag == null) {
        break missingId;
      }

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.layout_userTag;
      FrameLayout layoutUserTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTag == null) {
        break missingId;
      }

      id = R.id.other_tv_tag;
      TextView otherTvTag = ViewBindings.findChildViewById(rootView, id);
      if (otherTvTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemRoomGiftUserBinding((RelativeLayout) rootView, civAvater, controlIvTag, imBg,
          imgState, layoutUserTag, otherTvTag);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
