/*
 * Wraps layout_drag_top_page_item: a FrameLayout root holding an ImageView with id iv_icon. The
 * inflate methods build the tree and pass it to bind. bind exposes the root twice, privately as
 * rootView and publicly as flLayout, and looks up the icon. If the icon is absent, bind throws a
 * NullPointerException carrying the id's name.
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

public final class LayoutDragTopPageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivIcon;

  private LayoutDragTopPageItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragTopPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragTopPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the FrameLayout root that bind casts.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drag_top_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragTopPageItemBinding bind(@NonNull View rootView) {
    // flLayout is the root itself cast to FrameLayout, so no lookup can fail for it. A root of
    // another type throws ClassCastException before any id is checked.
    FrameLayout flLayout = (FrameLayout) rootView;

    int id;
    // With a single lookup in the block, a break always leads to a message naming iv_icon.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rootView and flLayout passed here are the same object, so both fields refer to the root.
      return new LayoutDragTopPageItemBinding((FrameLayout) rootView, flLayout, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
