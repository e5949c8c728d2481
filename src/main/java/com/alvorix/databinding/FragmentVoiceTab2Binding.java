/*
 * Binds the fragment_voice_tab2 layout, which has a RelativeLayout root and twelve public view
 * fields. inflate creates the tree and calls bind. bind resolves eleven of those fields by id in a
 * fixed order and takes the twelfth, layout, straight from the root. Only then does it build the
 * binding through the private constructor. A missing id stops the lookups at that point and throws
 * with its resource name, so no partly filled binding is returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.HorizontalListView;
import com.alvorix.widget.PagerTopWidget;

public final class FragmentVoiceTab2Binding implements ViewBinding {
  /**
   * The same object as layout; getRoot returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout fraTopStar;

  @NonNull
  public final HorizontalListView horListView;

  @NonNull
  public final CircleImageView ivHeadTop1;

  @NonNull
  public final CircleImageView ivHeadTop2;

  @NonNull
  public final CircleImageView ivHeadTop3;

  /**
   * Not a child: bind fills this with the root itself, so layout == getRoot() for every instance.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView mRoomRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final PagerTopWidget pagerTopWidget;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Argument order must match the call in bind; several parameters share a type (three
   * CircleImageView, two RelativeLayout), so a swap would compile yet bind the wrong views.
   */
  private FragmentVoiceTab2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull FrameLayout fraTopStar, @NonNull HorizontalListView horListView,
      @NonNull CircleImageView ivHeadTop1, @NonNull CircleImageView ivHeadTop2,
      @NonNull CircleImageView ivHeadTop3, @NonNull RelativeLayout layout,
      @NonNull RecyclerView mRoomRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull PagerTopWidget pagerTopWidget, @NonNull TwinklingRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.fraTopStar = fraTopStar;
    this.horListView = horListView;
    this.ivHeadTop1 = ivHeadTop1;
    this.ivHeadTop2 = ivHeadTop2;
    this.ivHeadTop3 = ivHeadTop3;
    this.layout = layout;
    this.mRoomRecyclerView = mRoomRecyclerView;
    this.noDataLayout = noDataLayout;
    this.pagerTopWidget = pagerTopWidget;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below keeps the returned root the inflated one;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_voice_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceTab2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps out with its id for the error.
    int id;
    // If both iv_head_top2 and pagerTopWidget are missing, the break after iv_head_top2 comes
    // first, so the message names iv_head_top2 and the later ids are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.fra_top_star;
      FrameLayout fraTopStar = ViewBindings.findChildViewById(rootView, id);
      if (fraTopStar == null) {
        break missingId;
      }

      id = R.id.horListView;
      HorizontalListView horListView = ViewBindings.findChildViewById(rootView, id);
      if (horListView == null) {
        break missingId;
      }

      id = R.id.iv_head_top1;
      CircleImageView ivHeadTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop1 == null) {
        break missingId;
      }

      id = R.id.iv_head_top2;
      CircleImageView ivHeadTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop2 == null) {
        break missingId;
      }

      id = R.id.iv_head_top3;
      CircleImageView ivHeadTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop3 == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated here; the cast throws
      // ClassCastException if the layout root is another type.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.mRoomRecyclerView;
      RecyclerView mRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRecyclerView == null) {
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

      // The root is cast again for the first argument, so rootView and layout end up as the same
      // reference.
      return new FragmentVoiceTab2Binding((RelativeLayout) rootView, appBarLayout, collapsingLayout,
          fraTopStar, horListView, ivHeadTop1, ivHeadTop2, ivHeadTop3, layout, mRoomRecyclerView,
          noDataLayout, pagerTopWidget, refreshLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // this runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
