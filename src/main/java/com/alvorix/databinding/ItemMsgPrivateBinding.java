/*
 * Binds the item_msg_private layout, exposing its root LinearLayout and five children (a
 * RoundImageView, three TextViews and an EmojiTextView) as final fields. The inflate overloads
 * create the view tree and delegate to bind. bind checks each child in turn and either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RoundImageView;

public final class ItemMsgPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHeadimg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EmojiTextView tvRecentMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  private ItemMsgPrivateBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHeadimg,
      @NonNull TextView tvName, @NonNull EmojiTextView tvRecentMsg, @NonNull TextView tvTime,
      @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.ivHeadimg = ivHeadimg;
    this.tvName = tvName;
    this.tvRecentMsg = tvRecentMsg;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are ignored, so the row takes
    // default layout params once added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so calling with attachToParent true and a null
    // parent throws there rather than in the inflater.
    View root = inflater.inflate(R.layout.item_msg_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgPrivateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order matters only for the error. For example, if both tv_time and tv_unread are
    // missing, the message names tv_time because its check comes first.
    missingId: {
      id = R.id.iv_headimg;
      RoundImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recentMsg;
      EmojiTextView tvRecentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child check has passed.
      return new ItemMsgPrivateBinding((LinearLayout) rootView, ivHeadimg, tvName, tvRecentMsg,
          tvTime, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
