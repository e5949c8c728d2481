/*
 * Binds the activity_music_tieba layout, whose root is a RelativeLayout, to eleven typed view
 * fields: two HorizontalListViews, a RecyclerView, a NestedScrollView, a TwinklingRefreshLayout, a
 * PagerTopWidget, two LinearLayouts and several text and image views. Both inflate overloads build
 * a view tree from the layout resource and hand it to bind. bind looks up each id in a fixed order
 * and calls the private constructor only once all of them have resolved. The fields are public and
 * final, so callers read them directly after binding, and they never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.HorizontalListView;
import com.alvorix.widget.PagerTopWidget;

public final class ActivityMusicTiebaBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalListView horListView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final PagerTopWidget pagerTopWidget;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalListView topListView;

  @NonNull
  public final TextView tvFabu;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance; it stores what it receives without checks
   * and relies on bind having already rejected every null lookup.
   */
  private ActivityMusicTiebaBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalListView horListView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull RecyclerView mRecyclerView,
      @NonNull NestedScrollView mScrollView, @NonNull LinearLayout noDataLayout,
      @NonNull PagerTopWidget pagerTopWidget, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull HorizontalListView topListView, @NonNull TextView tvFabu, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.horListView = horListView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.mRecyclerView = mRecyclerView;
    this.mScrollView = mScrollView;
    this.noDataLayout = noDataLayout;
    this.pagerTopWidget = pagerTopWidget;
    this.refreshLayout = refreshLayout;
    this.topListView = topListView;
    this.tvFabu = tvFabu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicTiebaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root element are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicTiebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params while attach stays false; the attaching happens in
    // the addView below, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_music_tieba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicTiebaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if horListView and iv_back resolve but ll_top does not, id still holds R.id.ll_top
    // at the break, none of the eight later views is searched, and the message names ll_top.
    missingId: {
      id = R.id.horListView;
      HorizontalListView horListView = ViewBindings.findChildViewById(rootView, id);
      if (horListView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.pagerTopWidget;
      PagerTopWidget pagerTopWidget = ViewBindings.findChildViewById(rootView, id);
      if (pagerTopWidget == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topListView;
      HorizontalListView topListView = ViewBindings.findChildViewById(rootView, id);
      if (topListView == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = ViewBindings.findChildViewById(rootView, id);
      if (tvFabu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view error.
      return new ActivityMusicTiebaBinding((RelativeLayout) rootView, horListView, ivBack, llTop,
          mRecyclerView, mScrollView, noDataLayout, pagerTopWidget, refreshLayout, topListView,
          tvFabu, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is not known to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
