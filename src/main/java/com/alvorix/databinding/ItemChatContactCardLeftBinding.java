/*
 * Wraps the item_chat_contact_card_left layout, a LinearLayout root with ten children: two
 * containers, two images, a resend button, a progress bar and four labels. Inflation goes through
 * bind. bind finds each child by id in a fixed order and either builds a holder of final
 * references or throws, naming the first id it could not find. No partial binding is ever
 * returned.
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

public final class ItemChatContactCardLeftBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the view a caller inserts into a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactCardLayout;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance and every view has already been checked.
   */
  private ItemChatContactCardLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactCardLayout, @NonNull LinearLayout contentlayout,
      @NonNull ImageView ivImage, @NonNull ImageView ivUserhead, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvContent, @NonNull TextView tvMsgState,
      @NonNull TextView tvSendtime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contactCardLayout = contactCardLayout;
    this.contentlayout = contentlayout;
    this.ivImage = ivImage;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvContent = tvContent;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatContactCardLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatContactCardLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent. bind depends on that
    // for its cast and for searching the children.
    View root = inflater.inflate(R.layout.item_chat_contact_card_left, parent, false);
    if (attachToParent) {
      // Adding by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatContactCardLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.contact_card_layout;
      LinearLayout contactCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactCardLayout == null) {
        break missingId;
      }

      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      // Example: if iv_image is absent, contact_card_layout and contentlayout are found, this
      // third lookup breaks, and the exception names iv_image. The remaining seven ids are never
      // checked.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemChatContactCardLeftBinding((LinearLayout) rootView, contactCardLayout,
          contentlayout, ivImage, ivUserhead, resetSend, sendProgress, tvContent, tvMsgState,
          tvSendtime, tvTitle);
    }
    // Reached only by a break. getResourceName turns the id into package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
