/*
 * Wraps the item_chat_expansion_out layout in typed view fields: inflate builds the view tree and
 * passes it to bind, which finds each required child by id and hands them all to the private
 * constructor. The constructor is private and every field is final, so an instance exists only
 * after all nine children were found, and its references never change afterwards. If a child is
 * absent, binding stops with a NullPointerException naming that id.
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

public final class ItemChatExpansionOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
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

  @NonNull
  public final EmojiTextView tvChatcontent;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the fields can hold
   * null.
   */
  private ItemChatExpansionOutBinding(@NonNull LinearLayout rootView,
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

  /**
   * With no parent, the root gets no layout params from a parent and is not attached to anything.
   */
  @NonNull
  public static ItemChatExpansionOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it supplies layout params only,
   * and the view is added by hand afterwards. Passing attachToParent true with a null parent fails
   * at addView.
   */
  @NonNull
  public static ItemChatExpansionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_expansion_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts an already inflated tree, such as a reused row view. The root itself must be a
   * LinearLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ItemChatExpansionOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id still
    // holding the lookup that failed.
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

      return new ItemChatExpansionOutBinding((LinearLayout) rootView, contentlayout, ivUserhead,
          normalimage, resetSend, sendProgress, textLayout, tvChatcontent, tvMsgState, tvSendtime);
    }
    // Lookups run in the order shown, so if both iv_userhead and tv_sendtime are absent, only
    // iv_userhead is reported. The local String can share the label's name because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
