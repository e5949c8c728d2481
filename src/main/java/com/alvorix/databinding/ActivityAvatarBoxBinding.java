/*
 * Holds references to eight required views of the activity_avatar_box layout, all found under a
 * LinearLayout root. inflate produces the tree with attachToRoot false and forwards its root to
 * bind. bind searches for each id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that carries that id's resource name. Otherwise it hands all the
 * views to the private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvorix.R;

public final class ActivityAvatarBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llShareSongClear;

  /**
   * A plain View: bind only requires that an element with id status_bar_view exists, whatever its
   * class.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed ImageView, so the element with id tv_kroom_info_setting must be an ImageView or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvKroomInfoSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; its one caller is bind, after all eight lookups succeed, so no field is null.
   */
  private ActivityAvatarBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llShareSongClear, @NonNull View statusBarView,
      @NonNull TabLayout tabLayout, @NonNull ImageView tvKroomInfoSetting,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llShareSongClear = llShareSongClear;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvKroomInfoSetting = tvKroomInfoSetting;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root rather than parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBoxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so that the error can name it.
    int id;
    missingId: {
      // If both tv_title and tv_title2 are absent, the exception names tv_title, since the lookups
      // stop at the first miss.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_share_song_clear;
      LinearLayout llShareSongClear = ViewBindings.findChildViewById(rootView, id);
      if (llShareSongClear == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_setting;
      ImageView tvKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; tvTitle and tvTitle2 share a type, so
      // swapping them here would compile and bind the wrong views.
      return new ActivityAvatarBoxBinding((LinearLayout) rootView, ivBack, llShareSongClear,
          statusBarView, tabLayout, tvKroomInfoSetting, tvTitle, tvTitle2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
