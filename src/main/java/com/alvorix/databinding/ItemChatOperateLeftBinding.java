/*
 * Binds the chat row layout item_chat_operate_left to typed view references. inflate loads the
 * layout, bind looks up each required child by id, and the private constructor stores the results
 * in final fields. Both inflate overloads end in bind, so any instance holds non-null views from
 * one view tree. A missing child stops construction with an exception naming the first absent id,
 * so callers never receive a partly filled binding.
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

public final class ItemChatOperateLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView ivCreateRoom;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout llayCreateRoom;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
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

  private ItemChatOperateLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull ImageView ivCreateRoom,
      @NonNull ImageView ivUserhead, @NonNull LinearLayout llayCreateRoom,
      @NonNull LinearLayout llayItem, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgState,
      @NonNull TextView tvOperateContent, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.ivCreateRoom = ivCreateRoom;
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
  public static ItemChatOperateLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOperateLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_operate_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOperateLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps past this block to the throw while id still holds the lookup that failed. The
    // return at the end of the block is the only successful exit.
    missingId: {
      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.iv_create_room;
      ImageView ivCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateRoom == null) {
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

      // The root itself is this item. The cast throws ClassCastException if bind was given a view
      // that is not a LinearLayout, after the first four lookups have already run.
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

      return new ItemChatOperateLeftBinding((LinearLayout) rootView, contentlayout, ivCreateRoom,
          ivUserhead, llayCreateRoom, llayItem, resetSend, sendProgress, tvMsgContent, tvMsgState,
          tvOperateContent, tvSendtime);
    }
    // Turns the int id into its full resource name in the form package:id/tv_sendtime. This local
    // shares the label's name, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
