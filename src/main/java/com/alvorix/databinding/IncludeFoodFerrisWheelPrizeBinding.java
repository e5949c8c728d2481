/*
 * Binds the include_food_ferris_wheel_prize layout, a ConstraintLayout root holding eight
 * FoodFerrisWheelPrizeView children exposed as prize1 through prize8. inflate creates the layout
 * and passes its root to bind. bind finds the eight prizes by id in ascending order and stops at
 * the first one missing, throwing an exception that names it. Each field keeps the view found for
 * its own id, so prizeN always corresponds to the layout's prize_N view.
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

public final class IncludeFoodFerrisWheelPrizeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoodFerrisWheelPrizeView prize1;

  @NonNull
  public final FoodFerrisWheelPrizeView prize2;

  @NonNull
  public final FoodFerrisWheelPrizeView prize3;

  @NonNull
  public final FoodFerrisWheelPrizeView prize4;

  @NonNull
  public final FoodFerrisWheelPrizeView prize5;

  @NonNull
  public final FoodFerrisWheelPrizeView prize6;

  @NonNull
  public final FoodFerrisWheelPrizeView prize7;

  @NonNull
  public final FoodFerrisWheelPrizeView prize8;

  /**
   * Only bind calls this, after all eight prize views have been found non-null.
   */
  private IncludeFoodFerrisWheelPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoodFerrisWheelPrizeView prize1, @NonNull FoodFerrisWheelPrizeView prize2,
      @NonNull FoodFerrisWheelPrizeView prize3, @NonNull FoodFerrisWheelPrizeView prize4,
      @NonNull FoodFerrisWheelPrizeView prize5, @NonNull FoodFerrisWheelPrizeView prize6,
      @NonNull FoodFerrisWheelPrizeView prize7, @NonNull FoodFerrisWheelPrizeView prize8) {
    this.rootView = rootView;
    this.prize1 = prize1;
    this.prize2 = prize2;
    this.prize3 = prize3;
    this.prize4 = prize4;
    this.prize5 = prize5;
    this.prize6 = prize6;
    this.prize7 = prize7;
    this.prize8 = prize8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_food_ferris_wheel_prize, parent, false);
    if (attachToParent) {
      // The view is added to the parent before bind runs, so the lookups happen on an attached
      // tree, but that does not change which ids must exist under the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFoodFerrisWheelPrizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from prize_1 to prize_8 with id set before each one. For example, if prize_5 is
    // absent, prize1 through prize4 are found, id still holds R.id.prize_5 at the break, and the
    // exception names prize_5 even if later prizes are also missing.
    missingId: {
      id = R.id.prize_1;
      FoodFerrisWheelPrizeView prize1 = ViewBindings.findChildViewById(rootView, id);
      if (prize1 == null) {
        break missingId;
      }

      id = R.id.prize_2;
      FoodFerrisWheelPrizeView prize2 = ViewBindings.findChildViewById(rootView, id);
      if (prize2 == null) {
        break missingId;
      }

      id = R.id.prize_3;
      FoodFerrisWheelPrizeView prize3 = ViewBindings.findChildViewById(rootView, id);
      if (prize3 == null) {
        break missingId;
      }

      id = R.id.prize_4;
      FoodFerrisWheelPrizeView prize4 = ViewBindings.findChildViewById(rootView, id);
      if (prize4 == null) {
        break missingId;
      }

      id = R.id.prize_5;
      FoodFerrisWheelPrizeView prize5 = ViewBindings.findChildViewById(rootView, id);
      if (prize5 == null) {
        break missingId;
      }

      id = R.id.prize_6;
      FoodFerrisWheelPrizeView prize6 = ViewBindings.findChildViewById(rootView, id);
      if (prize6 == null) {
        break missingId;
      }

      id = R.id.prize_7;
      FoodFerrisWheelPrizeView prize7 = ViewBindings.findChildViewById(rootView, id);
      if (prize7 == null) {
        break missingId;
      }

      id = R.id.prize_8;
      FoodFerrisWheelPrizeView prize8 = ViewBindings.findChildViewById(rootView, id);
      if (prize8 == null) {
        break missingId;
      }

      // Reached only with all eight views present. The cast requires the layout root to be a
      // ConstraintLayout.
      return new IncludeFoodFerrisWheelPrizeBinding((ConstraintLayout) rootView, prize1, prize2,
          prize3, prize4, prize5, prize6, prize7, prize8);
    }
    // Resolves the saved id to its package:type/entry name, so the message points at the missing
    // prize view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
