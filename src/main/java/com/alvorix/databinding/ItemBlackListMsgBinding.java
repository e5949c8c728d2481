/*
 * Binds the item_black_list_msg layout to eleven typed child views: two frames, two images, a
 * resend button, a send progress bar and five texts. Each inflate call inflates the layout without
 * attaching it, adds it to the parent only on request, and then calls bind. bind looks up every id
 * in field order, stops at the first absent one and throws with its resource name. Otherwise it
 * passes all views and the root, cast to LinearLayout, to a constructor that only stores them.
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

public final class ItemBlackListMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShareSummon;

  @NonNull
  public final FrameLayout fraMesRoom;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView ivUserhead;

  /**
   * Typed as Button, so the view under reset_send must be a Button or a subclass. Another class
   * fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Button resetSend;

  /**
   * Typed as ProgressBar, so callers can change its visibility or progress without casting.
   */
  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  private ItemBlackListMsgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShareSummon, @NonNull FrameLayout fraMesRoom,
      @NonNull ImageView imgGift, @NonNull ImageView ivUserhead, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvBlack, @NonNull TextView tvCharm,
      @NonNull TextView tvGiftName, @NonNull TextView tvMsgState, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.flShareSummon = flShareSummon;
    this.fraMesRoom = fraMesRoom;
    this.imgGift = imgGift;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvBlack = tvBlack;
    this.tvCharm = tvCharm;
    this.tvGiftName = tvGiftName;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout params,
    // and addView is called below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_black_list_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The first lookup, so a layout lacking every id reports fl_shareSummon.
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

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      // reset_send is checked before send_progress. If both are absent, only reset_send appears in
      // the message.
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

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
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

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The LinearLayout cast is the last check and
      // throws ClassCastException for any other root.
      return new ItemBlackListMsgBinding((LinearLayout) rootView, flShareSummon, fraMesRoom,
          imgGift, ivUserhead, resetSend, sendProgress, tvBlack, tvCharm, tvGiftName, tvMsgState,
          tvSendtime);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // package:type/entry, so an absent tv_sendtime gives a message ending in :id/tv_sendtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
