/*
 * Binds item_chat_operate_right to typed views in the same way as the left-side binding in this
 * package, but without the create-room image view, so its lookup chain checks nine ids instead of
 * ten. inflate creates the view tree and hands it to bind, which resolves each child and then
 * either builds the binding or throws, naming the first missing id. The fields are final and set
 * once in the constructor, so a binding stays tied to the tree it was built from.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemChatOperateRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout llayCreateRoom;

  /**
   * Same object as rootView, taken from the root by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llayItem;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvOperateContent;

  @NonNull
  public final TextView tvSendtime;

  private ItemChatOperateRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout llayCreateRoom, @NonNull LinearLayout llayItem,
      @NonNull Button resetSend, @NonNull ProgressBar sendProgress, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgState, @NonNull TextView tvOperateContent,
      @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.ivUserhead = ivUserhead;
    this.llayCreateRoom = llayCreateRoom;
    this.llayItem = llayItem;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgState = tvMsgState;
    this.tvOperateContent = tvOperateContent;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOperateRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOperateRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent; addView does that only when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_chat_operate_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOperateRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order. The first null sends control past the block with id still naming
    // that view, and the constructor is reached only when all nine are found.
    missingId: {
      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.llay_create_room;
      LinearLayout llayCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (llayCreateRoom == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout. Otherwise this cast throws ClassCastException instead
      // of the missing-view exception below.
      LinearLayout llayItem = (LinearLayout) rootView;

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

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_operate_content;
      TextView tvOperateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateContent == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      return new ItemChatOperateRightBinding((LinearLayout) rootView, contentlayout, ivUserhead,
          llayCreateRoom, llayItem, resetSend, sendProgress, tvMsgContent, tvMsgState,
          tvOperateContent, tvSendtime);
    }
    // The message carries the resource name, such as package:id/tv_msg_state when that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
