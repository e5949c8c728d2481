/*
 * Binds the layout item_chat_expansion, holding its root LinearLayout and nine child views, one of
 * them the project's EmojiTextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id in order and builds the instance only when all are present, so
 * every field is non-null.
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
import com.alvorix.widget.EmojiTextView;

/**
 * Only the root and the nine public fields are exposed; nothing else is kept.
 */
public final class ItemChatExpansionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ImageView normalimage;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Declared as EmojiTextView, so the view under tv_chatcontent must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final EmojiTextView tvChatcontent;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Private; bind passes only non-null references it has already found.
   */
  private ItemChatExpansionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull ImageView ivUserhead,
      @NonNull ImageView normalimage, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull LinearLayout textLayout, @NonNull EmojiTextView tvChatcontent,
      @NonNull TextView tvMsgState, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.ivUserhead = ivUserhead;
    this.normalimage = normalimage;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.textLayout = textLayout;
    this.tvChatcontent = tvChatcontent;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root while the parent only provides layout
    // params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_chat_expansion, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_chatcontent is a plain TextView, its typed assignment throws
   * ClassCastException; if it is absent, the six lookups before it succeed and the message names
   * that id.
   */
  @NonNull
  public static ItemChatExpansionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup so the error path knows which view failed; the first missing
    // one in this order is reported.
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

      id = R.id.normalimage;
      ImageView normalimage = ViewBindings.findChildViewById(rootView, id);
      if (normalimage == null) {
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

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      EmojiTextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemChatExpansionBinding((LinearLayout) rootView, contentlayout, ivUserhead,
          normalimage, resetSend, sendProgress, textLayout, tvChatcontent, tvMsgState, tvSendtime);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
