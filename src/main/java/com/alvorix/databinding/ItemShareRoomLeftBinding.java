/*
 * Binds the item_share_room_left layout to fourteen child views under a LinearLayout root: four
 * FrameLayouts, two ImageViews, a Button, a ProgressBar and six TextViews. inflate builds the view
 * tree and hands its root to bind. bind looks each child up by id, one after another, and gives
 * them all to the private constructor. Each field is final and set once there, so the holder never
 * changes after it is built. The first id not found ends the lookups, and its resource name goes
 * into a NullPointerException. Later ids are never checked, so a layout missing several views
 * reports only the earliest in bind's order.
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

public final class ItemShareRoomLeftBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it as the LinearLayout
   * that bind cast it to.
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
  public final ImageView ivRoomImage1;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  /**
   * tvRoomName, tvRoomName1 and tvRoomName2 come from three separate ids, tv_room_name,
   * tv_roomName1 and tv_roomName2, and each is required on its own.
   */
  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomName1;

  @NonNull
  public final TextView tvRoomName2;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvSummonContent;

  /**
   * Only bind calls this, and only after it has checked every argument for null; the order of the
   * parameters matches the order of the lookups in bind.
   */
  private ItemShareRoomLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChuanPiao, @NonNull FrameLayout flShareFriend,
      @NonNull FrameLayout flShareSummon, @NonNull FrameLayout fraMesRoom,
      @NonNull ImageView ivRoomImage1, @NonNull ImageView ivUserhead, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvMsgState,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomName1, @NonNull TextView tvRoomName2,
      @NonNull TextView tvSendtime, @NonNull TextView tvSummonContent) {
    this.rootView = rootView;
    this.flChuanPiao = flChuanPiao;
    this.flShareFriend = flShareFriend;
    this.flShareSummon = flShareSummon;
    this.fraMesRoom = fraMesRoom;
    this.ivRoomImage1 = ivRoomImage1;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvMsgState = tvMsgState;
    this.tvRoomName = tvRoomName;
    this.tvRoomName1 = tvRoomName1;
    this.tvRoomName2 = tvRoomName2;
    this.tvSendtime = tvSendtime;
    this.tvSummonContent = tvSummonContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareRoomLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container-specific layout parameters, and the caller must
    // add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRoomLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the parent is used only for layout
    // parameters, and attaching happens next, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_share_room_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareRoomLeftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The order of the lookups sets which id is reported when several are missing. If
      // fl_chuanPiao and tv_sendtime were both absent, only fl_chuanPiao would be named.
      id = R.id.fl_chuanPiao;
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

      id = R.id.iv_roomImage1;
      // Each lookup's generic result is cast to the declared type, so an id on a view of the wrong
      // class throws ClassCastException here, not the missing-view error.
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

      id = R.id.tv_roomName2;
      TextView tvRoomName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName2 == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_summon_content;
      TextView tvSummonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummonContent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ItemShareRoomLeftBinding((LinearLayout) rootView, flChuanPiao, flShareFriend,
          flShareSummon, fraMesRoom, ivRoomImage1, ivUserhead, resetSend, sendProgress, tvMsgState,
          tvRoomName, tvRoomName1, tvRoomName2, tvSendtime, tvSummonContent);
    }
    // Converts the id of the step that failed into its resource name; if tv_summon_content is the
    // only view missing, the message names it after all thirteen earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
