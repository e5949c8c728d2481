/*
 * Binds the reward item layout: a LinearLayout root holding one ImageView and two TextViews. Each
 * inflate overload hands its freshly inflated root to bind. bind finds the three children in order
 * and throws if any is missing, so a returned binding has every field set.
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

public final class RewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imReward;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardPrice;

  private RewardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imReward,
      @NonNull TextView tvRewardName, @NonNull TextView tvRewardPrice) {
    this.rootView = rootView;
    this.imReward = imReward;
    this.tvRewardName = tvRewardName;
    this.tvRewardPrice = tvRewardPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation time; attaching happens below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if im_reward and tv_reward_name are found but tv_reward_price is not, id is
    // R.id.tv_reward_price at the break and the message names that resource.
    missingId: {
      id = R.id.im_reward;
      ImageView imReward = ViewBindings.findChildViewById(rootView, id);
      if (imReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_reward_price;
      TextView tvRewardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPrice == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new RewardItemBinding((LinearLayout) rootView, imReward, tvRewardName, tvRewardPrice);
    }
    // Only a break from the labeled block leads here; a successful bind returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
