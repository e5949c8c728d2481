/*
 * Maps the item_chat_kroom_right layout onto typed fields, using the same ten child ids as the
 * left-hand variant but a different layout resource. Inflation creates the view tree, and bind
 * then finds each child under the root. Lookups run in declaration order, and the first one that
 * comes back empty aborts binding with an exception. Otherwise bind returns a binding that holds
 * only references to the found views.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemChatKroomRightBinding implements ViewBinding {
  /**
   * Root view of the layout. The cast in bind requires a RelativeLayout, so switching the layout's
   * root to another type breaks binding at runtime.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterRoomBtn;

  @NonNull
  public final FrameLayout fraMesRoom;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final ImageView ivTicketInvalid;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  private ItemChatKroomRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enterRoomBtn, @NonNull FrameLayout fraMesRoom,
      @NonNull TextView inviteTitle, @NonNull ImageView ivTicketInvalid,
      @NonNull ImageView ivUserhead, @NonNull Button resetSend, @NonNull TextView roomName,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvMsgState,
      @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.enterRoomBtn = enterRoomBtn;
    this.fraMesRoom = fraMesRoom;
    this.inviteTitle = inviteTitle;
    this.ivTicketInvalid = ivTicketInvalid;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.roomName = roomName;
    this.sendProgress = sendProgress;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatKroomRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatKroomRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching so this method can decide it from attachToParent. A true
    // flag with a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_kroom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the only place the children are resolved, so this call is where a layout missing one
    // of them fails.
    return bind(root);
  }

  @NonNull
  public static ItemChatKroomRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each findChildViewById keeps the failing id available once the block is
    // left by a break. For example, a missing room_name leaves id equal to R.id.room_name, and the
    // message then names that resource.
    missingId: {
      id = R.id.enterRoomBtn;
      TextView enterRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomBtn == null) {
        break missingId;
      }

      id = R.id.fra_mes_room;
      FrameLayout fraMesRoom = ViewBindings.findChildViewById(rootView, id);
      if (fraMesRoom == null) {
        break missingId;
      }

      id = R.id.inviteTitle;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.iv_ticket_invalid;
      ImageView ivTicketInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketInvalid == null) {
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

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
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

      // All ten lookups succeeded at this point, so the constructor receives only non-null views
      // and the return skips the error path.
      return new ItemChatKroomRightBinding((RelativeLayout) rootView, enterRoomBtn, fraMesRoom,
          inviteTitle, ivTicketInvalid, ivUserhead, resetSend, roomName, sendProgress, tvMsgState,
          tvSendtime);
    }
    // Reached only through a break out of the labeled block. The exception means no binding is
    // returned unless every required child is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
