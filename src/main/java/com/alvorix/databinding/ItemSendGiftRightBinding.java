/*
 * Holds typed references to the ten required child views of one inflated list-item layout whose
 * root is a LinearLayout. Both inflate overloads end in bind, and so can a caller that already has
 * the view. bind finds each child by id and builds the instance only when every child exists. A
 * missing child aborts with a NullPointerException naming that view's resource, so a successful
 * binding never holds a null reference.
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

public final class ItemSendGiftRightBinding implements ViewBinding {
  /**
   * Root of the row, kept private and exposed only through getRoot, which narrows the return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is final and set once in the constructor, which only
   * bind calls after all lookups succeeded.
   */
  @NonNull
  public final FrameLayout flShareSummon;

  @NonNull
  public final FrameLayout fraMesRoom;

  @NonNull
  public final ImageView imgGift;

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
  public final TextView tvSendtime;

  private ItemSendGiftRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShareSummon, @NonNull FrameLayout fraMesRoom,
      @NonNull ImageView imgGift, @NonNull ImageView ivUserhead, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvCharm, @NonNull TextView tvGiftName,
      @NonNull TextView tvMsgState, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.flShareSummon = flShareSummon;
    this.fraMesRoom = fraMesRoom;
    this.imgGift = imgGift;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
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
  public static ItemSendGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater build layout params from
    // parent. The view is then added by hand only when asked, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_send_gift_right, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true throws here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor
    // call, while a full run returns from inside the block.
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
      // Checks run in a fixed order, so if both tv_charm and tv_sendtime are missing only tv_charm
      // is reported, because id holds R.id.tv_charm when the break fires.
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

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException even
      // when every child was found.
      return new ItemSendGiftRightBinding((LinearLayout) rootView, flShareSummon, fraMesRoom,
          imgGift, ivUserhead, resetSend, sendProgress, tvCharm, tvGiftName, tvMsgState, tvSendtime
         );
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name, so
    // the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
