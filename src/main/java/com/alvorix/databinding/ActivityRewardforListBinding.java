/*
 * Binds one activity_rewardfor_list tree, whose root is a LinearLayout, to typed fields for its
 * images, tab strip and pager. inflate builds the tree and delegates to bind. bind resolves each
 * id in turn and creates the binding only if all five views exist; otherwise it throws, naming the
 * first absent id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;

public final class ActivityRewardforListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private ActivityRewardforListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDian1, @NonNull ImageView ivDian2, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardforListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardforListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own view rather
    // than the parent that an attaching inflate would return. A null parent with attachToParent
    // true would fail at addView.
    View root = inflater.inflate(R.layout.activity_rewardfor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardforListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. For example,
    // if ivBack and ivDian1 are found but iv_dian2 is missing, id equals R.id.iv_dian2 and the
    // later views are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRewardforListBinding((LinearLayout) rootView, ivBack, ivDian1, ivDian2,
          tabLayout, viewPager);
    }
    // Reached only through a break; it converts the failing id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
