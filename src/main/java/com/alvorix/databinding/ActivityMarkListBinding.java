/*
 * Binds the views of the activity_mark_list layout to six typed fields on a LinearLayout root. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child ID in
 * turn and throws on the first one missing; otherwise it builds the instance through the private
 * constructor, so no field of a built instance is null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMarkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final View mViewState;

  private ActivityMarkListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyView,
      @NonNull ImageView mIvBack, @NonNull RecyclerView mRecyclerView,
      @NonNull TwinklingRefreshLayout mRefreshLayout, @NonNull RelativeLayout mRlEmpty,
      @NonNull View mViewState) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mIvBack = mIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRlEmpty = mRlEmpty;
    this.mViewState = mViewState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so that root, not parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.activity_mark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // The six lookups share one exit: any null breaks here with id left at the failing ID. If
    // mRecyclerView is missing, emptyView and mIvBack have already been found, the block ends at
    // the third check, and the message names mRecyclerView.
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mViewState;
      View mViewState = ViewBindings.findChildViewById(rootView, id);
      if (mViewState == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; a view of another type passed to
      // bind fails here with a ClassCastException even after every child was found.
      return new ActivityMarkListBinding((LinearLayout) rootView, emptyView, mIvBack, mRecyclerView,
          mRefreshLayout, mRlEmpty, mViewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
