/*
 * Gives typed access to the views of the layout_image_pager_item layout: a FrameLayout root with
 * an ImageView and a ProgressBar. inflate builds the tree and hands it to bind, which returns a
 * binding only when both children exist and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bun.miitmdid.R;

public final class LayoutImagePagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loading;

  private LayoutImagePagerItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameImg,
      @NonNull ImageView image, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.frameImg = frameImg;
    this.image = image;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.alvorix.R because a bare R in this file resolves to the
    // imported R class.
    View root = inflater.inflate(com.alvorix.R.layout.layout_image_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePagerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as frameImg, so no lookup can fail for it. A non-FrameLayout root throws
      // ClassCastException here, before the image and loading lookups run.
      FrameLayout frameImg = (FrameLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.alvorix.R.id.loading;
      // Checked after the image lookup, so if both views are missing only the image ID is
      // reported.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new LayoutImagePagerItemBinding((FrameLayout) rootView, frameImg, image, loading);
    }
    // id is whichever ID was assigned just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
