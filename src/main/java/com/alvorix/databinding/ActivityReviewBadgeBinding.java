/*
 * Wraps one inflated activity_review_badge tree and keeps typed references to thirteen of its
 * views, so callers read fields instead of repeating id lookups. Both inflate overloads build the
 * tree and pass it to bind. bind finds each required view by id and creates the binding only when
 * every one is present; otherwise it throws. All fields and the root are final and point into that
 * one tree.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityReviewBadgeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeDes;

  @NonNull
  public final Button badgeGetBtn;

  @NonNull
  public final TextView badgeGetMethod;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final TextView badgeStateText;

  @NonNull
  public final Button badgeWear;

  @NonNull
  public final ImageView imMedalReward;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final RecyclerView recyclerBadge;

  @NonNull
  public final RelativeLayout rlMedalReward;

  @NonNull
  public final TextView tvOrderDescribe;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardReceive;

  private ActivityReviewBadgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeDes,
      @NonNull Button badgeGetBtn, @NonNull TextView badgeGetMethod, @NonNull TextView badgeName,
      @NonNull TextView badgeStateText, @NonNull Button badgeWear, @NonNull ImageView imMedalReward,
      @NonNull FrameLayout ivBack, @NonNull RecyclerView recyclerBadge,
      @NonNull RelativeLayout rlMedalReward, @NonNull TextView tvOrderDescribe,
      @NonNull TextView tvReward, @NonNull TextView tvRewardReceive) {
    this.rootView = rootView;
    this.badgeDes = badgeDes;
    this.badgeGetBtn = badgeGetBtn;
    this.badgeGetMethod = badgeGetMethod;
    this.badgeName = badgeName;
    this.badgeStateText = badgeStateText;
    this.badgeWear = badgeWear;
    this.imMedalReward = imMedalReward;
    this.ivBack = ivBack;
    this.recyclerBadge = recyclerBadge;
    this.rlMedalReward = rlMedalReward;
    this.tvOrderDescribe = tvOrderDescribe;
    this.tvReward = tvReward;
    this.tvRewardReceive = tvRewardReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned root as the layout's own view.
    // With true, LayoutInflater would return the parent instead, and bind would then search the
    // wrong tree. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_review_badge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out and skips the
    // return, leaving id set to the id that failed. Lookups run in the order shown and stop at the
    // first gap, so if badge_get_method and tv_reward were both absent, only badge_get_method
    // would be named.
    missingId: {
      id = R.id.badge_des;
      TextView badgeDes = ViewBindings.findChildViewById(rootView, id);
      if (badgeDes == null) {
        break missingId;
      }

      id = R.id.badgeGetBtn;
      Button badgeGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (badgeGetBtn == null) {
        break missingId;
      }

      id = R.id.badge_get_method;
      TextView badgeGetMethod = ViewBindings.findChildViewById(rootView, id);
      if (badgeGetMethod == null) {
        break missingId;
      }

      id = R.id.badge_name;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.badge_state_text;
      TextView badgeStateText = ViewBindings.findChildViewById(rootView, id);
      if (badgeStateText == null) {
        break missingId;
      }

      id = R.id.badgeWear;
      Button badgeWear = ViewBindings.findChildViewById(rootView, id);
      if (badgeWear == null) {
        break missingId;
      }

      id = R.id.im_medal_reward;
      ImageView imMedalReward = ViewBindings.findChildViewById(rootView, id);
      if (imMedalReward == null) {
        break missingId;
      }

      id = R.id.iv_back;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_badge;
      RecyclerView recyclerBadge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBadge == null) {
        break missingId;
      }

      id = R.id.rl_medal_reward;
      RelativeLayout rlMedalReward = ViewBindings.findChildViewById(rootView, id);
      if (rlMedalReward == null) {
        break missingId;
      }

      id = R.id.tv_order_describe;
      TextView tvOrderDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDescribe == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_receive;
      TextView tvRewardReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardReceive == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // raises ClassCastException even after every lookup succeeds.
      return new ActivityReviewBadgeBinding((RelativeLayout) rootView, badgeDes, badgeGetBtn,
          badgeGetMethod, badgeName, badgeStateText, badgeWear, imMedalReward, ivBack,
          recyclerBadge, rlMedalReward, tvOrderDescribe, tvReward, tvRewardReceive);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
