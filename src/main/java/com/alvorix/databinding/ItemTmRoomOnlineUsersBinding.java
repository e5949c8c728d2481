/*
 * Holds direct references to the views of the item_tm_room_online_users layout. Callers either
 * inflate that layout through one of the inflate overloads or pass an existing tree to bind. Both
 * paths end in bind, which looks up each required child by id and builds the binding only if all
 * are present. An absent view aborts binding with an exception naming the first absent id in
 * lookup order. Every field is final and refers into the single tree whose root getRoot returns.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.RoundImageView;

public final class ItemTmRoomOnlineUsersBinding implements ViewBinding {
  /**
   * The layout's top-level element must be a LinearLayout, because bind casts its argument to that
   * type when building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imJinyan;

  @NonNull
  public final ImageView ivAdim;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivFamilyIcom;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivMajia;

  @NonNull
  public final ImageView ivNewPerson;

  @NonNull
  public final AgeGenderView llAge;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final ImageView tvDown;

  @NonNull
  public final TextView tvKickOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Each field's type follows the view found under its id, so this one is a LinearLayout, while
   * tvDown and tvVip are ImageViews.
   */
  @NonNull
  public final LinearLayout tvOperate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView tvVip;

  private ItemTmRoomOnlineUsersBinding(@NonNull LinearLayout rootView, @NonNull ImageView imJinyan,
      @NonNull ImageView ivAdim, @NonNull ImageView ivAuth, @NonNull ImageView ivCharm,
      @NonNull ImageView ivFamilyIcom, @NonNull ImageView ivGift, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivMajia, @NonNull ImageView ivNewPerson, @NonNull AgeGenderView llAge,
      @NonNull TextView tvBlack, @NonNull ImageView tvDown, @NonNull TextView tvKickOut,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull LinearLayout tvOperate,
      @NonNull TextView tvState, @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.imJinyan = imJinyan;
    this.ivAdim = ivAdim;
    this.ivAuth = ivAuth;
    this.ivCharm = ivCharm;
    this.ivFamilyIcom = ivFamilyIcom;
    this.ivGift = ivGift;
    this.ivIcon = ivIcon;
    this.ivMajia = ivMajia;
    this.ivNewPerson = ivNewPerson;
    this.llAge = llAge;
    this.tvBlack = tvBlack;
    this.tvDown = tvDown;
    this.tvKickOut = tvKickOut;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOperate = tvOperate;
    this.tvState = tvState;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemTmRoomOnlineUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the attach step calls parent.addView
   * without a check.
   */
  @NonNull
  public static ItemTmRoomOnlineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind expects. parent is still supplied so that layout params for the root can be
    // generated from it.
    View root = inflater.inflate(R.layout.item_tm_room_online_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning a partially bound object when any required view is absent.
   */
  @NonNull
  public static ItemTmRoomOnlineUsersBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both im_jinyan and tv_vip were absent, the
      // message would name im_jinyan, because the block exits at the first failure.
      id = R.id.im_jinyan;
      ImageView imJinyan = ViewBindings.findChildViewById(rootView, id);
      if (imJinyan == null) {
        break missingId;
      }

      id = R.id.iv_adim;
      ImageView ivAdim = ViewBindings.findChildViewById(rootView, id);
      if (ivAdim == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_family_icom;
      ImageView ivFamilyIcom = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcom == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_majia;
      ImageView ivMajia = ViewBindings.findChildViewById(rootView, id);
      if (ivMajia == null) {
        break missingId;
      }

      id = R.id.iv_newPerson;
      ImageView ivNewPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPerson == null) {
        break missingId;
      }

      id = R.id.ll_age;
      AgeGenderView llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_down;
      ImageView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_kick_out;
      TextView tvKickOut = ViewBindings.findChildViewById(rootView, id);
      if (tvKickOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      LinearLayout tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast to LinearLayout throws ClassCastException
      // for any other root type, but only when no child was absent.
      return new ItemTmRoomOnlineUsersBinding((LinearLayout) rootView, imJinyan, ivAdim, ivAuth,
          ivCharm, ivFamilyIcom, ivGift, ivIcon, ivMajia, ivNewPerson, llAge, tvBlack, tvDown,
          tvKickOut, tvName, tvNumber, tvOperate, tvState, tvVip);
    }
    // Converts the recorded numeric id to its resource name, so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
