/*
 * Binds the live_shell_list_dialog layout to seven typed child views under a RelativeLayout root.
 * inflate loads the layout detached, optionally adds it to a parent, then defers to bind. bind
 * checks each ID in field order and constructs the binding only if all are found. Because the
 * lookups stop at the first failure, a layout lacking several of these views reports just the
 * earliest one in that order.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;
import com.alvorix.widget.BlurLayout;

public final class LiveShellListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurLayout blurGift;

  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final ImageView ivDian3;

  @NonNull
  public final ImageView ivDian4;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContribution;

  private LiveShellListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurLayout blurGift, @NonNull ImageView ivDian1, @NonNull ImageView ivDian2,
      @NonNull ImageView ivDian3, @NonNull ImageView ivDian4, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpContribution) {
    this.rootView = rootView;
    this.blurGift = blurGift;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.ivDian3 = ivDian3;
    this.ivDian4 = ivDian4;
    this.tabLayout = tabLayout;
    this.vpContribution = vpContribution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShellListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root carries no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShellListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_shell_list_dialog, parent, false);
    // Adding after inflation, rather than through inflate, keeps root as the layout's own top
    // view. A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShellListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the ID just tried and jumps past the return statement to the
    // error path below the block.
    missingId: {
      id = R.id.blur_gift;
      BlurLayout blurGift = ViewBindings.findChildViewById(rootView, id);
      if (blurGift == null) {
        break missingId;
      }

      id = R.id.iv_dian1;
      ImageView ivDian1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian1 == null) {
        break missingId;
      }

      id = R.id.iv_dian2;
      ImageView ivDian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian2 == null) {
        break missingId;
      }

      id = R.id.iv_dian3;
      ImageView ivDian3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian3 == null) {
        break missingId;
      }

      id = R.id.iv_dian4;
      ImageView ivDian4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian4 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_contribution;
      ViewPager vpContribution = ViewBindings.findChildViewById(rootView, id);
      if (vpContribution == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, matching the type that getRoot
      // returns.
      return new LiveShellListDialogBinding((RelativeLayout) rootView, blurGift, ivDian1, ivDian2,
          ivDian3, ivDian4, tabLayout, vpContribution);
    }
    // For example, if every view except tabLayout is found, id is R.id.tabLayout here and the
    // NullPointerException message ends in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
