/*
 * Binds the item_food_ferris_wheel_prize_view layout, whose RelativeLayout root holds seven child
 * views looked up by id. One of them is the project's AutoMirroredImageView, and two are layout
 * groups rather than single widgets. The inflate overloads build the tree and hand it to bind, and
 * bind may also be called directly on a view inflated elsewhere. Lookups run in a fixed order, and
 * the first missing id aborts bind with an exception that names it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AutoMirroredImageView;

public final class ItemFoodFerrisWheelPrizeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as AutoMirroredImageView, so the view under iv_state must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoMirroredImageView ivState;

  @NonNull
  public final ImageView ivZhezhao;

  /**
   * A RelativeLayout found by id below the root, distinct from rootView even though both share
   * that type.
   */
  @NonNull
  public final RelativeLayout rlBetMask;

  @NonNull
  public final TextView tvBetLayout;

  @NonNull
  public final LinearLayout tvMultipleLayout;

  private ItemFoodFerrisWheelPrizeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hotIcon, @NonNull ImageView ivIcon,
      @NonNull AutoMirroredImageView ivState, @NonNull ImageView ivZhezhao,
      @NonNull RelativeLayout rlBetMask, @NonNull TextView tvBetLayout,
      @NonNull LinearLayout tvMultipleLayout) {
    this.rootView = rootView;
    this.hotIcon = hotIcon;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.ivZhezhao = ivZhezhao;
    this.rlBetMask = rlBetMask;
    this.tvBetLayout = tvBetLayout;
    this.tvMultipleLayout = tvMultipleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodFerrisWheelPrizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodFerrisWheelPrizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater never adds the view itself; attachToParent
    // then decides, and it requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_food_ferris_wheel_prize_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodFerrisWheelPrizeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If rl_bet_mask is the first id absent, the four lookups before it pass, id holds
    // R.id.rl_bet_mask when the break happens, and the error names that id even if later ones are
    // missing as well.
    missingId: {
      id = R.id.hot_icon;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AutoMirroredImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_zhezhao;
      ImageView ivZhezhao = ViewBindings.findChildViewById(rootView, id);
      if (ivZhezhao == null) {
        break missingId;
      }

      id = R.id.rl_bet_mask;
      RelativeLayout rlBetMask = ViewBindings.findChildViewById(rootView, id);
      if (rlBetMask == null) {
        break missingId;
      }

      id = R.id.tv_bet_layout;
      TextView tvBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBetLayout == null) {
        break missingId;
      }

      id = R.id.tvMultipleLayout;
      // Held as a LinearLayout, so the view declared under tvMultipleLayout must be a LinearLayout
      // or a subclass.
      LinearLayout tvMultipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // every child was found.
      return new ItemFoodFerrisWheelPrizeViewBinding((RelativeLayout) rootView, hotIcon, ivIcon,
          ivState, ivZhezhao, rlBetMask, tvBetLayout, tvMultipleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
