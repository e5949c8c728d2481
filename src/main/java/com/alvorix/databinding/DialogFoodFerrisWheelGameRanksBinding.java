/*
 * Binds the dialog_food_ferris_wheel_game_ranks layout: a LikeDouYinFrameLayout root, one
 * RecyclerView, and a daily and a weekly set, each made of a LinearLayout, a TextView and a plain
 * View. Both inflate methods produce the tree and call bind, which checks the seven ids in a fixed
 * order and builds the binding only after all lookups succeed. A missing view stops the lookups
 * and is reported by resource name in a NullPointerException.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.alvorix.R;

public final class DialogFoodFerrisWheelGameRanksBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final LinearLayout dailyRankLayout;

  @NonNull
  public final TextView dailyRankTV;

  /**
   * Declared as plain View, so any view class carrying the dailyRankView id is accepted, and the
   * lookup can fail only when the view is absent.
   */
  @NonNull
  public final View dailyRankView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout weeklyRankLayout;

  @NonNull
  public final TextView weeklyRankTV;

  @NonNull
  public final View weeklyRankView;

  private DialogFoodFerrisWheelGameRanksBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull LinearLayout dailyRankLayout, @NonNull TextView dailyRankTV,
      @NonNull View dailyRankView, @NonNull RecyclerView recycler,
      @NonNull LinearLayout weeklyRankLayout, @NonNull TextView weeklyRankTV,
      @NonNull View weeklyRankView) {
    this.rootView = rootView;
    this.dailyRankLayout = dailyRankLayout;
    this.dailyRankTV = dailyRankTV;
    this.dailyRankView = dailyRankView;
    this.recycler = recycler;
    this.weeklyRankLayout = weeklyRankLayout;
    this.weeklyRankTV = weeklyRankTV;
    this.weeklyRankView = weeklyRankView;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodFerrisWheelGameRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodFerrisWheelGameRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. The manual addView below does the attaching and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_food_ferris_wheel_game_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodFerrisWheelGameRanksBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the failing view. With the
    // three daily views present but recycler absent, the message names recycler and the three
    // weekly lookups are skipped.
    missingId: {
      id = R.id.dailyRankLayout;
      LinearLayout dailyRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankLayout == null) {
        break missingId;
      }

      id = R.id.dailyRankTV;
      TextView dailyRankTV = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankTV == null) {
        break missingId;
      }

      id = R.id.dailyRankView;
      View dailyRankView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.weeklyRankLayout;
      LinearLayout weeklyRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankLayout == null) {
        break missingId;
      }

      id = R.id.weeklyRankTV;
      TextView weeklyRankTV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankTV == null) {
        break missingId;
      }

      id = R.id.weeklyRankView;
      View weeklyRankView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a
      // LikeDouYinFrameLayout.
      return new DialogFoodFerrisWheelGameRanksBinding((LikeDouYinFrameLayout) rootView,
          dailyRankLayout, dailyRankTV, dailyRankView, recycler, weeklyRankLayout, weeklyRankTV,
          weeklyRankView);
    }
    // getResourceName converts the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
