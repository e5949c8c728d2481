/*
 * Wraps one inflated chat row from item_chat_out_family_left and exposes its named child views as
 * public final fields, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, and a caller can also pass an already inflated view straight to bind. bind resolves
 * every child by resource ID in a fixed order and stops at the first one that is absent, so a
 * binding object exists only when all views were found. Once built, the object keeps no other
 * state and never changes which views it refers to.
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
import com.alvorix.widget.CircleImageView;

public final class ItemChatOutFamilyLeftBinding implements ViewBinding {
  /**
   * This is the top-level row view. It is handed out only through getRoot and is filled by casting
   * the bound root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final RelativeLayout familyLayout;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as CircleImageView, so the element carrying iv_userhead must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView ivUserhead;

  @NonNull
  public final LinearLayout llayManager;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyNickname;

  @NonNull
  public final TextView tvApplyUsername;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView userId;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores them.
   */
  private ItemChatOutFamilyLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull RelativeLayout familyLayout,
      @NonNull ImageView ivBg, @NonNull CircleImageView ivUserhead,
      @NonNull LinearLayout llayManager, @NonNull TextView nickname, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvAgree,
      @NonNull TextView tvApplyNickname, @NonNull TextView tvApplyUsername,
      @NonNull TextView tvDesc, @NonNull TextView tvMsgState, @NonNull TextView tvRefuse,
      @NonNull TextView tvSendtime, @NonNull TextView tvState, @NonNull TextView userId) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.familyLayout = familyLayout;
    this.ivBg = ivBg;
    this.ivUserhead = ivUserhead;
    this.llayManager = llayManager;
    this.nickname = nickname;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvAgree = tvAgree;
    this.tvApplyNickname = tvApplyNickname;
    this.tvApplyUsername = tvApplyUsername;
    this.tvDesc = tvDesc;
    this.tvMsgState = tvMsgState;
    this.tvRefuse = tvRefuse;
    this.tvSendtime = tvSendtime;
    this.tvState = tvState;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; attaching is left to the caller.
   */
  @NonNull
  public static ItemChatOutFamilyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutFamilyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row itself rather than the parent,
    // while still using a non-null parent to build the row's layout params; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.item_chat_out_family_left, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOutFamilyLeftBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that an early exit still names the view that was not found.
    // For example, if contentlayout and family_layout are found but iv_bg is not, the block is
    // left with id equal to R.id.iv_bg.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls
    // through to the exception, while a complete run returns from inside the block.
    missingId: {
      id = R.id.contentlayout;
      // A null result means no descendant carries the ID. A view of the wrong class is not
      // reported as missing; it fails with ClassCastException when the result is assigned to the
      // typed local.
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.family_layout;
      RelativeLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.llay_manager;
      LinearLayout llayManager = ViewBindings.findChildViewById(rootView, id);
      if (llayManager == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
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

      id = R.id.tv_apply_nickname;
      TextView tvApplyNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNickname == null) {
        break missingId;
      }

      id = R.id.tv_apply_username;
      TextView tvApplyUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyUsername == null) {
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

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new ItemChatOutFamilyLeftBinding((LinearLayout) rootView, contentlayout, familyLayout,
          ivBg, ivUserhead, llayManager, nickname, resetSend, sendProgress, tvAgree,
          tvApplyNickname, tvApplyUsername, tvDesc, tvMsgState, tvRefuse, tvSendtime, tvState,
          userId);
    }
    // getResourceName turns the numeric ID held in id into its full package:type/name form, so the
    // message names the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the view passed in lacks a required child, as happens
    // when bind is given a view from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
