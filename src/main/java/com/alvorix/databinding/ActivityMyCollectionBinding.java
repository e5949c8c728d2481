/*
 * Gives typed access to the activity_my_collection layout: a RelativeLayout root with back and
 * send ImageViews, three TextViews and a ViewPager. inflate produces the view tree from the layout
 * resource and passes it to bind. bind finds each child by id and stops at the first one that is
 * missing; otherwise it builds the binding through the private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout; it is the same object bind received,
   * only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSendDynamic;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvShouc;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActivityMyCollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSendDynamic, @NonNull TextView tvRoom, @NonNull TextView tvShouc,
      @NonNull TextView tvVoice, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSendDynamic = ivSendDynamic;
    this.tvRoom = tvRoom;
    this.tvShouc = tvShouc;
    this.tvVoice = tvVoice;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that attaching happens only through the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only viewpager is missing, the five earlier lookups succeed and id is
    // R.id.viewpager when the block is left, so the message names viewpager.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_send_dynamic;
      ImageView ivSendDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivSendDynamic == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_shouc;
      TextView tvShouc = ViewBindings.findChildViewById(rootView, id);
      if (tvShouc == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Cast after all lookups have passed; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMyCollectionBinding((RelativeLayout) rootView, ivBack, ivSendDynamic,
          tvRoom, tvShouc, tvVoice, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers probing
    // for this layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
