/*
 * Binds the views of the activity_contribution_monthly_list layout to typed fields, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up seven
 * child views by id and builds an instance only when every one of them is found. The fields are
 * final and set once in the private constructor, so an instance refers to a single view tree for
 * its whole life.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityContributionMonthlyListBinding implements ViewBinding {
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
  public final RelativeLayout rlToobar;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private ActivityContributionMonthlyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyView, @NonNull ImageView mIvBack, @NonNull RecyclerView mRecyclerView,
      @NonNull TwinklingRefreshLayout mRefreshLayout, @NonNull RelativeLayout mRlEmpty,
      @NonNull RelativeLayout rlToobar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mIvBack = mIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRlEmpty = mRlEmpty;
    this.rlToobar = rlToobar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributionMonthlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributionMonthlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets its
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_contribution_monthly_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributionMonthlyListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id of the view that was not found.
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

      id = R.id.rl_toobar;
      RelativeLayout rlToobar = ViewBindings.findChildViewById(rootView, id);
      if (rlToobar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityContributionMonthlyListBinding((LinearLayout) rootView, emptyView, mIvBack,
          mRecyclerView, mRefreshLayout, mRlEmpty, rlToobar, tvName);
    }
    // Reached only through a break. For example, if empty_view and mIvBack are found but
    // mRecyclerView is not, id equals R.id.mRecyclerView here and the message names that resource.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
