/*
 * Binds the layout_week_ranking view tree, whose root is a FrameLayout, to ten child references.
 * These cover a circular icon, a "my rank" row with its rank and money texts, a RecyclerView
 * inside a TwinklingRefreshLayout, an empty-data container and several more texts. The inflate
 * overloads inflate the layout, attach it only when asked, and then delegate to bind. bind is the
 * only path to an instance. It looks up each ID in turn and either returns a fully populated
 * binding or throws, naming the first ID it could not find.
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
import com.alvorix.widget.CircleImageView;

public final class LayoutWeekRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as the custom CircleImageView, so the view under ivIcon must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llMyRank;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Typed as the refresh container class. Like every field, it is assigned once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTopMoney;

  /**
   * Private; bind supplies all ten children only after checking each one for null.
   */
  private LayoutWeekRankingBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull LinearLayout llMyRank, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout noDataLayout, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull TextView tvHide, @NonNull TextView tvMyMoney, @NonNull TextView tvMyRank,
      @NonNull TextView tvRight, @NonNull TextView tvTopMoney) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMyRank = llMyRank;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.tvHide = tvHide;
    this.tvMyMoney = tvMyMoney;
    this.tvMyRank = tvMyRank;
    this.tvRight = tvRight;
    this.tvTopMoney = tvTopMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers with no parent: the root is inflated without parent-derived layout
    // params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens explicitly below so that the
    // same path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.layout_week_ranking, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException before
      // any binding is attempted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekRankingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // The generic return type means the cast to CircleImageView is applied at this assignment. A
      // plain ImageView under ivIcon throws ClassCastException instead of reaching the
      // missing-view message.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_myRank;
      LinearLayout llMyRank = ViewBindings.findChildViewById(rootView, id);
      if (llMyRank == null) {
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

      id = R.id.refreshLayout;
      // If mRecyclerView and refreshLayout were both absent, only mRecyclerView would be reported,
      // because that lookup comes first.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_myMoney;
      TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoney == null) {
        break missingId;
      }

      id = R.id.tv_myRank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_topMoney;
      TextView tvTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMoney == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires a FrameLayout root
      // element.
      return new LayoutWeekRankingBinding((FrameLayout) rootView, ivIcon, llMyRank, mRecyclerView,
          noDataLayout, refreshLayout, tvHide, tvMyMoney, tvMyRank, tvRight, tvTopMoney);
    }
    // id carries the ID whose lookup failed. For example, if nine lookups succeed and tv_topMoney
    // is absent, the message names tv_topMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
