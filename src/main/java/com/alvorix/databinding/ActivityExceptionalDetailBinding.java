/*
 * Turns the activity_exceptional_detail layout into an object with one typed field per required
 * child view. Both inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind finds the six required views by id and hands them, with the root, to the
 * private constructor. bind can also be called on its own for a tree inflated elsewhere. The
 * object holds only these final view references, and getRoot() gives the view to put on screen.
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

public final class ActivityExceptionalDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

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

  private ActivityExceptionalDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivDian1, @NonNull ImageView ivDian2,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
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
  public static ActivityExceptionalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout attributes have no parent to build layout
    // parameters from, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so its layout parameters still
    // apply to the root while the attaching happens in the next step; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_exceptional_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so only the first missing
    // view is reported; for example, if iv_dian1 is absent, id still holds R.id.iv_dian1 and
    // iv_dian2, tabLayout and viewPager are never searched.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      return new ActivityExceptionalDetailBinding((LinearLayout) rootView, ivAdd, ivBack, ivDian1,
          ivDian2, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
