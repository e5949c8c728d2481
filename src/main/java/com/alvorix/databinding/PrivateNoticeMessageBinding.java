/*
 * Binds the private_notice_message layout: a CardView root, exposed through getRoot and also as
 * llBg, plus one image child and three text children. inflate creates the tree and passes it to
 * bind. bind checks the four children by id in order and throws NullPointerException naming the
 * first one missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class PrivateNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNotice;

  /**
   * Holds the same object as rootView, so changes made through llBg and through getRoot affect one
   * view.
   */
  @NonNull
  public final CardView llBg;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  private PrivateNoticeMessageBinding(@NonNull CardView rootView, @NonNull ImageView ivNotice,
      @NonNull CardView llBg, @NonNull TextView tvNotice, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.llBg = llBg;
    this.tvNotice = tvNotice;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateNoticeMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      // llBg is taken from the root by a cast instead of a lookup, so it has no missing-view
      // check. A non-CardView root throws ClassCastException here, after iv_notice is found and
      // before the text views are searched.
      CardView llBg = (CardView) rootView;

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new PrivateNoticeMessageBinding((CardView) rootView, ivNotice, llBg, tvNotice,
          tvNoticeTime, tvNoticeTitle);
    }
    // Reached only through a break. id then holds the first missing id in the order iv_notice,
    // tv_notice, tv_notice_time, tv_notice_title, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
