/*
 * Binds contribution_fragment, a RelativeLayout root holding a RoundImageView, a
 * TwinklingRefreshLayout, a nested RelativeLayout, a RecyclerView and three TextViews. inflate
 * builds the layout and passes its root to bind. bind finds each view by ID, and the private
 * constructor stores them in public final fields, with the root reachable through getRoot. Each
 * lookup is generic and casts its match to the field's type. A view of another class under a
 * required ID therefore throws ClassCastException instead of being reported as missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.RoundImageView;

public final class ContributionFragmentBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's RoundImageView, so the view under R.id.iv_icon must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundImageView ivIcon;

  /**
   * Typed as TwinklingRefreshLayout, so the view under R.id.refresh_layout must be that class.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RecyclerView rvContribution;

  @NonNull
  public final TextView tvContributionList;

  @NonNull
  public final TextView tvContributionNumber;

  @NonNull
  public final TextView tvRankingNum;

  /**
   * Called only from bind, once all seven child views have been found.
   */
  private ContributionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlRank, @NonNull RecyclerView rvContribution,
      @NonNull TextView tvContributionList, @NonNull TextView tvContributionNumber,
      @NonNull TextView tvRankingNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.refreshLayout = refreshLayout;
    this.rlRank = rlRank;
    this.rvContribution = rvContribution;
    this.tvContributionList = tvContributionList;
    this.tvContributionNumber = tvContributionNumber;
    this.tvRankingNum = tvRankingNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root bind expects. The parent argument only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.contribution_fragment, parent, false);
    // A true value needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup order decides which ID is reported. For example, if both refresh_layout and
    // rv_contribution are missing, the error names refresh_layout, since it is checked first.
    missingId: {
      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic lookup casts here, so a view of a different class under this ID throws
      // ClassCastException rather than breaking out.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rv_contribution;
      RecyclerView rvContribution = ViewBindings.findChildViewById(rootView, id);
      if (rvContribution == null) {
        break missingId;
      }

      id = R.id.tv_contribution_list;
      TextView tvContributionList = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionList == null) {
        break missingId;
      }

      id = R.id.tv_contribution_number;
      TextView tvContributionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionNumber == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view.
      return new ContributionFragmentBinding((RelativeLayout) rootView, ivIcon, refreshLayout,
          rlRank, rvContribution, tvContributionList, tvContributionNumber, tvRankingNum);
    }
    // getResourceName gives the full name of the ID, so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
