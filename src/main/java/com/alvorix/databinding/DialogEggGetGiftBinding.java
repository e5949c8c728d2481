/*
 * Binds the dialog_egg_get_gift layout, which has a FrameLayout root, to eight typed fields: one
 * ImageView, one RoundImageView and six TextViews. Two of those TextViews, ivIKnow and ivSend,
 * carry iv_ ids. Both inflate overloads produce the view tree and delegate to bind, which resolves
 * each child in turn. The result is either an instance with all fields non-null or a
 * NullPointerException whose message names the first id not found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class DialogEggGetGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView ivIKnow;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGetGiftNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVolumeGift;

  private DialogEggGetGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView ivIKnow, @NonNull TextView ivSend, @NonNull RoundImageView ivUser,
      @NonNull TextView tvGetGift, @NonNull TextView tvGetGiftNum, @NonNull TextView tvUserName,
      @NonNull TextView tvVolumeGift) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivIKnow = ivIKnow;
    this.ivSend = ivSend;
    this.ivUser = ivUser;
    this.tvGetGift = tvGetGift;
    this.tvGetGiftNum = tvGetGiftNum;
    this.tvUserName = tvUserName;
    this.tvVolumeGift = tvVolumeGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEggGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEggGetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so inflate returns the new root for bind rather than the
    // parent. addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_egg_get_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEggGetGiftBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Each of the eight lookups writes its id before searching, so a break always leaves id
    // pointing at the failed view. For instance, a tree missing only tv_volume_gift passes seven
    // lookups, then fails on the last and reports R.id.tv_volume_gift.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_i_know;
      TextView ivIKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivIKnow == null) {
        break missingId;
      }

      id = R.id.iv_send;
      TextView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_user;
      // The lookup's type comes from the local variable. A view with id iv_user that is not a
      // RoundImageView therefore fails with ClassCastException here, instead of producing a
      // missing-view error.
      RoundImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_get_gift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tv_get_gift_num;
      TextView tvGetGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_volume_gift;
      TextView tvVolumeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeGift == null) {
        break missingId;
      }

      // The FrameLayout cast ties bind to roots of that type.
      return new DialogEggGetGiftBinding((FrameLayout) rootView, ivGift, ivIKnow, ivSend, ivUser,
          tvGetGift, tvGetGiftNum, tvUserName, tvVolumeGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
