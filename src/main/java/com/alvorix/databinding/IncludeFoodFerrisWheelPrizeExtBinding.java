/*
 * Holds typed references to the ConstraintLayout root and the eight prize views of the
 * include_food_ferris_wheel_prize_ext layout. Callers can inflate the layout, which builds the
 * view tree and passes it to bind, or they can call bind on a tree that already exists. bind looks
 * up each child by id and stops at the first one that is absent, and it creates an instance only
 * after all eight are found, so every field of a returned binding is non-null. The instance holds
 * no other state: its fields are final and are set once.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.FoodFerrisWheelPrizeView;

public final class IncludeFoodFerrisWheelPrizeExtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt1;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt2;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt3;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt4;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt5;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt6;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt7;

  @NonNull
  public final FoodFerrisWheelPrizeView prizeExt8;

  /**
   * Private, so bind is the only place that creates instances, and it passes only views it has
   * already checked for null.
   */
  private IncludeFoodFerrisWheelPrizeExtBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoodFerrisWheelPrizeView prizeExt1, @NonNull FoodFerrisWheelPrizeView prizeExt2,
      @NonNull FoodFerrisWheelPrizeView prizeExt3, @NonNull FoodFerrisWheelPrizeView prizeExt4,
      @NonNull FoodFerrisWheelPrizeView prizeExt5, @NonNull FoodFerrisWheelPrizeView prizeExt6,
      @NonNull FoodFerrisWheelPrizeView prizeExt7, @NonNull FoodFerrisWheelPrizeView prizeExt8) {
    this.rootView = rootView;
    this.prizeExt1 = prizeExt1;
    this.prizeExt2 = prizeExt2;
    this.prizeExt3 = prizeExt3;
    this.prizeExt4 = prizeExt4;
    this.prizeExt5 = prizeExt5;
    this.prizeExt6 = prizeExt6;
    this.prizeExt7 = prizeExt7;
    this.prizeExt8 = prizeExt8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeExtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root from its XML layout
    // attributes; the container it is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for that parent
    // without adding the root; the addView below does the attaching. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_food_ferris_wheel_prize_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeExtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.prize_ext1;
      // findChildViewById returns null when no view under the root has this id. Assigning the
      // result to this typed local casts it, so a view of another class with this id throws
      // ClassCastException.
      FoodFerrisWheelPrizeView prizeExt1 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt1 == null) {
        break missingId;
      }

      id = R.id.prize_ext2;
      FoodFerrisWheelPrizeView prizeExt2 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt2 == null) {
        break missingId;
      }

      id = R.id.prize_ext3;
      FoodFerrisWheelPrizeView prizeExt3 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt3 == null) {
        break missingId;
      }

      id = R.id.prize_ext4;
      FoodFerrisWheelPrizeView prizeExt4 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt4 == null) {
        break missingId;
      }

      id = R.id.prize_ext5;
      FoodFerrisWheelPrizeView prizeExt5 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt5 == null) {
        break missingId;
      }

      id = R.id.prize_ext6;
      FoodFerrisWheelPrizeView prizeExt6 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt6 == null) {
        break missingId;
      }

      id = R.id.prize_ext7;
      FoodFerrisWheelPrizeView prizeExt7 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt7 == null) {
        break missingId;
      }

      id = R.id.prize_ext8;
      FoodFerrisWheelPrizeView prizeExt8 = ViewBindings.findChildViewById(rootView, id);
      if (prizeExt8 == null) {
        break missingId;
      }

      // The cast runs only after all eight views are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new IncludeFoodFerrisWheelPrizeExtBinding((ConstraintLayout) rootView, prizeExt1,
          prizeExt2, prizeExt3, prizeExt4, prizeExt5, prizeExt6, prizeExt7, prizeExt8);
    }
    // id still holds the id of the lookup that failed. For example, if prize_ext1 to prize_ext3
    // are found and prize_ext4 is not, the message names prize_ext4, and prize_ext5 to prize_ext8
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
