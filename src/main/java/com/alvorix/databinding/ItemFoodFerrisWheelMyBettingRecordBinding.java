/*
 * Binds the item_food_ferris_wheel_my_betting_record layout: inflate builds the view tree and
 * passes it to bind, which finds iv_icon and tv_betting by id and wraps them with the LinearLayout
 * root. The root is exposed twice, through getRoot and the llRoot field, and both refer to the
 * same object. A missing child stops bind with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemFoodFerrisWheelMyBettingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup, so
   * it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBetting;

  private ItemFoodFerrisWheelMyBettingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llRoot, @NonNull TextView tvBetting) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvBetting = tvBetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodFerrisWheelMyBettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodFerrisWheelMyBettingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; adding to parent is left to the explicit
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_ferris_wheel_my_betting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodFerrisWheelMyBettingRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.iv_icon for now; a failure on tv_betting still reports
      // tv_betting because id is reassigned before that search.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_betting;
      TextView tvBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBetting == null) {
        break missingId;
      }

      return new ItemFoodFerrisWheelMyBettingRecordBinding((LinearLayout) rootView, ivIcon, llRoot,
          tvBetting);
    }
    // Turns the numeric id of the first missing child into its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
