/*
 * Holds typed references to the two image views of the meet_dynamic_item_layout item. The inflate
 * overloads create the tree and call bind. bind finds both children by id and builds the binding
 * only if both are present.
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

public final class MeetDynamicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivDynamicIcon;

  @NonNull
  public final ImageView ivDynamicType;

  private MeetDynamicItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivDynamicIcon, @NonNull ImageView ivDynamicType) {
    // Root returned by getRoot, taken from the view passed to bind.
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
  public static MeetDynamicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetDynamicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.meet_dynamic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetDynamicItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // ivDynamicIcon is checked before ivDynamicType. If both are missing, the exception names
    // ivDynamicIcon.
    missingId: {
      id = R.id.ivDynamicIcon;
      RoundImageView ivDynamicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicIcon == null) {
        break missingId;
      }

      id = R.id.ivDynamicType;
      ImageView ivDynamicType = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicType == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout throws ClassCastException
      // after both lookups have passed.
      return new MeetDynamicItemLayoutBinding((FrameLayout) rootView, ivDynamicIcon, ivDynamicType);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
