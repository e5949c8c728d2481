/*
 * Holds typed references to the fifteen child views of the item_receive_gift_left row and to its
 * LinearLayout root, so callers can reach them without repeated ID lookups. Both inflate overloads
 * end in bind. bind looks up each child by ID in a fixed order, throws for the first one that is
 * missing, and otherwise passes every view to the private constructor. The fields are final, so an
 * instance stays tied to the one view tree it was built from.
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

public final class ItemReceiveGiftLeftBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it by casting the very view it was given,
   * so it is that view and not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChuanPiao;

  @NonNull
  public final FrameLayout flShareFriend;

  @NonNull
  public final FrameLayout flShareSummon;

  @NonNull
  public final FrameLayout fraMesRoom;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView ivRoomImage1;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomName1;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Private, so bind is the only way to build an instance. It checks nothing itself and relies on
   * bind having already found every view.
   */
  private ItemReceiveGiftLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChuanPiao, @NonNull FrameLayout flShareFriend,
      @NonNull FrameLayout flShareSummon, @NonNull FrameLayout fraMesRoom,
      @NonNull ImageView imgGift, @NonNull ImageView ivRoomImage1, @NonNull ImageView ivUserhead,
      @NonNull Button resetSend, @NonNull ProgressBar sendProgress, @NonNull TextView tvCharm,
      @NonNull TextView tvGiftName, @NonNull TextView tvMsgState, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomName1, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.flChuanPiao = flChuanPiao;
    this.flShareFriend = flShareFriend;
    this.flShareSummon = flShareSummon;
    this.fraMesRoom = fraMesRoom;
    this.imgGift = imgGift;
    this.ivRoomImage1 = ivRoomImage1;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvCharm = tvCharm;
    this.tvGiftName = tvGiftName;
    this.tvMsgState = tvMsgState;
    this.tvRoomName = tvRoomName;
    this.tvRoomName1 = tvRoomName1;
    this.tvSendtime = tvSendtime;
  }

  /**
   * Returns the same LinearLayout that inflate created; when attachToParent was true, this is the
   * view that was added to the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ItemReceiveGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build root layout parameters
    // that suit that parent, and leaves attaching to the explicit addView below. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_receive_gift_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveGiftLeftBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it; only finding all
    // fifteen views reaches the return. The order of the checks decides which ID is reported: if
    // both tv_charm and tv_sendtime are absent, the message names tv_charm.
    missingId: {
      id = R.id.fl_chuanPiao;
      // findChildViewById is generic, so a view with this ID but of another class fails here with
      // a ClassCastException rather than yielding null.
      FrameLayout flChuanPiao = ViewBindings.findChildViewById(rootView, id);
      if (flChuanPiao == null) {
        break missingId;
      }

      id = R.id.fl_shareFriend;
      FrameLayout flShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (flShareFriend == null) {
        break missingId;
      }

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

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.iv_roomImage1;
      ImageView ivRoomImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage1 == null) {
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

      id = R.id.tv_charm;
      TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_roomName1;
      TextView tvRoomName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName1 == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here, after every child lookup has passed.
      return new ItemReceiveGiftLeftBinding((LinearLayout) rootView, flChuanPiao, flShareFriend,
          flShareSummon, fraMesRoom, imgGift, ivRoomImage1, ivUserhead, resetSend, sendProgress,
          tvCharm, tvGiftName, tvMsgState, tvRoomName, tvRoomName1, tvSendtime);
    }
    // id always holds the last ID assigned, which is the one whose lookup failed. getResourceName
    // returns the package:type/entry form, so the message reads like "Missing required view with
    // ID: <package>:id/tv_charm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
