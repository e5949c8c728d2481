/*
 * Binds the fragment_voice_tab layout to a RelativeLayout root and ten public view fields. inflate
 * creates the tree and calls bind. bind looks up nine fields by id in alphabetical field order and
 * sets layout to the root itself. The first missing id stops the remaining lookups and throws, so
 * a binding that is returned holds every view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class FragmentVoiceTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * horListView and topListView share the HorizontalListView type; bind tells them apart only by
   * the ids horListView and topListView.
   */
  @NonNull
  public final HorizontalListView horListView;

  /**
   * Same reference as the private root, assigned in bind without any lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView mRoomRecyclerView;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final PagerTopWidget pagerTopWidget;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVoiceTabPoster;

  @NonNull
  public final HorizontalListView topListView;

  /**
   * Argument order must match the return call in bind; with two RecyclerView, two LinearLayout,
   * two HorizontalListView and two RelativeLayout parameters, a swap compiles and binds the wrong
   * view.
   */
  private FragmentVoiceTabBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalListView horListView, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llTop, @NonNull RecyclerView mRoomRecyclerView,
      @NonNull NestedScrollView mScrollView, @NonNull LinearLayout noDataLayout,
      @NonNull PagerTopWidget pagerTopWidget, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RecyclerView rvVoiceTabPoster, @NonNull HorizontalListView topListView) {
    this.rootView = rootView;
    this.horListView = horListView;
    this.layout = layout;
    this.llTop = llTop;
    this.mRoomRecyclerView = mRoomRecyclerView;
    this.mScrollView = mScrollView;
    this.noDataLayout = noDataLayout;
    this.pagerTopWidget = pagerTopWidget;
    this.refreshLayout = refreshLayout;
    this.rvVoiceTabPoster = rvVoiceTabPoster;
    this.topListView = topListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps out with its id for the error.
    int id;
    missingId: {
      id = R.id.horListView;
      HorizontalListView horListView = ViewBindings.findChildViewById(rootView, id);
      if (horListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, before any further
      // lookup runs; id still holds horListView then, but that path does not use it.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mRoomRecyclerView;
      RecyclerView mRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRecyclerView == null) {
        break missingId;
      }

      // If mScrollView is missing, horListView, ll_top and mRoomRecyclerView have already been
      // found, yet all are dropped and only mScrollView is reported.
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

      id = R.id.refresh_layout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_voice_tab_poster;
      RecyclerView rvVoiceTabPoster = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceTabPoster == null) {
        break missingId;
      }

      id = R.id.topListView;
      HorizontalListView topListView = ViewBindings.findChildViewById(rootView, id);
      if (topListView == null) {
        break missingId;
      }

      return new FragmentVoiceTabBinding((RelativeLayout) rootView, horListView, layout, llTop,
          mRoomRecyclerView, mScrollView, noDataLayout, pagerTopWidget, refreshLayout,
          rvVoiceTabPoster, topListView);
    }
    // id is the last value assigned before the break, for example rv_voice_tab_poster when that
    // lookup alone returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
