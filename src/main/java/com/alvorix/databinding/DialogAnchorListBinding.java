/*
 * Binds the dialog_anchor_list layout: inflate builds the tree and passes it to bind, which finds
 * seven children beneath a LinearLayout root. These are two FrameLayouts, three ImageViews, a
 * Material TabLayout and a ViewPager. The binding is built only when every lookup succeeds, so
 * each public field is non-null for the life of the instance. Nothing here connects the TabLayout
 * to the ViewPager; that is left to whoever uses the binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;

public final class DialogAnchorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCloseAnchorList;

  @NonNull
  public final FrameLayout flInfoAnchorList;

  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final ImageView ivDian3;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpAnchorList;

  private DialogAnchorListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCloseAnchorList, @NonNull FrameLayout flInfoAnchorList,
      @NonNull ImageView ivDian1, @NonNull ImageView ivDian2, @NonNull ImageView ivDian3,
      @NonNull TabLayout tabLayout, @NonNull ViewPager vpAnchorList) {
    this.rootView = rootView;
    this.flCloseAnchorList = flCloseAnchorList;
    this.flInfoAnchorList = flInfoAnchorList;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.ivDian3 = ivDian3;
    this.tabLayout = tabLayout;
    this.vpAnchorList = vpAnchorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is returned detached, and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it. Attaching happens through addView below,
    // so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id just before its search, so after a break id names exactly the child that
    // was not found. Lookups stop at the first miss: if iv_dian2 is absent, iv_dian3, tabLayout
    // and vp_anchor_list are never searched.
    missingId: {
      id = R.id.fl_close_anchor_list;
      FrameLayout flCloseAnchorList = ViewBindings.findChildViewById(rootView, id);
      if (flCloseAnchorList == null) {
        break missingId;
      }

      id = R.id.fl_info_anchor_list;
      FrameLayout flInfoAnchorList = ViewBindings.findChildViewById(rootView, id);
      if (flInfoAnchorList == null) {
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
      // findChildViewById is generic and casts its result to the declared type, so a view with
      // this id but another class fails with ClassCastException before it reaches the null check.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_anchor_list;
      ViewPager vpAnchorList = ViewBindings.findChildViewById(rootView, id);
      if (vpAnchorList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new DialogAnchorListBinding((LinearLayout) rootView, flCloseAnchorList, flInfoAnchorList,
          ivDian1, ivDian2, ivDian3, tabLayout, vpAnchorList);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
