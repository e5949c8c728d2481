/*
 * Binds the item_new_send_private_message_dynamic_list layout, a FrameLayout root with two image
 * views, to typed fields. inflate creates the view tree and calls bind, which looks up both
 * children by ID. It returns the binding only when both are found and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemNewSendPrivateMessageDynamicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivDynamicIcon;

  @NonNull
  public final ImageView ivDynamicType;

  private ItemNewSendPrivateMessageDynamicListBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivDynamicIcon, @NonNull ImageView ivDynamicType) {
    this.rootView = rootView;
    this.ivDynamicIcon = ivDynamicIcon;
    this.ivDynamicType = ivDynamicType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSendPrivateMessageDynamicListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSendPrivateMessageDynamicListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the view is attached by addView below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_send_private_message_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSendPrivateMessageDynamicListBinding bind(@NonNull View rootView) {
    int id;
    // iv_dynamic_icon is checked first. If both views are missing, the message names
    // iv_dynamic_icon alone, because the block is left before iv_dynamic_type is tried.
    missingId: {
      id = R.id.iv_dynamic_icon;
      RoundImageView ivDynamicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicIcon == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_type;
      ImageView ivDynamicType = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicType == null) {
        break missingId;
      }

      return new ItemNewSendPrivateMessageDynamicListBinding((FrameLayout) rootView, ivDynamicIcon,
          ivDynamicType);
    }
    // id still holds the ID whose lookup returned null, and its resource name is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
