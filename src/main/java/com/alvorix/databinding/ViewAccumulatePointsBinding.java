/*
 * Binds the view_accumulate_points layout. The binding holds a TwinklingRefreshLayout and a
 * RecyclerView found under a LinearLayout root. inflate creates the views and then delegates to
 * bind, which is also usable on a view tree inflated elsewhere. bind either finds both children or
 * throws NullPointerException naming the missing id.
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

public final class ViewAccumulatePointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshAccumulatePoints;

  @NonNull
  public final RecyclerView rvAccumulatePoints;

  private ViewAccumulatePointsBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refreshAccumulatePoints,
      @NonNull RecyclerView rvAccumulatePoints) {
    this.rootView = rootView;
    this.refreshAccumulatePoints = refreshAccumulatePoints;
    this.rvAccumulatePoints = rvAccumulatePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccumulatePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccumulatePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView keeps attachment in one place.
    // attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.view_accumulate_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccumulatePointsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each search and left unchanged by a break. After the block, it
    // therefore names the first view the search could not find.
    missingId: {
      id = R.id.refresh_accumulate_points;
      TwinklingRefreshLayout refreshAccumulatePoints = ViewBindings.findChildViewById(rootView, id);
      if (refreshAccumulatePoints == null) {
        break missingId;
      }

      id = R.id.rv_accumulate_points;
      RecyclerView rvAccumulatePoints = ViewBindings.findChildViewById(rootView, id);
      if (rvAccumulatePoints == null) {
        break missingId;
      }

      // Casting the root adds a requirement that the layout's top element be a LinearLayout.
      // Otherwise this throws ClassCastException even when both children exist.
      return new ViewAccumulatePointsBinding((LinearLayout) rootView, refreshAccumulatePoints,
          rvAccumulatePoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
