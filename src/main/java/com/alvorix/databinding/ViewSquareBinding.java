/*
 * Binds the view_square layout, a LinearLayout root holding six children: two LinearLayouts
 * (llWorks, noDataLayout), two RecyclerViews (mRecyclerView, mWorkRecyclerView), a
 * TwinklingRefreshLayout and a TextView (tvMoreWorks). Both inflate overloads create the tree and
 * delegate to bind. bind resolves the six ids in a fixed sequence and builds the object only when
 * all are present, so each public field is guaranteed non-null. Any absent child aborts binding
 * with a NullPointerException that names its resource id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ViewSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWorks;

  /**
   * mRecyclerView and mWorkRecyclerView come from distinct ids, mRecyclerView and
   * mWorkRecyclerView, so they are two separate lists.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mWorkRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMoreWorks;

  private ViewSquareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWorks,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mWorkRecyclerView,
      @NonNull LinearLayout noDataLayout, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull TextView tvMoreWorks) {
    this.rootView = rootView;
    this.llWorks = llWorks;
    this.mRecyclerView = mRecyclerView;
    this.mWorkRecyclerView = mWorkRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.tvMoreWorks = tvMoreWorks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and no attachment; the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attachToRoot false yields the inflated LinearLayout with
    // layout params derived from parent when parent is non-null.
    View root = inflater.inflate(R.layout.view_square, parent, false);
    if (attachToParent) {
      // The manual addView is the only attachment step, and it requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSquareBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run ll_works, mRecyclerView, mWorkRecyclerView, no_data_layout, refreshLayout,
    // tv_moreWorks. For example, if no_data_layout and tv_moreWorks are both absent, the first
    // three succeed and the exception reports no_data_layout.
    missingId: {
      id = R.id.ll_works;
      LinearLayout llWorks = ViewBindings.findChildViewById(rootView, id);
      if (llWorks == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mWorkRecyclerView;
      RecyclerView mWorkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mWorkRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_moreWorks;
      TextView tvMoreWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWorks == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast requires the root to be
      // a LinearLayout.
      return new ViewSquareBinding((LinearLayout) rootView, llWorks, mRecyclerView, mWorkRecyclerView,
          noDataLayout, refreshLayout, tvMoreWorks);
    }
    // The name shown in the message is the resource name of whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
