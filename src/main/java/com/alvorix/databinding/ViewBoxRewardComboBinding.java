/*
 * Binds the view_box_reward_combo layout. The binding holds the FrameLayout root, a second
 * reference to that same root, and two text views for nickname and reward number. inflate builds
 * the tree and passes its root to bind. bind fills the fields or throws naming the missing id.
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

public final class ViewBoxRewardComboBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * rlRoot holds the same object that getRoot() returns. It is taken from the root itself, not
   * found by an id lookup.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRewardNum;

  private ViewBoxRewardComboBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlRoot,
      @NonNull TextView tvNickname, @NonNull TextView tvRewardNum) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvNickname = tvNickname;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxRewardComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxRewardComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_box_reward_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxRewardComboBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // No search is needed for rlRoot. The cast fails with ClassCastException before any lookup
      // if the root is not a FrameLayout.
      FrameLayout rlRoot = (FrameLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      // The root is cast a second time, which yields the same object already stored in rlRoot.
      return new ViewBoxRewardComboBinding((FrameLayout) rootView, rlRoot, tvNickname, tvRewardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
