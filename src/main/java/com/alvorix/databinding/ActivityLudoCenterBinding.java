/*
 * Binds the activity_ludo_center layout to seven typed view fields under a RelativeLayout root.
 * The inflate overloads inflate the layout and hand it to bind. bind checks each id in turn and
 * builds the binding only when all are present; otherwise it throws naming the first missing one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.RoundImageView;

public final class ActivityLudoCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView games;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as plain View, so its lookup accepts whatever class the layout gives this id and can
   * only fail by being absent.
   */
  @NonNull
  public final View mStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private, so bind is the only caller; the null checks that justify the NonNull fields happen
   * there, not here.
   */
  private ActivityLudoCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView games, @NonNull ImageView ivBack, @NonNull View mStateView,
      @NonNull RecyclerView recyclerView, @NonNull TwinklingRefreshLayout refresh,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.games = games;
    this.ivBack = ivBack;
    this.mStateView = mStateView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rlParent = rlParent;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLudoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLudoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says; a non-null parent only affects the root's
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ludo_center, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLudoCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps past the end of this block to the throw; only the return at the end of the
    // block leaves the method normally. With games found but iv_back missing, for example, id is
    // iv_back when the block is left.
    missingId: {
      id = R.id.games;
      RoundImageView games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mStateView;
      // Since the target type is View, no ClassCastException is possible for this lookup, unlike
      // the typed ones around it.
      View mStateView = ViewBindings.findChildViewById(rootView, id);
      if (mStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a RelativeLayout, even though every child lookup
      // succeeded.
      return new ActivityLudoCenterBinding((RelativeLayout) rootView, games, ivBack, mStateView,
          recyclerView, refresh, rlParent, rlTitle);
    }
    // The id reported is the last one tried, which is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
