/*
 * Binds the layout item_chat_exit_old_family_right, keeping the root LinearLayout and the same
 * twenty-one child views, under the same ids and types, as ItemChatExitOldFamilyLeftBinding. The
 * inflate overloads load this layout and pass the root to bind. bind resolves every child by id in
 * a fixed order before constructing. A missing or mistyped view stops bind with an exception, so
 * any instance that exists has all fields non-null. Code handling both variants still needs
 * separate paths, because the two classes share no common type beyond ViewBinding.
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

/**
 * Exposes its root only through the ViewBinding contract; views are reached through the public
 * final fields below.
 */
public final class ItemChatExitOldFamilyRightBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and returned unchanged by getRoot; callers attach or measure
   * the item through this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are assigned once in the constructor and never replaced, so they stay tied to the
   * views of this one inflation.
   */
  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout familyLayout;

  @NonNull
  public final ImageView ivUserhead;

  /**
   * Typed as View rather than a widget class, so the lookup accepts whatever view class carries
   * this id.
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
   * Reachable only from bind, which has verified all twenty-two references before calling; nothing
   * is checked again here.
   */
  private ItemChatExitOldFamilyRightBinding(@NonNull LinearLayout rootView,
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
   * Shorthand for inflating without a parent: the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static ItemChatExitOldFamilyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatExitOldFamilyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this item's root instead of the parent, while
    // the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_chat_exit_old_family_right, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a failing lookup leaves the already attached root in the parent.
    return bind(root);
  }

  /**
   * Example: if wechat is the only id absent, all twenty lookups before it succeed, the last one
   * breaks, and the exception names that id.
   */
  @NonNull
  public static ItemChatExitOldFamilyRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding the
    // failing id. The order of steps below fixes which id is reported when more than one is
    // missing.
    missingId: {
      id = R.id.contentlayout;
      // A null result means no view under rootView has this id. A view of a different class there
      // throws ClassCastException at this assignment instead.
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

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException even though every child was found.
      return new ItemChatExitOldFamilyRightBinding((LinearLayout) rootView, contentlayout, desc,
          familyLayout, ivUserhead, line1, line2, llayManager, phone, qq, resetSend, sendProgress,
          tvAgree, tvDesc, tvMsgState, tvPhone, tvQq, tvRefuse, tvSendtime, tvState, tvWechat,
          wechat);
    }
    // Only a break reaches this point, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the readable id name, thrown instead of
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
