/*
 * Binds the item_chat_contact_card_right layout, which has the same LinearLayout root and ten
 * child ids and view types as the left contact card item. Either inflate overload produces the
 * layout root and passes it to bind. bind checks the children in order and stops at the first
 * absent one with a NullPointerException naming it. Otherwise it builds a holder whose final
 * fields point at one inflated tree.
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

public final class ItemChatContactCardRightBinding implements ViewBinding {
  /**
   * getRoot returns this view for placing the item in a container or list row.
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
   * Called only from bind, so every reference is already confirmed non-null.
   */
  private ItemChatContactCardRightBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatContactCardRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatContactCardRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_chat_contact_card_right, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatContactCardRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block turns any failed lookup into a jump to the error path, with id holding
    // the id that failed.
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

      // Example: if tv_msg_state is missing, the seven lookups above succeed, this eighth breaks
      // out, and the message names tv_msg_state; tv_sendtime and tv_title are not examined.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemChatContactCardRightBinding((LinearLayout) rootView, contactCardLayout,
          contentlayout, ivImage, ivUserhead, resetSend, sendProgress, tvContent, tvMsgState,
          tvSendtime, tvTitle);
    }
    // Turns the failing numeric id into package:type/name text so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
