/*
 * Binds the views of the activity_audio_work_list layout. inflate builds the tree and passes its
 * root to bind, which finds five required views by id, casts the root to LinearLayout and returns
 * a holder whose fields are all non-null.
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

public final class ActivityAudioWorkListBinding implements ViewBinding {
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
   * Private; only bind calls it, after all five lookups have succeeded.
   */
  private ActivityAudioWorkListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityAudioWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // casts; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_audio_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioWorkListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so that the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing, only the earliest one appears
      // in the exception; iv_back, for instance, is reported before iv_dian1.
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

      // This id is written tabLayout in the layout, unlike the snake_case ids around it, so
      // renaming it there must be matched here.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAudioWorkListBinding((LinearLayout) rootView, ivBack, ivDian1, ivDian2,
          tabLayout, viewPager);
    }
    // id still holds the lookup that failed; getResourceName reports it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
