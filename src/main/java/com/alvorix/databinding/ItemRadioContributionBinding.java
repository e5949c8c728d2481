/*
 * Turns the item_radio_contribution layout into a holder for a FrameLayout root, a CircleImageView
 * and a TextView. inflate builds the tree, attaches it only when attachToParent is true, and
 * passes it to bind. bind reuses the root as one field, looks up the other two by ID, and throws
 * on the first that is missing.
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
import com.alvorix.widget.CircleImageView;

public final class ItemRadioContributionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by ID.
   */
  @NonNull
  public final FrameLayout flRadioContribution;

  @NonNull
  public final CircleImageView ivRadioContributionHead;

  /**
   * Must be a TextView, or a subclass, under the iv_radio_contribution_num ID for bind's
   * assignment to hold.
   */
  @NonNull
  public final TextView ivRadioContributionNum;

  private ItemRadioContributionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRadioContribution, @NonNull CircleImageView ivRadioContributionHead,
      @NonNull TextView ivRadioContributionNum) {
    this.rootView = rootView;
    this.flRadioContribution = flRadioContribution;
    this.ivRadioContributionHead = ivRadioContributionHead;
    this.ivRadioContributionNum = ivRadioContributionNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but no attachment, so the layout root comes back and only
    // addView attaches it.
    View root = inflater.inflate(R.layout.item_radio_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioContributionBinding bind(@NonNull View rootView) {
    // ID of the child currently looked up; reported if that child is missing.
    int id;
    missingId: {
      // The cast runs first here, so a root that is not a FrameLayout throws ClassCastException
      // before any ID lookup.
      FrameLayout flRadioContribution = (FrameLayout) rootView;

      id = R.id.iv_radio_contribution_head;
      CircleImageView ivRadioContributionHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioContributionHead == null) {
        break missingId;
      }

      id = R.id.iv_radio_contribution_num;
      TextView ivRadioContributionNum = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioContributionNum == null) {
        break missingId;
      }

      return new ItemRadioContributionBinding((FrameLayout) rootView, flRadioContribution,
          ivRadioContributionHead, ivRadioContributionNum);
    }
    // Only a break reaches this, so id names iv_radio_contribution_head or, if that was found,
    // iv_radio_contribution_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
