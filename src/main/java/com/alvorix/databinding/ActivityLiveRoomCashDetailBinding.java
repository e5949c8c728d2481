/*
 * Binds the activity_live_room_cash_detail layout to eight typed view fields under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass it to bind. bind either finds all eight
 * ids and builds the binding, or throws naming the first id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityLiveRoomCashDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashDetailTopic;

  @NonNull
  public final TextView tvCashTopic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, which has already checked each argument against null, so every public
   * field can be read without a null check.
   */
  private ActivityLiveRoomCashDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout noDataLayout, @NonNull TwinklingRefreshLayout refresh,
      @NonNull TextView tvCash, @NonNull TextView tvCashDetailTopic, @NonNull TextView tvCashTopic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refresh = refresh;
    this.tvCash = tvCash;
    this.tvCashDetailTopic = tvCashDetailTopic;
    this.tvCashTopic = tvCashTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; with attachToParent true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_live_room_cash_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind fails, the root stays in the parent that addView just put it in.
    return bind(root);
  }

  /**
   * Searches for the ids in the order written and stops at the first absent one. If iv_back,
   * mRecyclerView, no_data_layout and refresh are found but tv_cash is not, the block breaks with
   * id set to tv_cash, and the three TextViews after it are never looked up.
   */
  @NonNull
  public static ActivityLiveRoomCashDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.refresh;
      // A view with this id that is not a TwinklingRefreshLayout causes a ClassCastException on
      // assignment, not the missing-view exception.
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_detail_topic;
      TextView tvCashDetailTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCashDetailTopic == null) {
        break missingId;
      }

      id = R.id.tv_cash_topic;
      TextView tvCashTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another root type throws ClassCastException
      // even though every child was found.
      return new ActivityLiveRoomCashDetailBinding((LinearLayout) rootView, ivBack, mRecyclerView,
          noDataLayout, refresh, tvCash, tvCashDetailTopic, tvCashTopic, tvTitle);
    }
    // id keeps the value set just before the failing lookup, so the message names exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
