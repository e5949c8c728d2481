/*
 * Binds the item_chat_family_right layout, whose user head view is the app's CircleImageView
 * rather than a plain ImageView. Callers either use an inflate overload, which creates the tree
 * and calls bind, or call bind directly on an existing tree. bind looks up each child by ID in
 * declaration order and throws on the first one absent. Otherwise it passes all of them, with the
 * root, to the private constructor. The resulting object only holds final references and does no
 * work of its own.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemChatFamilyRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final RelativeLayout familyLayout;

  /**
   * Declared as CircleImageView, so the layout must put that class at iv_userhead; the generic
   * result of findChildViewById is cast to this type on assignment, and a different class there
   * fails with ClassCastException.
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
   * Only bind calls this, after null-checking every lookup, which is what backs the NonNull
   * annotations on the fields.
   */
  private ItemChatFamilyRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull RelativeLayout familyLayout,
      @NonNull CircleImageView ivUserhead, @NonNull LinearLayout llayManager,
      @NonNull TextView nickname, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvAgree, @NonNull TextView tvApplyNickname,
      @NonNull TextView tvApplyUsername, @NonNull TextView tvDesc, @NonNull TextView tvMsgState,
      @NonNull TextView tvRefuse, @NonNull TextView tvSendtime, @NonNull TextView tvState,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.familyLayout = familyLayout;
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

  /**
   * Returns the LinearLayout root, the view to add to a parent when inflate did not attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ItemChatFamilyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFamilyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; with true it would
    // return the parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.item_chat_family_right, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFamilyRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Labeled block used as a jump target: any break skips the constructor call and falls through
    // to the error path, with id naming the failed lookup.
    missingId: {
      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.family_layout;
      RelativeLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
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

      // Last lookup; if only user_id is absent, the message names user_id even though every
      // earlier view was found.
      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new ItemChatFamilyRightBinding((LinearLayout) rootView, contentlayout, familyLayout,
          ivUserhead, llayManager, nickname, resetSend, sendProgress, tvAgree, tvApplyNickname,
          tvApplyUsername, tvDesc, tvMsgState, tvRefuse, tvSendtime, tvState, userId);
    }
    // Example: if tv_apply_nickname were absent, id holds R.id.tv_apply_nickname and the name
    // reads <package>:id/tv_apply_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, so the message identifies exactly one
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
