/*
 * Binds a chat row from item_chat_single_time whose root LinearLayout is also exposed as llayItem,
 * plus seven child views found by ID. The inflate overloads inflate the layout and pass the result
 * to bind, and callers can also call bind on an existing view. bind checks each child in order,
 * throws naming the first ID it cannot find, and otherwise stores every view in a final field.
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

public final class ItemChatSingleTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlayout;

  /**
   * Typed as a plain ImageView here, so any ImageView subclass under iv_userhead is accepted.
   */
  @NonNull
  public final ImageView ivUserhead;

  /**
   * Refers to the same view as the root; it is not a separate child.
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

  /**
   * Private; bind is the only caller and has already found every view it passes.
   */
  private ItemChatSingleTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout llayItem, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvMsgState,
      @NonNull TextView tvOperateContent, @NonNull TextView tvSendtime) {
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
  public static ItemChatSingleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSingleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row; attaching, when asked for,
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_single_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSingleTimeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // Every failed lookup breaks out of this block to the exception; success returns from inside
    // it.
    missingId: {
      id = R.id.contentlayout;
      // A null result means no descendant has this ID; a wrong view class fails with
      // ClassCastException on assignment rather than as a missing view.
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      // The root is taken as llayItem directly, with no lookup and no change to id. A failure
      // after this point therefore still reports the ID of the lookup that failed. For example, a
      // missing tv_msg_state is reported as tv_msg_state, not as the item layout.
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

      // rootView is cast twice, once for the root field and once earlier for llayItem; both refer
      // to the same object.
      return new ItemChatSingleTimeBinding((LinearLayout) rootView, contentlayout, ivUserhead,
          llayItem, resetSend, sendProgress, tvMsgState, tvOperateContent, tvSendtime);
    }
    // Turns the failing numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding never exists with any of its child fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
