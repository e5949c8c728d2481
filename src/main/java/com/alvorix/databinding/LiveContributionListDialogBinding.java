/*
 * Binds the live_contribution_list_dialog layout to typed fields. Either inflate overload loads
 * the layout and hands its root to bind, which looks up six child views by ID and only then builds
 * an instance. The constructor is private, so every instance comes from bind with all fields
 * non-null. A missing view ends in an exception rather than a partial binding.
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

public final class LiveContributionListDialogBinding implements ViewBinding {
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
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContribution;

  private LiveContributionListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurLayout blurGift, @NonNull ImageView ivDian1, @NonNull ImageView ivDian2,
      @NonNull ImageView ivDian3, @NonNull TabLayout tabLayout, @NonNull ViewPager vpContribution) {
    this.rootView = rootView;
    this.blurGift = blurGift;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.ivDian3 = ivDian3;
    this.tabLayout = tabLayout;
    this.vpContribution = vpContribution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveContributionListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveContributionListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. A non-null parent still supplies that root's layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.live_contribution_list_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveContributionListDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a check breaks out of the labeled block, id
    // names the first view that was not found.
    int id;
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LiveContributionListDialogBinding((RelativeLayout) rootView, blurGift, ivDian1,
          ivDian2, ivDian3, tabLayout, vpContribution);
    }
    // getResourceName turns the int ID into a readable name. For example, if iv_dian2 is missing,
    // id is R.id.iv_dian2 and the message ends in id/iv_dian2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
