/*
 * Binds the item_receive_private_message_follow_each_other_send_gift_left row to seven typed
 * child-view fields plus its LinearLayout root. Both inflate overloads end in bind, which resolves
 * each child by ID in a fixed order. It throws for the first one missing, or hands them all to the
 * private constructor. Unlike the other row bindings in this package, it reads fl_shareSummon as a
 * LinearLayout.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemReceivePrivateMessageFollowEachOtherSendGiftLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout here, while the other bindings in this package type the same ID as a
   * FrameLayout. Code shared across these row types must not assume one class for it.
   */
  @NonNull
  public final LinearLayout flShareSummon;

  @NonNull
  public final FrameLayout fraMesRoom;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the non-null
   * annotations hold.
   */
  private ItemReceivePrivateMessageFollowEachOtherSendGiftLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flShareSummon, @NonNull FrameLayout fraMesRoom,
      @NonNull ImageView ivUserhead, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvMsgState, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.flShareSummon = flShareSummon;
    this.fraMesRoom = fraMesRoom;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
  }

  /**
   * Returns the cast root view from bind, which is the one attached to the parent when inflate was
   * asked to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are dropped and the view stays
   * detached.
   */
  @NonNull
  public static ItemReceivePrivateMessageFollowEachOtherSendGiftLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePrivateMessageFollowEachOtherSendGiftLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but never letting it attach keeps the parent-based layout
    // parameters, and leaves attaching to the addView below. That addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_private_message_follow_each_other_send_gift_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePrivateMessageFollowEachOtherSendGiftLeftBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. With
    // fra_mes_room missing, the block stops at the second check, and the later views are never
    // looked up.
    missingId: {
      id = R.id.fl_shareSummon;
      // If the view with this ID is a FrameLayout, as in the sibling layouts, the assignment
      // throws ClassCastException instead of reaching the null check.
      LinearLayout flShareSummon = ViewBindings.findChildViewById(rootView, id);
      if (flShareSummon == null) {
        break missingId;
      }

      id = R.id.fra_mes_room;
      FrameLayout fraMesRoom = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast means a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemReceivePrivateMessageFollowEachOtherSendGiftLeftBinding((LinearLayout) rootView,
          flShareSummon, fraMesRoom, ivUserhead, resetSend, sendProgress, tvMsgState, tvSendtime);
    }
    // id names the failed lookup, because each break follows directly after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
