/*
 * Inflates the activity_quick_match layout and keeps final references to twenty views found in it
 * by id, with a LinearLayout as the root. Callers either use inflate, which builds the tree and
 * hands its root to bind, or call bind directly on a tree they already have. bind looks up every
 * view in a fixed order. It then either builds the holder through the private constructor or
 * throws, naming the first id it could not find. Once built, the holder never changes which views
 * it points to.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityQuickMatchBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and reachable only through getRoot; every other
   * field is a view found somewhere below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCommon;

  @NonNull
  public final FrameLayout flMakeFriend;

  @NonNull
  public final FrameLayout flStation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommonRed;

  @NonNull
  public final ImageView ivMakeFriendRed;

  @NonNull
  public final ImageView ivStationRed;

  @NonNull
  public final LinearLayout llSexSelect;

  @NonNull
  public final RecyclerView mRoomRecyclerView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvCommonSelect;

  @NonNull
  public final TextView tvMakeFriend;

  @NonNull
  public final TextView tvMakeFriendSelect;

  /**
   * Despite its prefix this field is bound as an ImageView, so code using it must treat it as an
   * image view and not call TextView methods on it.
   */
  @NonNull
  public final ImageView tvQuickMatch;

  @NonNull
  public final TextView tvSexSelect;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationSelect;

  /**
   * Private, so that every instance comes from bind, which has already checked that none of these
   * twenty views is null.
   */
  private ActivityQuickMatchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCommon,
      @NonNull FrameLayout flMakeFriend, @NonNull FrameLayout flStation, @NonNull ImageView ivBack,
      @NonNull ImageView ivCommonRed, @NonNull ImageView ivMakeFriendRed,
      @NonNull ImageView ivStationRed, @NonNull LinearLayout llSexSelect,
      @NonNull RecyclerView mRoomRecyclerView, @NonNull RelativeLayout noDataLayout,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RecyclerView rvTab,
      @NonNull TextView tvCommon, @NonNull TextView tvCommonSelect, @NonNull TextView tvMakeFriend,
      @NonNull TextView tvMakeFriendSelect, @NonNull ImageView tvQuickMatch,
      @NonNull TextView tvSexSelect, @NonNull TextView tvStation,
      @NonNull TextView tvStationSelect) {
    this.rootView = rootView;
    this.flCommon = flCommon;
    this.flMakeFriend = flMakeFriend;
    this.flStation = flStation;
    this.ivBack = ivBack;
    this.ivCommonRed = ivCommonRed;
    this.ivMakeFriendRed = ivMakeFriendRed;
    this.ivStationRed = ivStationRed;
    this.llSexSelect = llSexSelect;
    this.mRoomRecyclerView = mRoomRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.rvTab = rvTab;
    this.tvCommon = tvCommon;
    this.tvCommonSelect = tvCommonSelect;
    this.tvMakeFriend = tvMakeFriend;
    this.tvMakeFriendSelect = tvMakeFriendSelect;
    this.tvQuickMatch = tvQuickMatch;
    this.tvSexSelect = tvSexSelect;
    this.tvStation = tvStation;
    this.tvStationSelect = tvStationSelect;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build layout params for the root. Attaching
   * is left to the explicit addView below, so that inflate returns the layout's own root rather
   * than the parent, and bind searches the right tree.
   */
  @NonNull
  public static ActivityQuickMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_match, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks all twenty ids in the order listed and breaks out of the labelled block at the first
   * lookup that returns null. Falling through to the return means every view was found; leaving
   * through a break leads to the throw after the block.
   */
  @NonNull
  public static ActivityQuickMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if fl_common is found but fl_make_friend is not, id still holds
      // R.id.fl_make_friend when the break runs. The exception then names that view, and no later
      // lookup is attempted.
      id = R.id.fl_common;
      FrameLayout flCommon = ViewBindings.findChildViewById(rootView, id);
      if (flCommon == null) {
        break missingId;
      }

      id = R.id.fl_make_friend;
      FrameLayout flMakeFriend = ViewBindings.findChildViewById(rootView, id);
      if (flMakeFriend == null) {
        break missingId;
      }

      id = R.id.fl_station;
      FrameLayout flStation = ViewBindings.findChildViewById(rootView, id);
      if (flStation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_common_red;
      ImageView ivCommonRed = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonRed == null) {
        break missingId;
      }

      id = R.id.iv_make_friend_red;
      ImageView ivMakeFriendRed = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeFriendRed == null) {
        break missingId;
      }

      id = R.id.iv_station_red;
      ImageView ivStationRed = ViewBindings.findChildViewById(rootView, id);
      if (ivStationRed == null) {
        break missingId;
      }

      id = R.id.ll_sexSelect;
      LinearLayout llSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSexSelect == null) {
        break missingId;
      }

      id = R.id.mRoomRecyclerView;
      RecyclerView mRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_common_select;
      TextView tvCommonSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSelect == null) {
        break missingId;
      }

      id = R.id.tv_make_friend;
      TextView tvMakeFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeFriend == null) {
        break missingId;
      }

      id = R.id.tv_make_friend_select;
      TextView tvMakeFriendSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeFriendSelect == null) {
        break missingId;
      }

      id = R.id.tv_quick_match;
      // Bound as an ImageView to match the field type. If the layout puts a different widget type
      // under this id, the assignment fails with ClassCastException instead of returning null.
      ImageView tvQuickMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMatch == null) {
        break missingId;
      }

      id = R.id.tv_sexSelect;
      TextView tvSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSexSelect == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_station_select;
      TextView tvStationSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvStationSelect == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast assumes the layout's root is a
      // LinearLayout; a tree with another root type fails here with ClassCastException, even
      // though every child was found.
      return new ActivityQuickMatchBinding((LinearLayout) rootView, flCommon, flMakeFriend,
          flStation, ivBack, ivCommonRed, ivMakeFriendRed, ivStationRed, llSexSelect,
          mRoomRecyclerView, noDataLayout, refreshLayout, rvTab, tvCommon, tvCommonSelect,
          tvMakeFriend, tvMakeFriendSelect, tvQuickMatch, tvSexSelect, tvStation,
          tvStationSelect);
    }
    // Reached only through a break, so id is the id of the failed lookup. getResourceName turns it
    // into a package:type/entry name, for example one ending in id/rv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, rather than by returning a holder with a null field,
    // so the NonNull fields hold for every instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
