/*
 * Binds the item_chat_txt_left layout to typed view references. inflate builds the view tree and
 * bind walks it for eleven required child views. The private constructor then stores those views
 * in final fields, so callers can reach each view without their own findViewById calls. A binding
 * comes only from bind, which either returns one with every field set or throws, so a half-filled
 * binding is never produced.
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
import com.alvorix.widget.EmojiTextView;

public final class ItemChatTxtLeftBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final FrameLayout ivExpressionLayout;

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
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private ItemChatTxtLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull ImageView ivExpression,
      @NonNull FrameLayout ivExpressionLayout, @NonNull ImageView ivUserhead,
      @NonNull ImageView normalimage, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull LinearLayout textLayout,
      @NonNull EmojiTextView tvChatcontent, @NonNull TextView tvMsgState,
      @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.ivExpression = ivExpression;
    this.ivExpressionLayout = ivExpressionLayout;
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
  public static ItemChatTxtLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTxtLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and is applied by hand below. Passing parent still lets
    // the inflater build layout params for it. If attachToParent is true, parent must be non-null,
    // or addView fails.
    View root = inflater.inflate(R.layout.item_chat_txt_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTxtLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // This is a labeled block. Each failed lookup breaks out with id still holding the view it
    // wanted, which skips the return. The lookups run in this fixed order, so if tv_msg_state and
    // tv_sendtime are both absent, the error names tv_msg_state.
    missingId: {
      id = R.id.contentlayout;
      // findChildViewById searches the root's children and their subtrees, never the root itself,
      // so a root that is not a ViewGroup makes this first lookup fail. If the id belongs to a
      // view of another type, the assignment throws ClassCastException instead.
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.iv_expression_layout;
      FrameLayout ivExpressionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionLayout == null) {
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

      // Reached only when all eleven views were found. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ItemChatTxtLeftBinding((LinearLayout) rootView, contentlayout, ivExpression,
          ivExpressionLayout, ivUserhead, normalimage, resetSend, sendProgress, textLayout,
          tvChatcontent, tvMsgState, tvSendtime);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in
    // id/contentlayout, for example, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
