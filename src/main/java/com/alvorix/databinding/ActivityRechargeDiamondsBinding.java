/*
 * Inflates the activity_recharge_diamonds layout and keeps final references to seven views found
 * in it by id, with a RelativeLayout as the root. inflate builds the tree and hands its root to
 * bind. bind looks the ids up in a fixed order and either builds the holder or throws, naming the
 * first absent id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityRechargeDiamondsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound as a TextView, whatever its prefix suggests, so it exposes text methods and not
   * ImageView ones.
   */
  @NonNull
  public final TextView ivHelp;

  @NonNull
  public final RelativeLayout rlCardPrice;

  @NonNull
  public final RecyclerView ryPrice;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Held as a plain View; the lookup accepts any widget with this id.
   */
  @NonNull
  public final View viewHaveNewCouponWalletPage;

  private ActivityRechargeDiamondsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShow, @NonNull ImageView ivBack, @NonNull TextView ivHelp,
      @NonNull RelativeLayout rlCardPrice, @NonNull RecyclerView ryPrice,
      @NonNull TextView tvTitleName, @NonNull View viewHaveNewCouponWalletPage) {
    this.rootView = rootView;
    this.flShow = flShow;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.rlCardPrice = rlCardPrice;
    this.ryPrice = ryPrice;
    this.tvTitleName = tvTitleName;
    this.viewHaveNewCouponWalletPage = viewHaveNewCouponWalletPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root itself. Attaching happens
   * only through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityRechargeDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup by breaking out of the labelled block. The constructor is
   * reached only after all seven views are found.
   */
  @NonNull
  public static ActivityRechargeDiamondsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Example: with fl_show and iv_back present but iv_help absent, id is R.id.iv_help at the
      // break, and that is the view named in the error.
      id = R.id.fl_show;
      FrameLayout flShow = ViewBindings.findChildViewById(rootView, id);
      if (flShow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      TextView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rl_card_price;
      RelativeLayout rlCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlCardPrice == null) {
        break missingId;
      }

      id = R.id.ry_price;
      RecyclerView ryPrice = ViewBindings.findChildViewById(rootView, id);
      if (ryPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_have_new_coupon_wallet_page;
      View viewHaveNewCouponWalletPage = ViewBindings.findChildViewById(rootView, id);
      if (viewHaveNewCouponWalletPage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException after every child was found.
      return new ActivityRechargeDiamondsBinding((RelativeLayout) rootView, flShow, ivBack, ivHelp,
          rlCardPrice, ryPrice, tvTitleName, viewHaveNewCouponWalletPage);
    }
    // Builds the error message from the id left by the failed lookup, resolved to its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
