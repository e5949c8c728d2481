/*
 * Binds the item_chat_family_old_left layout to twenty-one typed fields. inflate creates the tree
 * and delegates to bind, which looks up each child by id in a fixed order, then constructs the
 * binding through the private constructor. The first id that cannot be found ends binding with a
 * NullPointerException naming it, so no partly filled binding can escape. The root must be a
 * LinearLayout, and every field, including the two plain View fields, is final and non-null once
 * an instance exists.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemChatFamilyOldLeftBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout familyLayout;

  /**
   * Typed as a plain ImageView here, so any ImageView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final ImageView ivUserhead;

  /**
   * Declared as plain View, so line1 and line2 accept a view of any class with their id and can
   * only fail binding by being absent, never by a wrong type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llayManager;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView qq;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView wechat;

  /**
   * Private and called only from bind; there are twenty-one positional arguments, many of them
   * TextView, so swapping two TextView arguments would still compile but wire the wrong views.
   */
  private ItemChatFamilyOldLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull TextView desc,
      @NonNull RelativeLayout familyLayout, @NonNull ImageView ivUserhead, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llayManager, @NonNull TextView phone,
      @NonNull TextView qq, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvAgree, @NonNull TextView tvDesc, @NonNull TextView tvMsgState,
      @NonNull TextView tvPhone, @NonNull TextView tvQq, @NonNull TextView tvRefuse,
      @NonNull TextView tvSendtime, @NonNull TextView tvState, @NonNull TextView tvWechat,
      @NonNull TextView wechat) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.desc = desc;
    this.familyLayout = familyLayout;
    this.ivUserhead = ivUserhead;
    this.line1 = line1;
    this.line2 = line2;
    this.llayManager = llayManager;
    this.phone = phone;
    this.qq = qq;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvMsgState = tvMsgState;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvRefuse = tvRefuse;
    this.tvSendtime = tvSendtime;
    this.tvState = tvState;
    this.tvWechat = tvWechat;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemChatFamilyOldLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation instead of by the inflater, so the parent
   * only provides layout params; true with a null parent throws at addView.
   */
  @NonNull
  public static ItemChatFamilyOldLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_family_old_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is a generic call whose result is cast to the declared type on assignment, so a
   * wrong view class throws ClassCastException, while a missing view reaches the
   * NullPointerException below.
   */
  @NonNull
  public static ItemChatFamilyOldLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block cannot complete normally because it ends with a return, so falling out of it
    // always means a break after a failed lookup.
    missingId: {
      // The lookups run in the fixed order shown; if desc and wechat are both missing, desc is
      // checked earlier, so only desc is named.
      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.family_layout;
      RelativeLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llay_manager;
      LinearLayout llayManager = ViewBindings.findChildViewById(rootView, id);
      if (llayManager == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.reset_send;
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // All twenty-one children are non-null here; only the root cast can still fail, with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemChatFamilyOldLeftBinding((LinearLayout) rootView, contentlayout, desc,
          familyLayout, ivUserhead, line1, line2, llayManager, phone, qq, resetSend, sendProgress,
          tvAgree, tvDesc, tvMsgState, tvPhone, tvQq, tvRefuse, tvSendtime, tvState, tvWechat,
          wechat);
    }
    // id holds the id of the lookup that broke out of the block; the message carries its resource
    // name, for example the entry for tv_qq, so a layout mismatch can be traced to a single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
