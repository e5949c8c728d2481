/*
 * Binds a chat row inflated from item_chat_out_family_right, with the same set of child fields and
 * the same lookup order as ItemChatOutFamilyLeftBinding. Callers obtain an instance through either
 * inflate overload, which inflates and then binds, or by calling bind on a view they already hold.
 * Each required child is looked up by ID, the first missing one aborts construction with a named
 * error, and the resulting fields are final.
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

public final class ItemChatOutFamilyRightBinding implements ViewBinding {
  /**
   * Private root of the row, returned by getRoot and assigned from the bound view cast to
   * LinearLayout.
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
   * The iv_userhead element must be a CircleImageView or a subclass; a plain ImageView there fails
   * on assignment in bind.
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
   * Reachable only through bind, which guarantees every argument was found before calling it.
   */
  private ItemChatOutFamilyRightBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ItemChatOutFamilyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOutFamilyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the row and not the parent; the parent,
    // if any, still supplies layout params, and attachment follows below only on request.
    View root = inflater.inflate(R.layout.item_chat_out_family_right, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOutFamilyRightBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that was not found. For
    // example, a layout lacking only tv_refuse leaves id at R.id.tv_refuse, and the message names
    // that resource.
    int id;
    // Any failed lookup breaks to the code after this block; only a run in which all lookups
    // succeed reaches the return inside it.
    missingId: {
      id = R.id.contentlayout;
      // Null means no view below rootView has this ID; a view with the ID but of another class
      // throws ClassCastException at this assignment instead.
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

      // The cast of rootView happens last, so a non-LinearLayout root is reported as
      // ClassCastException only after all children check out.
      return new ItemChatOutFamilyRightBinding((LinearLayout) rootView, contentlayout,
          familyLayout, ivBg, ivUserhead, llayManager, nickname, resetSend, sendProgress, tvAgree,
          tvApplyNickname, tvApplyUsername, tvDesc, tvMsgState, tvRefuse, tvSendtime, tvState,
          userId);
    }
    // Converts the failing numeric ID into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws so that no binding object is produced with a missing view, for instance when bind
    // receives a view from another layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
