/*
 * Binds the activity_guess_you_like layout: a LinearLayout root and six typed child views held in
 * final public fields. inflate loads the layout and passes its root to bind. bind looks up each
 * child by id and builds the binding only if all six are found; otherwise it throws a
 * NullPointerException that names the first id that came back null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityGuessYouLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final TwinklingRefreshLayout refreshGuessYouLike;

  @NonNull
  public final RecyclerView ryGuessYouLike;

  /**
   * Private, so only bind creates instances, once all six views exist; argument order must match
   * the field assignments below.
   */
  private ActivityGuessYouLikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivRefresh,
      @NonNull RelativeLayout mRlEmpty, @NonNull TwinklingRefreshLayout refreshGuessYouLike,
      @NonNull RecyclerView ryGuessYouLike) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.mRlEmpty = mRlEmpty;
    this.refreshGuessYouLike = refreshGuessYouLike;
    this.ryGuessYouLike = ryGuessYouLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, and the root is added to it before
    // bind checks the children.
    @NonNull View root = inflater.inflate(R.layout.activity_guess_you_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not itself exposed as a field, so no lookup covers it. It must be a LinearLayout,
   * and that cast runs only after all six children are found, so a wrongly typed root with every
   * id present fails at the constructor call.
   */
  @NonNull
  public static ActivityGuessYouLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      ImageView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        // id is assigned only on a failing branch. The compiler accepts id as definitely assigned
        // after the block because that code is reached only through a break.
        id = R.id.empty_view;
        break missingId;
      }

      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, R.id.iv_refresh);
      if (ivRefresh == null) {
        id = R.id.iv_refresh;
        break missingId;
      }

      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, R.id.mRlEmpty);
      if (mRlEmpty == null) {
        id = R.id.mRlEmpty;
        break missingId;
      }

      TwinklingRefreshLayout refreshGuessYouLike = ViewBindings.findChildViewById(rootView, R.id.refresh_guess_you_like);
      if (refreshGuessYouLike == null) {
        id = R.id.refresh_guess_you_like;
        break missingId;
      }

      RecyclerView ryGuessYouLike = ViewBindings.findChildViewById(rootView, R.id.ry_guess_you_like);
      if (ryGuessYouLike == null) {
        id = R.id.ry_guess_you_like;
        break missingId;
      }

      return new ActivityGuessYouLikeBinding((LinearLayout) rootView, emptyView, ivBack, ivRefresh,
          mRlEmpty, refreshGuessYouLike, ryGuessYouLike);
    }
    // Example: if only iv_refresh is absent, empty_view and iv_back are found, id becomes
    // R.id.iv_refresh, and the message ends with id/iv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
