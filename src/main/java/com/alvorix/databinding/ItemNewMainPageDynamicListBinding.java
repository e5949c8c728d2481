/*
 * Gives typed access to the two image views of the item_new_main_page_dynamic_list layout, whose
 * root is a FrameLayout. The inflate overloads inflate that layout and hand the root to bind,
 * which looks up iv_dynamicIcon and then iv_dynamicType and builds the binding only when both
 * exist.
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

public final class ItemNewMainPageDynamicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivDynamicIcon;

  @NonNull
  public final ImageView ivDynamicType;

  private ItemNewMainPageDynamicListBinding(@NonNull FrameLayout rootView,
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
  public static ItemNewMainPageDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMainPageDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it; the
    // separate addView does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.item_new_main_page_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMainPageDynamicListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A null from either lookup breaks to the throw, so the error names the first of the two ids
    // that was not found.
    missingId: {
      id = R.id.iv_dynamicIcon;
      RoundImageView ivDynamicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicIcon == null) {
        break missingId;
      }

      id = R.id.iv_dynamicType;
      ImageView ivDynamicType = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view with another root type fails here with
      // ClassCastException.
      return new ItemNewMainPageDynamicListBinding((FrameLayout) rootView, ivDynamicIcon,
          ivDynamicType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
