/*
 * Binds the item_battle_top_list layout to eight typed child views: left and right round images
 * with texts, a sort frame with its image and text, and a BattleRectangleView. Each inflate call
 * inflates the layout detached and passes the root to bind. bind resolves each id in field order
 * and hands the views to a private constructor that only stores them. A required id that is
 * absent, or a root that is not a LinearLayout, makes bind throw instead of returning.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.BattleRectangleView;
import com.alvorix.widget.RoundImageView;

public final class ItemBattleTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSort;

  /**
   * imgLeft and imgRight are RoundImageViews. A view of another class under their ids makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView imgLeft;

  @NonNull
  public final RoundImageView imgRight;

  @NonNull
  public final ImageView imgSortTop;

  /**
   * Held as the project widget type so callers can use its own methods without casting. The layout
   * must therefore declare that class under rv_battle.
   */
  @NonNull
  public final BattleRectangleView rvBattle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSort;

  private ItemBattleTopListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSort,
      @NonNull RoundImageView imgLeft, @NonNull RoundImageView imgRight,
      @NonNull ImageView imgSortTop, @NonNull BattleRectangleView rvBattle, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.flSort = flSort;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgSortTop = imgSortTop;
    this.rvBattle = rvBattle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattleTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBattleTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_battle_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBattleTopListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fl_sort;
      FrameLayout flSort = ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.img_left;
      RoundImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      RoundImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_sort_top;
      ImageView imgSortTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSortTop == null) {
        break missingId;
      }

      // rv_battle is checked fifth. When only it and tv_sort are absent, the message names
      // rv_battle.
      id = R.id.rv_battle;
      BattleRectangleView rvBattle = ViewBindings.findChildViewById(rootView, id);
      if (rvBattle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast is the final check and fails
      // for any root other than LinearLayout.
      return new ItemBattleTopListBinding((LinearLayout) rootView, flSort, imgLeft, imgRight,
          imgSortTop, rvBattle, tvLeft, tvRight, tvSort);
    }
    // The name comes from getResourceName in package:type/entry form. An absent tv_left gives a
    // message ending in :id/tv_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
