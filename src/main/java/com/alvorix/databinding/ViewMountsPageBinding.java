/*
 * Binds the view_mounts_page layout, a LinearLayout root holding a TwinklingRefreshLayout and a
 * RecyclerView, both required. inflate builds the tree and passes it to bind. bind looks up each
 * child by id and returns a holder only when both are present.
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

/**
 * A view binding for <code>view_mounts_page.xml</code>.
 */
public final class ViewMountsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshMountsPage;

  @NonNull
  public final RecyclerView rvMountsPage;

  private ViewMountsPageBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refreshMountsPage, @NonNull RecyclerView rvMountsPage) {
    this.rootView = rootView;
    this.refreshMountsPage = refreshMountsPage;
    this.rvMountsPage = rvMountsPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMountsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching. The caller must then
    // add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMountsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mounts_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMountsPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.refresh_mounts_page;
      // The refresh layout is looked up first, so when both children are absent the error names
      // refresh_mounts_page.
      TwinklingRefreshLayout refreshMountsPage = ViewBindings.findChildViewById(rootView, id);
      if (refreshMountsPage == null) {
        break missingId;
      }

      id = R.id.rv_mounts_page;
      RecyclerView rvMountsPage = ViewBindings.findChildViewById(rootView, id);
      if (rvMountsPage == null) {
        break missingId;
      }

      return new ViewMountsPageBinding((LinearLayout) rootView, refreshMountsPage, rvMountsPage);
    }
    // Reached only through a break. getResourceName turns the stored int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
