/*
 * Turns the activity_expired layout into an object with ten required child views as typed public
 * final fields. The inflate overloads create the view tree from the layout resource and send its
 * root to bind, which can also wrap a tree inflated elsewhere. bind looks up each child by id in a
 * fixed sequence and calls the private constructor only after all ten are found. The first absent
 * view stops the sequence and is named in the thrown exception. After construction the object only
 * holds references; getRoot returns the root for the caller to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMyAvatarBoxBuy;

  @NonNull
  public final LinearLayout llMyAvatarBoxNoData;

  /**
   * Must be a TwinklingRefreshLayout from the project's tkrefreshlayout package or a subclass of
   * it; any other class with id refresh_expired fails the cast in bind.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshExpired;

  /**
   * The only RelativeLayout in this binding; the layout must declare rl_skill_title with that
   * class, because the lookup's result is cast to it.
   */
  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final RecyclerView rvExpired;

  @NonNull
  public final TextView tvMyAvatarBoxPriceBuy;

  @NonNull
  public final TextView tvMyAvatarBoxPriceOne;

  @NonNull
  public final TextView tvMyAvatarBoxPriceTwo;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityExpiredBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMyAvatarBoxBuy, @NonNull LinearLayout llMyAvatarBoxNoData,
      @NonNull TwinklingRefreshLayout refreshExpired, @NonNull RelativeLayout rlSkillTitle,
      @NonNull RecyclerView rvExpired, @NonNull TextView tvMyAvatarBoxPriceBuy,
      @NonNull TextView tvMyAvatarBoxPriceOne, @NonNull TextView tvMyAvatarBoxPriceTwo,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMyAvatarBoxBuy = llMyAvatarBoxBuy;
    this.llMyAvatarBoxNoData = llMyAvatarBoxNoData;
    this.refreshExpired = refreshExpired;
    this.rlSkillTitle = rlSkillTitle;
    this.rvExpired = rvExpired;
    this.tvMyAvatarBoxPriceBuy = tvMyAvatarBoxPriceBuy;
    this.tvMyAvatarBoxPriceOne = tvMyAvatarBoxPriceOne;
    this.tvMyAvatarBoxPriceTwo = tvMyAvatarBoxPriceTwo;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout attributes are not
    // turned into layout parameters until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so its layout parameters can be used, while attach
    // stays false; this keeps root as the layout's own root view, which bind needs. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the remaining lookups and the constructor, and jumps to the throw with id
    // unchanged; for example, if ll_my_avatar_box_no_data is missing, id equals
    // R.id.ll_my_avatar_box_no_data and the seven views after it are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar_box_buy;
      LinearLayout llMyAvatarBoxBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatarBoxBuy == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar_box_no_data;
      LinearLayout llMyAvatarBoxNoData = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatarBoxNoData == null) {
        break missingId;
      }

      id = R.id.refresh_expired;
      // findChildViewById searches the descendants of rootView, so this id may sit at any depth
      // below the root, not only among its direct children.
      TwinklingRefreshLayout refreshExpired = ViewBindings.findChildViewById(rootView, id);
      if (refreshExpired == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.rv_expired;
      RecyclerView rvExpired = ViewBindings.findChildViewById(rootView, id);
      if (rvExpired == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_price_buy;
      TextView tvMyAvatarBoxPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_price_one;
      TextView tvMyAvatarBoxPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_price_two;
      TextView tvMyAvatarBoxPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxPriceTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Only reached after all ten lookups have returned views; the cast needs the layout's root
      // to be a LinearLayout, since getRoot is typed that way.
      return new ActivityExpiredBinding((LinearLayout) rootView, ivBack, llMyAvatarBoxBuy,
          llMyAvatarBoxNoData, refreshExpired, rlSkillTitle, rvExpired, tvMyAvatarBoxPriceBuy,
          tvMyAvatarBoxPriceOne, tvMyAvatarBoxPriceTwo, tvTitleRight);
    }
    // Resolves the id left by the failed lookup back to its resource name, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
