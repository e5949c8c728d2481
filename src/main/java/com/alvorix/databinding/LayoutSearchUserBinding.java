/*
 * Binds layout_search_user, a FrameLayout root with nine required children: four LinearLayout
 * containers, two RecyclerViews, a TwinklingRefreshLayout and two TextViews. inflate only creates
 * the tree and optionally attaches it. bind does every lookup and either returns a holder whose
 * fields are all non-null or throws a NullPointerException naming the first absent id. The holder
 * only keeps references and does no further work on the views.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class LayoutSearchUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHotRoom;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llWhereGo;

  /**
   * One of two RecyclerView fields. Each is found by its own id, mRecyclerView here and
   * ry_search_hot for rySearchHot, so the two are never interchangeable even though they share a
   * type.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshSearch;

  @NonNull
  public final RecyclerView rySearchHot;

  @NonNull
  public final TextView tvNoWhere;

  @NonNull
  public final TextView tvSearchResult;

  private LayoutSearchUserBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llHotRoom, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llWhereGo, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout noDataLayout, @NonNull TwinklingRefreshLayout refreshSearch,
      @NonNull RecyclerView rySearchHot, @NonNull TextView tvNoWhere,
      @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.llHotRoom = llHotRoom;
    this.llResult = llResult;
    this.llWhereGo = llWhereGo;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshSearch = refreshSearch;
    this.rySearchHot = rySearchHot;
    this.tvNoWhere = tvNoWhere;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. The view joins parent
    // solely through the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_user, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs. A binding failure therefore still leaves the
      // detached-or-attached state changed for the caller.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the same order as the fields. If refresh_search is missing, id holds
    // R.id.refresh_search at the break and ry_search_hot and the later ids are never checked. Only
    // refresh_search appears in the message.
    missingId: {
      id = R.id.ll_hot_room;
      LinearLayout llHotRoom = ViewBindings.findChildViewById(rootView, id);
      if (llHotRoom == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_where_go;
      LinearLayout llWhereGo = ViewBindings.findChildViewById(rootView, id);
      if (llWhereGo == null) {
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

      id = R.id.refresh_search;
      TwinklingRefreshLayout refreshSearch = ViewBindings.findChildViewById(rootView, id);
      if (refreshSearch == null) {
        break missingId;
      }

      id = R.id.ry_search_hot;
      RecyclerView rySearchHot = ViewBindings.findChildViewById(rootView, id);
      if (rySearchHot == null) {
        break missingId;
      }

      id = R.id.tv_no_where;
      TextView tvNoWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWhere == null) {
        break missingId;
      }

      id = R.id.tv_search_result;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // Every local passed here was null-checked above. The cast to FrameLayout is the only step
      // that can still fail, and it does so with a ClassCastException if the root is of another
      // type.
      return new LayoutSearchUserBinding((FrameLayout) rootView, llHotRoom, llResult, llWhereGo,
          mRecyclerView, noDataLayout, refreshSearch, rySearchHot, tvNoWhere, tvSearchResult);
    }
    // The resource name, rather than the raw integer, makes the failure readable when a layout
    // variant drops one of the nine ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
