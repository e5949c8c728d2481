/*
 * Wraps the reward pop layout, a FrameLayout root holding one required TextView. inflate delegates
 * to bind, which returns the binding or throws when tv_describe_reward is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RewardPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDescribeReward;

  private RewardPopBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDescribeReward) {
    this.rootView = rootView;
    this.tvDescribeReward = tvDescribeReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent is used both for layout parameters and for the addView
    // call, so it must not be null in that case.
    View root = inflater.inflate(R.layout.reward_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPopBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit. When the exception is raised, id can only be
    // R.id.tv_describe_reward.
    missingId: {
      id = R.id.tv_describe_reward;
      TextView tvDescribeReward = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeReward == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new RewardPopBinding((FrameLayout) rootView, tvDescribeReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
