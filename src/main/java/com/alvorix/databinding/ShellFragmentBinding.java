/*
 * Binds the views of the shell_fragment layout, whose root is itself a TwinklingRefreshLayout.
 * inflate creates the tree and bind looks up six children by id. The refresh layout is taken from
 * the root rather than searched for. The binding is returned only when all six lookups succeed;
 * otherwise a NullPointerException names the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ShellFragmentBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, since bind passes the root for both.
   */
  @NonNull
  private final TwinklingRefreshLayout rootView;

  @NonNull
  public final ImageView imClock;

  @NonNull
  public final ImageView imContributionBack;

  /**
   * Not looked up by id. bind assigns the root here, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RecyclerView rvShell;

  @NonNull
  public final TextView tvCurrentRankList;

  @NonNull
  public final TextView tvTimeCountdown;

  private ShellFragmentBinding(@NonNull TwinklingRefreshLayout rootView,
      @NonNull ImageView imClock, @NonNull ImageView imContributionBack,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RelativeLayout rlTime,
      @NonNull RecyclerView rvShell, @NonNull TextView tvCurrentRankList,
      @NonNull TextView tvTimeCountdown) {
    this.rootView = rootView;
    this.imClock = imClock;
    this.imContributionBack = imContributionBack;
    this.refreshLayout = refreshLayout;
    this.rlTime = rlTime;
    this.rvShell = rvShell;
    this.tvCurrentRankList = tvCurrentRankList;
    this.tvTimeCountdown = tvTimeCountdown;
  }

  @Override
  @NonNull
  public TwinklingRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShellFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching happens after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shell_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShellFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming that view.
    // For example, if rl_time is missing, the message names rl_time even though the root cast has
    // already succeeded.
    missingId: {
      id = R.id.im_clock;
      ImageView imClock = ViewBindings.findChildViewById(rootView, id);
      if (imClock == null) {
        break missingId;
      }

      id = R.id.im_contribution_back;
      ImageView imContributionBack = ViewBindings.findChildViewById(rootView, id);
      if (imContributionBack == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is obtained by a cast. This cast runs after
      // the first two lookups, so a wrong root type throws ClassCastException here only when
      // im_clock and im_contribution_back were both found.
      TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) rootView;

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rv_shell;
      RecyclerView rvShell = ViewBindings.findChildViewById(rootView, id);
      if (rvShell == null) {
        break missingId;
      }

      id = R.id.tv_current_rank_list;
      TextView tvCurrentRankList = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRankList == null) {
        break missingId;
      }

      id = R.id.tv_time_Countdown;
      TextView tvTimeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      // rootView is cast again here for the root field. The cast cannot fail at this point,
      // because the earlier cast already succeeded.
      return new ShellFragmentBinding((TwinklingRefreshLayout) rootView, imClock, imContributionBack,
          refreshLayout, rlTime, rvShell, tvCurrentRankList, tvTimeCountdown);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
