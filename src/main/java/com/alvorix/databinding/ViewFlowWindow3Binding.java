/*
 * Inflates the view_flow_window3 layout and exposes its single required child, a FrameLayout under
 * a FrameLayout root. With only one lookup, bind checks it directly and throws if it is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ViewFlowWindow3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout hideWebViews;

  private ViewFlowWindow3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout hideWebViews) {
    this.rootView = rootView;
    this.hideWebViews = hideWebViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowWindow3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowWindow3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attaching; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_flow_window3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowWindow3Binding bind(@NonNull View rootView) {
    // The generic lookup takes FrameLayout from this declaration, so a view of another type under
    // this id throws ClassCastException.
    FrameLayout hideWebViews = ViewBindings.findChildViewById(rootView, R.id.hide_web_views);
    if (hideWebViews == null) {
      // The error message uses the full resource name of hide_web_views, not the raw integer id.
      String missingId = rootView.getResources().getResourceName(R.id.hide_web_views);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the child check, so a root that is not a FrameLayout throws
    // ClassCastException here.
    return new ViewFlowWindow3Binding((FrameLayout) rootView, hideWebViews);
  }
}
