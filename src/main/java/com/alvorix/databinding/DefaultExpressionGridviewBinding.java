/*
 * Binds default_expression_gridview, a FrameLayout root around a single GridView. inflate creates
 * the layout and passes its root to bind. bind fetches the GridView by ID and throws
 * NullPointerException naming that ID if it is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DefaultExpressionGridviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.gridview, which must be a GridView or a subclass of it.
   */
  @NonNull
  public final GridView gridview;

  private DefaultExpressionGridviewBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the FrameLayout bind casts, not the parent.
    View root = inflater.inflate(R.layout.default_expression_gridview, parent, false);
    // Needs a non-null parent when this is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultExpressionGridviewBinding bind(@NonNull View rootView) {
    // Reports the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DefaultExpressionGridviewBinding((FrameLayout) rootView, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
