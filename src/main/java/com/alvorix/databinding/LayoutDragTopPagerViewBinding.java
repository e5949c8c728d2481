/*
 * Wraps layout_drag_top_pager_view: a RelativeLayout root that contains a CircleDotView and a
 * PagerTopWidget from the app's widget package. Both inflate paths end in bind, which looks up
 * dotView and then pagerTopWidget. The binding is built only when both are found; otherwise a
 * NullPointerException reports the first id that was missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleDotView;
import com.alvorix.widget.PagerTopWidget;

public final class LayoutDragTopPagerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleDotView dotView;

  @NonNull
  public final PagerTopWidget pagerTopWidget;

  /**
   * Private, so a binding can only come from bind, with both views already checked to be non-null.
   */
  private LayoutDragTopPagerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleDotView dotView, @NonNull PagerTopWidget pagerTopWidget) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.pagerTopWidget = pagerTopWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragTopPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragTopPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, and bind requires
    // the root. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drag_top_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragTopPagerViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // If dotView is absent, the block exits at the first check and pagerTopWidget is never looked
    // up. The message then names dotView even if pagerTopWidget is also missing.
    missingId: {
      id = R.id.dotView;
      CircleDotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.pagerTopWidget;
      PagerTopWidget pagerTopWidget = ViewBindings.findChildViewById(rootView, id);
      if (pagerTopWidget == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new LayoutDragTopPagerViewBinding((RelativeLayout) rootView, dotView, pagerTopWidget);
    }
    // getResourceName converts the failing numeric id into its package:type/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
