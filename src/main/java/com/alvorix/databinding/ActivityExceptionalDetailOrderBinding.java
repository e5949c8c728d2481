/*
 * Turns the activity_exceptional_detail_order layout into an object holding six required child
 * views as typed final fields. Either inflate overload builds the tree from the layout resource
 * and passes its root to bind. bind looks up each child by id in a fixed order and, if all are
 * found, calls the private constructor. If one is missing, bind throws instead of returning a
 * partial binding. getRoot returns the root view for the caller to show.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityExceptionalDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Typed as the TwinklingRefreshLayout from the project's tkrefreshlayout package, so the view
   * with id refresh_income_layout must be that class or a subclass of it.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshIncomeLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityExceptionalDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout noDataLayout, @NonNull TwinklingRefreshLayout refreshIncomeLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshIncomeLayout = refreshIncomeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptionalDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionalDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards because inflating with attach set to
    // true would return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_exceptional_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionalDetailOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_add;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view with this id but of another class fails here with a ClassCastException rather than
      // yielding null.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refresh_income_layout;
      TwinklingRefreshLayout refreshIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshIncomeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; the lookups above search
      // only the root's descendants, never the root itself.
      return new ActivityExceptionalDetailOrderBinding((LinearLayout) rootView, ivAdd, ivBack,
          mRecyclerView, noDataLayout, refreshIncomeLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, in package:type/entry form, of the first id that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
