/*
 * Binds the activity_my_avatar_box layout, a LinearLayout root with fifteen child views: a back
 * ImageView, five numbered ImageViews, a right-hand title ImageView and TextView, a
 * RelativeLayout, five numbered TextViews and a ViewPager. The numbered views are separate fields
 * rather than an array, so any code that treats them as a group must name each one. Both inflate
 * overloads end in bind. bind resolves all fifteen ids in order before it constructs the object,
 * and otherwise throws naming the first id it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class ActivityMyAvatarBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * First of ivDian1 to ivDian5; each one is bound from its own id, and the numbering runs from 1
   * to 5, not from 0 to 4.
   */
  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final ImageView ivDian3;

  @NonNull
  public final ImageView ivDian4;

  @NonNull
  public final ImageView ivDian5;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  /**
   * tabText1 to tabText5 are numbered the same way, 1 to 5, and there are five of them, as there
   * are ivDian views.
   */
  @NonNull
  public final TextView tabText1;

  @NonNull
  public final TextView tabText2;

  @NonNull
  public final TextView tabText3;

  @NonNull
  public final TextView tabText4;

  @NonNull
  public final TextView tabText5;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager viewPagerMyAvatarBox;

  /**
   * Private; bind passes the fifteen views in exactly this parameter order, so reordering
   * parameters of the same type would silently bind the wrong views.
   */
  private ActivityMyAvatarBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDian1, @NonNull ImageView ivDian2, @NonNull ImageView ivDian3,
      @NonNull ImageView ivDian4, @NonNull ImageView ivDian5, @NonNull ImageView ivTitleRight,
      @NonNull RelativeLayout rlSkillTitle, @NonNull TextView tabText1,
      @NonNull TextView tabText2, @NonNull TextView tabText3, @NonNull TextView tabText4,
      @NonNull TextView tabText5, @NonNull TextView tvTitleRight,
      @NonNull ViewPager viewPagerMyAvatarBox) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.ivDian3 = ivDian3;
    this.ivDian4 = ivDian4;
    this.ivDian5 = ivDian5;
    this.ivTitleRight = ivTitleRight;
    this.rlSkillTitle = rlSkillTitle;
    this.tabText1 = tabText1;
    this.tabText2 = tabText2;
    this.tabText3 = tabText3;
    this.tabText4 = tabText4;
    this.tabText5 = tabText5;
    this.tvTitleRight = tvTitleRight;
    this.viewPagerMyAvatarBox = viewPagerMyAvatarBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached tree
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAvatarBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is given only for layout params, and
    // attachToParent is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_my_avatar_box, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, because no null check guards this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAvatarBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking only iv_dian3 stops at the fourth lookup; id holds R.id.iv_dian3,
    // and the eleven views after it are never searched.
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

      id = R.id.iv_dian5;
      ImageView ivDian5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian5 == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.tabText1;
      TextView tabText1 = ViewBindings.findChildViewById(rootView, id);
      if (tabText1 == null) {
        break missingId;
      }

      id = R.id.tabText2;
      TextView tabText2 = ViewBindings.findChildViewById(rootView, id);
      if (tabText2 == null) {
        break missingId;
      }

      id = R.id.tabText3;
      TextView tabText3 = ViewBindings.findChildViewById(rootView, id);
      if (tabText3 == null) {
        break missingId;
      }

      id = R.id.tabText4;
      TextView tabText4 = ViewBindings.findChildViewById(rootView, id);
      if (tabText4 == null) {
        break missingId;
      }

      id = R.id.tabText5;
      TextView tabText5 = ViewBindings.findChildViewById(rootView, id);
      if (tabText5 == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Last lookup; the constructor below is reached only when this one and all fourteen before
      // it have returned non-null.
      id = R.id.viewPager_my_avatar_box;
      ViewPager viewPagerMyAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMyAvatarBox == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of another type surfaces
      // as ClassCastException here.
      return new ActivityMyAvatarBoxBinding((LinearLayout) rootView, ivBack, ivDian1, ivDian2,
          ivDian3, ivDian4, ivDian5, ivTitleRight, rlSkillTitle, tabText1, tabText2, tabText3,
          tabText4, tabText5, tvTitleRight, viewPagerMyAvatarBox);
    }
    // id always holds the value set just before the failed lookup, so the message names exactly
    // one view, the first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
