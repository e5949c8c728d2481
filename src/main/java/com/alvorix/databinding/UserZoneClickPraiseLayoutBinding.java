/*
 * Binds five child views under a LinearLayout root: a back button of the app's
 * AutoMirroredImageView type, a TwinklingRefreshLayout, an ImageView, a RecyclerView and a plain
 * View. Inflation always ends in bind, which finds each view by id in a fixed order. bind fails
 * fast with a NullPointerException naming the first view not found. Otherwise it hands all five to
 * the private constructor, so every field is non-null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.AutoMirroredImageView;

public final class UserZoneClickPraiseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must hold an AutoMirroredImageView under back_btn; a view of another class there
   * makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final RecyclerView praiseRecycler;

  /**
   * Typed as View, so the lookup accepts any widget class carrying status_bar_view.
   */
  @NonNull
  public final View statusBarView;

  private UserZoneClickPraiseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull TwinklingRefreshLayout mRefreshLayout,
      @NonNull ImageView noDataImageView, @NonNull RecyclerView praiseRecycler,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mRefreshLayout = mRefreshLayout;
    this.noDataImageView = noDataImageView;
    this.praiseRecycler = praiseRecycler;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserZoneClickPraiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserZoneClickPraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when parent is given, so parent only lends layout
    // parameters. It is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_zone_click_praise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserZoneClickPraiseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the order back_btn, mRefreshLayout, noDataImageView, praiseRecycler,
    // status_bar_view. id always holds the identifier last tried, so the exit path after the label
    // can name it. For example, if both noDataImageView and status_bar_view are absent,
    // noDataImageView is reported.
    missingId: {
      id = R.id.back_btn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      TwinklingRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.noDataImageView;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.praiseRecycler;
      RecyclerView praiseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (praiseRecycler == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here,
      // after all five children were found.
      return new UserZoneClickPraiseLayoutBinding((LinearLayout) rootView, backBtn, mRefreshLayout,
          noDataImageView, praiseRecycler, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
