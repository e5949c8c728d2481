/*
 * Binds the item_food_ferris_wheel_result_winner layout, a LinearLayout root with an avatar, a
 * rank image and two text views. Inflation and direct binding both go through bind. bind looks the
 * four children up by id in field order, takes llRoot from the root itself, and throws naming the
 * first id it cannot find. The root is therefore reachable both through getRoot and through
 * llRoot.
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
import com.alvorix.widget.RoundImageView;

public final class ItemFoodFerrisWheelResultWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's RoundImageView, so the view under iv_avatar must be of that type for
   * bind's assignment to pass.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWinDiamond;

  private ItemFoodFerrisWheelResultWinnerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivRank, @NonNull LinearLayout llRoot,
      @NonNull TextView tvNickname, @NonNull TextView tvWinDiamond) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.llRoot = llRoot;
    this.tvNickname = tvNickname;
    this.tvWinDiamond = tvWinDiamond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodFerrisWheelResultWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodFerrisWheelResultWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below attaches the view, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_ferris_wheel_result_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodFerrisWheelResultWinnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so id still refers to iv_rank until
      // tv_nickname is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_win_diamond;
      TextView tvWinDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDiamond == null) {
        break missingId;
      }

      return new ItemFoodFerrisWheelResultWinnerBinding((LinearLayout) rootView, ivAvatar, ivRank,
          llRoot, tvNickname, tvWinDiamond);
    }
    // id is the first id in field order whose lookup returned null; a missing tv_win_diamond, for
    // example, is reported only once the three earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
