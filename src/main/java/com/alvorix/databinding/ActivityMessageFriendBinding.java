/*
 * Binds the views of the activity_message_friend layout to eight typed fields on a LinearLayout
 * root. inflate creates the layout and passes its root to bind, which checks the IDs in order from
 * et_search to tv_name and throws on the first one absent. When all eight are present, bind casts
 * the root and passes every view to the private constructor, so callers can use each field without
 * null checks.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

/**
 * One instance ties together the views of a single inflated layout; calling inflate again gives a
 * separate view tree and a separate instance.
 */
public final class ActivityMessageFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments arrive in the order bind found them, which matches the field order.
   */
  private ActivityMessageFriendBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageButton ibtClean, @NonNull ImageView ivBack, @NonNull LinearLayout llResult,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtClean = ibtClean;
    this.ivBack = ivBack;
    this.llResult = llResult;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the three-argument form never reaches addView from this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated root because attachToRoot is false; with true it would return
    // parent, and bind would receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_message_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageFriendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, leaving id at the failing ID; if
    // noDataLayout is the only missing view, the first five lookups succeed and the thrown message
    // names noDataLayout.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibt_clean;
      ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityMessageFriendBinding((LinearLayout) rootView, etSearch, ibtClean, ivBack,
          llResult, mRecyclerView, noDataLayout, refreshLayout, tvName);
    }
    // getResourceName produces the full package:id/entry name for the failing ID; because the
    // exception is a NullPointerException, a missing view surfaces as an unchecked exception from
    // bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
