/*
 * Holds typed references to the activity_integral_detail layout: an add icon, a back icon, an
 * empty-state LinearLayout, a TwinklingRefreshLayout, a RecyclerView and a title label. inflate
 * builds the tree, optionally attaches it to a parent and passes the root to bind. bind fetches
 * the six children in order and returns the binding only if every one exists. A missing child ends
 * bind with a NullPointerException whose message names the id.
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

public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout noDataLayoutIntegralDetail;

  @NonNull
  public final TwinklingRefreshLayout refreshIntegralDetail;

  @NonNull
  public final RecyclerView rvIntegralDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already checked by bind; the constructor itself stores them without further
   * checks.
   */
  private ActivityIntegralDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull LinearLayout noDataLayoutIntegralDetail,
      @NonNull TwinklingRefreshLayout refreshIntegralDetail,
      @NonNull RecyclerView rvIntegralDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.noDataLayoutIntegralDetail = noDataLayoutIntegralDetail;
    this.refreshIntegralDetail = refreshIntegralDetail;
    this.rvIntegralDetail = rvIntegralDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the value passed to bind is
    // always the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names the step that failed; for
    // example, if only rv_integral_detail is absent, the earlier four succeed and the message
    // names rv_integral_detail.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_data_layout_integral_detail;
      LinearLayout noDataLayoutIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayoutIntegralDetail == null) {
        break missingId;
      }

      id = R.id.refresh_integral_detail;
      // The assignment casts the found view to TwinklingRefreshLayout, so a view of another class
      // with this id throws ClassCastException instead of the missing-view error.
      TwinklingRefreshLayout refreshIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (refreshIntegralDetail == null) {
        break missingId;
      }

      id = R.id.rv_integral_detail;
      RecyclerView rvIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityIntegralDetailBinding((LinearLayout) rootView, ivAdd, ivBack,
          noDataLayoutIntegralDetail, refreshIntegralDetail, rvIntegralDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
