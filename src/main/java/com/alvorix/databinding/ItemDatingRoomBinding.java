/*
 * Binds the views of the item_dating_room layout to typed final fields, so callers reach each
 * child without their own id lookups. Both inflate methods end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up all sixteen children under the root
 * and builds the binding only when every one is found. If one is missing, the lookup stops and an
 * exception names that view's resource id, so a half-filled binding never exists.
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

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemDatingRoomBinding implements ViewBinding {
  /**
   * Held privately and returned only through getRoot; bind casts the layout root to LinearLayout,
   * so the layout must use that type at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPoint;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSound;

  private ItemDatingRoomBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivPoint,
      @NonNull RoundImageView ivPortrait, @NonNull ImageView ivSex, @NonNull ImageView ivTag,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llCenter, @NonNull LinearLayout llLocation,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvAge, @NonNull TextView tvLocation,
      @NonNull TextView tvNickName, @NonNull TextView tvOnlineNum, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomTag, @NonNull TextView tvSign, @NonNull TextView tvSound) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivPortrait = ivPortrait;
    this.ivSex = ivSex;
    this.ivTag = ivTag;
    this.llAge = llAge;
    this.llCenter = llCenter;
    this.llLocation = llLocation;
    this.rlBg = rlBg;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
    this.tvSign = tvSign;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere, for example as a list row.
   */
  @NonNull
  public static ItemDatingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. Attaching is done separately below, so that inflate always returns the layout's
    // own root and bind searches under that root, not under the parent.
    View root = inflater.inflate(R.layout.item_dating_room, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatingRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // At that point id still holds the id that was not found; for example, if only tv_sign is
    // absent, the jump happens with id set to R.id.tv_sign.
    missingId: {
      id = R.id.iv_point;
      RoundImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // The cast works only if the inflated root really is a LinearLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new ItemDatingRoomBinding((LinearLayout) rootView, ivPoint, ivPortrait, ivSex, ivTag,
          llAge, llCenter, llLocation, rlBg, tvAge, tvLocation, tvNickName, tvOnlineNum, tvRoomName,
          tvRoomTag, tvSign, tvSound);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
