/*
 * Wraps the alert_room_topic_dialog layout, which has a LinearLayout root and five required
 * children, including a plain View kept in line and a RelativeLayout kept in rlLayout. The inflate
 * methods feed bind, which looks the children up by id. It builds the binding only when all five
 * are present.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * 房间话题弹窗
 */
public final class AlertRoomTopicDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopic;

  private AlertRoomTopicDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull View line, @NonNull RelativeLayout rlLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.line = line;
    this.rlLayout = rlLayout;
    this.tvContent = tvContent;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertRoomTopicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRoomTopicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_room_topic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertRoomTopicDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block; id then still names the view that was
    // missing, which the code after the block reports.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line;
      // ViewBindings.findChildViewById searches below rootView, so the root itself is never
      // matched even if it carries one of these ids.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new AlertRoomTopicDialogBinding((LinearLayout) rootView, ivCancel, line, rlLayout,
          tvContent, tvTopic);
    }
    // Example: a layout that lacks rl_layout stops at the third lookup, so tv_content and tv_topic
    // are never searched and the message names rl_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
