/*
 * Wraps the inflated attention-list layout in typed fields, one of which is the app's own
 * TwinklingRefreshLayout. The three-argument inflate inflates the layout and hands its root to
 * bind, and the one-argument form delegates to it with no parent. bind resolves nine child IDs in
 * a fixed order before the private constructor stores them. Nothing is held or changed after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * bind calls the private constructor only after every lookup succeeds, so an instance never has a
 * null field.
 */
public final class ActivityAttentionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mRlEmpty;

  /**
   * bind requires the view with this ID to be a TwinklingRefreshLayout or a subclass of it; any
   * other class fails when the lookup result is assigned.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshAttention;

  @NonNull
  public final RelativeLayout rlPlaymate;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final RecyclerView ryPlaymate;

  @NonNull
  public final TextView tvShow;

  private ActivityAttentionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyView, @NonNull ImageView ivBack, @NonNull RelativeLayout mRlEmpty,
      @NonNull TwinklingRefreshLayout refreshAttention, @NonNull RelativeLayout rlPlaymate,
      @NonNull RelativeLayout rlSkillTitle, @NonNull RecyclerView rvFollowList,
      @NonNull RecyclerView ryPlaymate, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.mRlEmpty = mRlEmpty;
    this.refreshAttention = refreshAttention;
    this.rlPlaymate = rlPlaymate;
    this.rlSkillTitle = rlSkillTitle;
    this.rvFollowList = rvFollowList;
    this.ryPlaymate = ryPlaymate;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so it can be handed to a container or used
    // as screen content.
    return rootView;
  }

  @NonNull
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, and attaching is deferred to
    // addView so that the layout root rather than the parent is returned.
    View root = inflater.inflate(R.layout.activity_attention_list, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in field order, and the labeled block is left at the first null; if
    // refresh_attention is the first view absent, id holds R.id.refresh_attention even when later
    // views are missing too.
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_attention;
      TwinklingRefreshLayout refreshAttention = ViewBindings.findChildViewById(rootView, id);
      if (refreshAttention == null) {
        break missingId;
      }

      id = R.id.rl_playmate;
      RelativeLayout rlPlaymate = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaymate == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.ry_playmate;
      RecyclerView ryPlaymate = ViewBindings.findChildViewById(rootView, id);
      if (ryPlaymate == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAttentionListBinding((LinearLayout) rootView, emptyView, ivBack, mRlEmpty,
          refreshAttention, rlPlaymate, rlSkillTitle, rvFollowList, ryPlaymate, tvShow);
    }
    // Resolving the name of the ID recorded at the break gives a readable message instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
