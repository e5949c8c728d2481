/*
 * Maps the item_receive_private_message_follow_left row onto eight typed child-view fields and its
 * LinearLayout root. Inflating goes through bind, which resolves the children one by one in
 * declaration order. The first missing ID aborts with a NullPointerException naming it; otherwise
 * all eight views go to the private constructor. Apart from the extra tv_follow view, the set and
 * types match the gift-left row's shared IDs.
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

/**
 * Immutable after construction; one instance must only be used with the view tree that bind
 * received.
 */
public final class ItemReceivePrivateMessageFollowLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShareSummon;

  @NonNull
  public final FrameLayout fraMesRoom;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private ItemReceivePrivateMessageFollowLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShareSummon, @NonNull FrameLayout fraMesRoom,
      @NonNull ImageView ivUserhead, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvFollow, @NonNull TextView tvMsgState, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.flShareSummon = flShareSummon;
    this.fraMesRoom = fraMesRoom;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvFollow = tvFollow;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
  }

  /**
   * Returns the cast root from bind, which is the view added to the parent when inflate attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach, so the row's root layout parameters
   * from XML are ignored.
   */
  @NonNull
  public static ItemReceivePrivateMessageFollowLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivePrivateMessageFollowLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters, but attaching always happens through the separate
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_receive_private_message_follow_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivePrivateMessageFollowLeftBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order, so with both tv_follow and tv_sendtime missing, the
    // exception names tv_follow.
    missingId: {
      id = R.id.fl_shareSummon;
      FrameLayout flShareSummon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_follow;
      // A view with this ID that is not a TextView makes the assignment throw ClassCastException
      // rather than fail the null check.
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      // The root must be a LinearLayout for this cast to pass; any other root class throws
      // ClassCastException after every lookup has succeeded.
      return new ItemReceivePrivateMessageFollowLeftBinding((LinearLayout) rootView, flShareSummon,
          fraMesRoom, ivUserhead, resetSend, sendProgress, tvFollow, tvMsgState, tvSendtime);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into the
    // package:type/entry string that the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
