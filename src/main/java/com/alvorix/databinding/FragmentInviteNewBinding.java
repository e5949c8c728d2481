/*
 * Inflates the fragment_invite_new layout and holds direct references to 21 of its descendant
 * views plus the root. Both inflate overloads inflate without attaching, optionally add the result
 * to a parent, and then pass the root to bind. bind looks up each view by id in a fixed order and
 * gives them all to the private constructor, so a built binding never has a null field. If any
 * lookup fails, no binding is created and bind throws a NullPointerException that names the first
 * absent id. The root must be a FrameLayout because bind casts it to one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.CircleProgressLayout;

public final class FragmentInviteNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CircleProgressLayout circleProgress;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imSex;

  @NonNull
  public final RecyclerView itemTabNewFind;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSes;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSexSelect;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvGraberNum;

  @NonNull
  public final TextView tvSelectedDynamic;

  @NonNull
  public final TextView tvSexSelect;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final View viewState;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned
   * non-null.
   */
  private FragmentInviteNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CircleProgressLayout circleProgress,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imSex,
      @NonNull RecyclerView itemTabNewFind, @NonNull ImageView ivHead, @NonNull ImageView ivRank,
      @NonNull ImageView ivSes, @NonNull LinearLayout ll, @NonNull LinearLayout llSexSelect,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout refreshView, @NonNull RecyclerView rvTab,
      @NonNull LinearLayout tab, @NonNull RelativeLayout top, @NonNull TextView tvGraberNum,
      @NonNull TextView tvSelectedDynamic, @NonNull TextView tvSexSelect,
      @NonNull TextView tvTimeNum, @NonNull View viewState) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.circleProgress = circleProgress;
    this.coordinator = coordinator;
    this.imSex = imSex;
    this.itemTabNewFind = itemTabNewFind;
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.ivSes = ivSes;
    this.ll = ll;
    this.llSexSelect = llSexSelect;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rvTab = rvTab;
    this.tab = tab;
    this.top = top;
    this.tvGraberNum = tvGraberNum;
    this.tvSelectedDynamic = tvSelectedDynamic;
    this.tvSexSelect = tvSexSelect;
    this.tvTimeNum = tvTimeNum;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so layout_*
    // attributes on the root element are dropped until some container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from it, and the call returns the inflated root itself rather than the parent.
    // When attachToParent is true, addView then attaches it by hand, so bind always receives the
    // layout's own root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_invite_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the view that was not found, and the return inside is reached only when all 21 are present.
    missingId: {
      // Lookups run in this order and stop at the first failure: if both iv_head and tv_timeNum
      // are absent, only iv_head is reported.
      id = R.id.appbar_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgressLayout circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.im_sex;
      ImageView imSex = ViewBindings.findChildViewById(rootView, id);
      if (imSex == null) {
        break missingId;
      }

      id = R.id.item_tab_new_find;
      RecyclerView itemTabNewFind = ViewBindings.findChildViewById(rootView, id);
      if (itemTabNewFind == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_ses;
      ImageView ivSes = ViewBindings.findChildViewById(rootView, id);
      if (ivSes == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_sexSelect;
      LinearLayout llSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSexSelect == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TwinklingRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_graberNum;
      TextView tvGraberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGraberNum == null) {
        break missingId;
      }

      id = R.id.tv_selected_dynamic;
      TextView tvSelectedDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDynamic == null) {
        break missingId;
      }

      id = R.id.tv_sexSelect;
      TextView tvSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSexSelect == null) {
        break missingId;
      }

      id = R.id.tv_timeNum;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.view_state;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException only once every child view has been found.
      return new FragmentInviteNewBinding((FrameLayout) rootView, appbarLayout, circleProgress,
          coordinator, imSex, itemTabNewFind, ivHead, ivRank, ivSes, ll, llSexSelect, noDataLayout,
          recyclerView, refreshView, rvTab, tab, top, tvGraberNum, tvSelectedDynamic, tvSexSelect,
          tvTimeNum, viewState);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message, such as a name ending in id/appbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
