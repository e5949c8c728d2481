/*
 * Gives typed access to the reward receive pop layout, a RelativeLayout root with two TextViews.
 * Both inflate overloads end in bind. bind finds tv_dress and then tv_reward_name and throws for
 * the first that is missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RewardReceivePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDress;

  @NonNull
  public final TextView tvRewardName;

  private RewardReceivePopBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDress,
      @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.tvDress = tvDress;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardReceivePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardReceivePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to parent only on request; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.reward_receive_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardReceivePopBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_dress is absent, the break leaves id at R.id.tv_dress, and the tv_reward_name
    // lookup never runs.
    missingId: {
      id = R.id.tv_dress;
      TextView tvDress = ViewBindings.findChildViewById(rootView, id);
      if (tvDress == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RewardReceivePopBinding((RelativeLayout) rootView, tvDress, tvRewardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the missing view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
