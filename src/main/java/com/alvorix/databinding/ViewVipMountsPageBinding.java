/*
 * Binds the view_vip_mounts_page layout: a LinearLayout root containing a TwinklingRefreshLayout
 * and a RecyclerView. The inflate overloads build the tree and pass it to bind. bind checks both
 * ids in sequence and only constructs the object when each child exists; otherwise it throws a
 * NullPointerException with the absent id's name. Callers then use getRoot and the two public
 * fields directly.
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

public final class ViewVipMountsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshMountsPage;

  @NonNull
  public final RecyclerView rvMountsPage;

  private ViewVipMountsPageBinding(@NonNull LinearLayout rootView,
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
  public static ViewVipMountsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither supplies a parent nor attaches; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipMountsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root, and a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.view_vip_mounts_page, parent, false);
    if (attachToParent) {
      // This call requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipMountsPageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order is refresh_mounts_page, then rv_mounts_page. If both are absent, the exception
    // names refresh_mounts_page.
    missingId: {
      id = R.id.refresh_mounts_page;
      TwinklingRefreshLayout refreshMountsPage = ViewBindings.findChildViewById(rootView, id);
      if (refreshMountsPage == null) {
        break missingId;
      }

      id = R.id.rv_mounts_page;
      RecyclerView rvMountsPage = ViewBindings.findChildViewById(rootView, id);
      if (rvMountsPage == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout.
      return new ViewVipMountsPageBinding((LinearLayout) rootView, refreshMountsPage, rvMountsPage);
    }
    // id still holds the id whose lookup returned null when control leaves the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
