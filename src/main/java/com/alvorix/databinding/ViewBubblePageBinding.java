/*
 * Binds the view_bubble_page layout. A LinearLayout root contains a TwinklingRefreshLayout and a
 * RecyclerView. inflate produces the view tree and delegates to bind. bind confirms that both
 * children exist and then stores them in final public fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ViewBubblePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshBubbleBox;

  @NonNull
  public final RecyclerView rvBubbleBox;

  private ViewBubblePageBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refreshBubbleBox, @NonNull RecyclerView rvBubbleBox) {
    this.rootView = rootView;
    this.refreshBubbleBox = refreshBubbleBox;
    this.rvBubbleBox = rvBubbleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBubblePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBubblePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView attaches
    // it here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_bubble_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBubblePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run refresh_bubble_box first and rv_bubble_box second. Whichever id is first found
    // absent is the one reported.
    missingId: {
      id = R.id.refresh_bubble_box;
      TwinklingRefreshLayout refreshBubbleBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshBubbleBox == null) {
        break missingId;
      }

      id = R.id.rv_bubble_box;
      RecyclerView rvBubbleBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBubbleBox == null) {
        break missingId;
      }

      // Reaching this line means both children were found. The remaining failure is
      // ClassCastException if the root is not a LinearLayout.
      return new ViewBubblePageBinding((LinearLayout) rootView, refreshBubbleBox, rvBubbleBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
