/*
 * Holds typed references to the eight required child views of one inflated list-item layout rooted
 * at a LinearLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * searches for each child by id in a fixed order and returns a new immutable instance only when
 * none is missing. Otherwise it throws a NullPointerException naming the first child it could not
 * find.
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

public final class ItemSendInviteAteentionRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fraMesRoom;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvFollowContent;

  /**
   * Found under tv_follow_text_right, the one child id that differs from the left-hand invite
   * binding; binding a layout without that id fails at its lookup.
   */
  @NonNull
  public final TextView tvFollowTextRight;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Private and purely storing: every argument has already been checked non-null by bind before
   * this runs.
   */
  private ItemSendInviteAteentionRightBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fraMesRoom, @NonNull ImageView ivUserhead, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvFollowContent,
      @NonNull TextView tvFollowTextRight, @NonNull TextView tvMsgState,
      @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.fraMesRoom = fraMesRoom;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvFollowContent = tvFollowContent;
    this.tvFollowTextRight = tvFollowTextRight;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendInviteAteentionRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, equivalent to passing null and false to the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendInviteAteentionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so its return value is the row root itself,
    // which is what bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_send_invite_ateention_right, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendInviteAteentionRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fra_mes_room;
      RelativeLayout fraMesRoom = ViewBindings.findChildViewById(rootView, id);
      if (fraMesRoom == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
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

      id = R.id.tv_follow_content;
      TextView tvFollowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowContent == null) {
        break missingId;
      }

      // If only tv_follow_text_right is missing, the earlier five lookups pass, id becomes
      // R.id.tv_follow_text_right, and control jumps straight to the throw after the block.
      id = R.id.tv_follow_text_right;
      TextView tvFollowTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTextRight == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // Succeeds only if rootView is a LinearLayout; any other root type throws ClassCastException
      // at this cast.
      return new ItemSendInviteAteentionRightBinding((LinearLayout) rootView, fraMesRoom, ivUserhead,
          resetSend, sendProgress, tvFollowContent, tvFollowTextRight, tvMsgState, tvSendtime);
    }
    // The id still holds the value from the failed lookup, so the reported name always matches the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
