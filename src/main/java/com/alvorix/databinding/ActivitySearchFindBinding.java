/*
 * Turns the activity_search_find layout into one object with a typed reference to each of its 31
 * required child views, so callers need no repeated lookups. Both inflate overloads create the
 * view tree and pass its root to bind. bind finds every child by id in a fixed order and hands
 * them to the private constructor, so every object it returns has all references filled. If a
 * child is missing, bind stops at the first gap and throws a NullPointerException that names the
 * missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.MyFlowLayout;

/**
 * Instances come only from bind, through inflate or a direct call, so no field is ever left null.
 */
public final class ActivitySearchFindBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from bind's lookups
   * and is read directly by callers.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHotRoomRoom;

  @NonNull
  public final LinearLayout llHotRoomUser;

  @NonNull
  public final LinearLayout llResultRoom;

  @NonNull
  public final LinearLayout llResultUser;

  @NonNull
  public final LinearLayout llWhereGoRoom;

  @NonNull
  public final LinearLayout llWhereGoUser;

  @NonNull
  public final MyFlowLayout mFlowLayout;

  @NonNull
  public final RecyclerView mRecyclerViewRoom;

  @NonNull
  public final RecyclerView mRecyclerViewUser;

  @NonNull
  public final LinearLayout noDataLayoutRoom;

  @NonNull
  public final LinearLayout noDataLayoutUser;

  @NonNull
  public final TwinklingRefreshLayout refreshSearchRoom;

  @NonNull
  public final TwinklingRefreshLayout refreshSearchUser;

  @NonNull
  public final RecyclerView rySearchHotRoom;

  @NonNull
  public final RecyclerView rySearchHotUser;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoWhereRoom;

  @NonNull
  public final TextView tvNoWhereUser;

  @NonNull
  public final TextView tvSearchResultMore;

  @NonNull
  public final TextView tvSearchResultRoom;

  @NonNull
  public final TextView tvSearchResultUser;

  @NonNull
  public final ViewPager viewPager;

  /**
   * All arguments are positional and many share a type, so the call in bind must list them in
   * exactly this order; swapping two LinearLayout or TextView arguments would still compile but
   * bind the wrong views.
   */
  private ActivitySearchFindBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageButton ibtClean, @NonNull ImageView ivDelete, @NonNull ImageView ivDian1,
      @NonNull ImageView ivDian2, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llHotRoomRoom, @NonNull LinearLayout llHotRoomUser,
      @NonNull LinearLayout llResultRoom, @NonNull LinearLayout llResultUser,
      @NonNull LinearLayout llWhereGoRoom, @NonNull LinearLayout llWhereGoUser,
      @NonNull MyFlowLayout mFlowLayout, @NonNull RecyclerView mRecyclerViewRoom,
      @NonNull RecyclerView mRecyclerViewUser, @NonNull LinearLayout noDataLayoutRoom,
      @NonNull LinearLayout noDataLayoutUser, @NonNull TwinklingRefreshLayout refreshSearchRoom,
      @NonNull TwinklingRefreshLayout refreshSearchUser, @NonNull RecyclerView rySearchHotRoom,
      @NonNull RecyclerView rySearchHotUser, @NonNull View statusBar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBack, @NonNull TextView tvNoData,
      @NonNull TextView tvNoWhereRoom, @NonNull TextView tvNoWhereUser,
      @NonNull TextView tvSearchResultMore, @NonNull TextView tvSearchResultRoom,
      @NonNull TextView tvSearchResultUser, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtClean = ibtClean;
    this.ivDelete = ivDelete;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.llHistory = llHistory;
    this.llHotRoomRoom = llHotRoomRoom;
    this.llHotRoomUser = llHotRoomUser;
    this.llResultRoom = llResultRoom;
    this.llResultUser = llResultUser;
    this.llWhereGoRoom = llWhereGoRoom;
    this.llWhereGoUser = llWhereGoUser;
    this.mFlowLayout = mFlowLayout;
    this.mRecyclerViewRoom = mRecyclerViewRoom;
    this.mRecyclerViewUser = mRecyclerViewUser;
    this.noDataLayoutRoom = noDataLayoutRoom;
    this.noDataLayoutUser = noDataLayoutUser;
    this.refreshSearchRoom = refreshSearchRoom;
    this.refreshSearchUser = refreshSearchUser;
    this.rySearchHotRoom = rySearchHotRoom;
    this.rySearchHotUser = rySearchHotUser;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.tvNoData = tvNoData;
    this.tvNoWhereRoom = tvNoWhereRoom;
    this.tvNoWhereUser = tvNoWhereUser;
    this.tvSearchResultMore = tvSearchResultMore;
    this.tvSearchResultRoom = tvSearchResultRoom;
    this.tvSearchResultUser = tvSearchResultUser;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than the
    // parent, and bind needs that root; parent still supplies layout parameters when it is given.
    View root = inflater.inflate(R.layout.activity_search_find, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, which gives the same result as letting the
      // inflater attach the view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFindBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the descendants of rootView for the id; its generic result is
      // cast to the declared type, so a view of a different class throws a ClassCastException
      // instead of returning null.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        // The checks run in declaration order, so only the first gap is reported: if both tv_back
        // and viewPager are absent, the error names tv_back, because it is checked earlier.
        break missingId;
      }

      id = R.id.ibt_clean;
      ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_dian1;
      ImageView ivDian1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian1 == null) {
        break missingId;
      }

      id = R.id.iv_dian2;
      ImageView ivDian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian2 == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_hot_room_room;
      LinearLayout llHotRoomRoom = ViewBindings.findChildViewById(rootView, id);
      if (llHotRoomRoom == null) {
        break missingId;
      }

      id = R.id.ll_hot_room_user;
      LinearLayout llHotRoomUser = ViewBindings.findChildViewById(rootView, id);
      if (llHotRoomUser == null) {
        break missingId;
      }

      id = R.id.ll_result_room;
      LinearLayout llResultRoom = ViewBindings.findChildViewById(rootView, id);
      if (llResultRoom == null) {
        break missingId;
      }

      id = R.id.ll_result_user;
      LinearLayout llResultUser = ViewBindings.findChildViewById(rootView, id);
      if (llResultUser == null) {
        break missingId;
      }

      id = R.id.ll_where_go_room;
      LinearLayout llWhereGoRoom = ViewBindings.findChildViewById(rootView, id);
      if (llWhereGoRoom == null) {
        break missingId;
      }

      id = R.id.ll_where_go_user;
      LinearLayout llWhereGoUser = ViewBindings.findChildViewById(rootView, id);
      if (llWhereGoUser == null) {
        break missingId;
      }

      id = R.id.mFlowLayout;
      // This must be the project's own MyFlowLayout class; a stock layout with this id fails the
      // type cast.
      MyFlowLayout mFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView_room;
      RecyclerView mRecyclerViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewRoom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView_user;
      RecyclerView mRecyclerViewUser = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewUser == null) {
        break missingId;
      }

      id = R.id.no_data_layout_room;
      LinearLayout noDataLayoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayoutRoom == null) {
        break missingId;
      }

      id = R.id.no_data_layout_user;
      LinearLayout noDataLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayoutUser == null) {
        break missingId;
      }

      id = R.id.refresh_search_room;
      TwinklingRefreshLayout refreshSearchRoom = ViewBindings.findChildViewById(rootView, id);
      if (refreshSearchRoom == null) {
        break missingId;
      }

      id = R.id.refresh_search_user;
      TwinklingRefreshLayout refreshSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (refreshSearchUser == null) {
        break missingId;
      }

      id = R.id.ry_search_hot_room;
      RecyclerView rySearchHotRoom = ViewBindings.findChildViewById(rootView, id);
      if (rySearchHotRoom == null) {
        break missingId;
      }

      id = R.id.ry_search_hot_user;
      RecyclerView rySearchHotUser = ViewBindings.findChildViewById(rootView, id);
      if (rySearchHotUser == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_where_room;
      TextView tvNoWhereRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWhereRoom == null) {
        break missingId;
      }

      id = R.id.tv_no_where_user;
      TextView tvNoWhereUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWhereUser == null) {
        break missingId;
      }

      id = R.id.tv_search_result_more;
      TextView tvSearchResultMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultMore == null) {
        break missingId;
      }

      id = R.id.tv_search_result_room;
      TextView tvSearchResultRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultRoom == null) {
        break missingId;
      }

      id = R.id.tv_search_result_user;
      TextView tvSearchResultUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultUser == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all 31 children are found, so a root that is not a
      // LinearLayout throws a ClassCastException here, not the missing-view error.
      return new ActivitySearchFindBinding((LinearLayout) rootView, etSearch, ibtClean, ivDelete,
          ivDian1, ivDian2, llHistory, llHotRoomRoom, llHotRoomUser, llResultRoom, llResultUser,
          llWhereGoRoom, llWhereGoUser, mFlowLayout, mRecyclerViewRoom, mRecyclerViewUser,
          noDataLayoutRoom, noDataLayoutUser, refreshSearchRoom, refreshSearchUser, rySearchHotRoom,
          rySearchHotUser, statusBar, tabLayout, tvBack, tvNoData, tvNoWhereRoom, tvNoWhereUser,
          tvSearchResultMore, tvSearchResultRoom, tvSearchResultUser, viewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_back yields a name ending
    // in id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required reference would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
