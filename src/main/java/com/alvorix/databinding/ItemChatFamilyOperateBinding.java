/*
 * Binds the item_chat_family_operate layout. inflate builds the view tree and hands its root to
 * bind, which finds each required child by ID and passes them to the private constructor. The root
 * LinearLayout is stored twice, as rootView and as llayItem, because llayItem is taken from the
 * root instead of being looked up. A missing child stops bind with an exception that names its ID.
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

public final class ItemChatFamilyOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView ivUserhead;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llayItem;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvOperateContent;

  @NonNull
  public final TextView tvSendtime;

  private ItemChatFamilyOperateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout llayItem, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvMsgState, @NonNull TextView tvOperateContent,
      @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.ivUserhead = ivUserhead;
    this.llayItem = llayItem;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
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
  public static ItemChatFamilyOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFamilyOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind expects; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_family_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFamilyOperateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the missing view for
    // the message after the block.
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

      // Not a lookup and not null-checked: findChildViewById only searches descendants, so the
      // root is used directly, and a non-LinearLayout root fails here with ClassCastException
      // before the later lookups run.
      LinearLayout llayItem = (LinearLayout) rootView;

      // id still holds the iv_userhead value across the llayItem step, which has no effect because
      // no break can happen there.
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

      return new ItemChatFamilyOperateBinding((LinearLayout) rootView, contentlayout, ivUserhead,
          llayItem, resetSend, sendProgress, tvMsgState, tvOperateContent, tvSendtime);
    }
    // Turns the numeric ID into its resource name, such as <package>:id/tv_sendtime, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
