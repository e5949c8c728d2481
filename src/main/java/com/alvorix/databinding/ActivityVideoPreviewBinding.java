package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a FrameLayout in the layout, because bind assigns the iv_back lookup to this type.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivOrderMachineSearch;

  /**
   * Refers to the same object as rootView, so writing to it changes the root.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView rvOrderTabRecommendSkill;

  @NonNull
  public final TextView tvRecommendMe;

  private ActivityVideoPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ivBack,
      @NonNull ImageView ivOrderMachineSearch, @NonNull FrameLayout layout,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView rvOrderTabRecommendSkill,
      @NonNull TextView tvRecommendMe) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOrderMachineSearch = ivOrderMachineSearch;
    this.layout = layout;
    this.noDataLayout = noDataLayout;
    this.rvOrderTabRecommendSkill = rvOrderTabRecommendSkill;
    this.tvRecommendMe = tvRecommendMe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params for the root. Attaching is done after
    // inflation, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order with id reset before each, so a break reports the first view
      // not found. layout is taken from the root between the second and third lookups and so can
      // never trigger the error.
      id = R.id.iv_back;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_machine_search;
      ImageView ivOrderMachineSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMachineSearch == null) {
        break missingId;
      }

      // The root view itself carries the "layout" id.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rv_order_tab_recommend_skill;
      RecyclerView rvOrderTabRecommendSkill = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderTabRecommendSkill == null) {
        break missingId;
      }

      id = R.id.tv_recommend_me;
      TextView tvRecommendMe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMe == null) {
        break missingId;
      }

      // rootView is cast twice, once into layout and once as the root. A root that is not a
      // FrameLayout fails at the earlier cast, before the remaining lookups run.
      return new ActivityVideoPreviewBinding((FrameLayout) rootView, ivBack, ivOrderMachineSearch,
          layout, noDataLayout, rvOrderTabRecommendSkill, tvRecommendMe);
    }
    // Reached only by a break, with id holding the last id tried. getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
