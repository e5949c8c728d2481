/*
 * Gives typed access to the views of the layout_image_pager_item2 layout: a FrameLayout root with
 * a RoundImageView and a ProgressBar. inflate builds the tree and passes it to bind, which returns
 * a binding only when both children are found and otherwise throws a NullPointerException naming
 * the missing ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bun.miitmdid.R;
import com.alvorix.widget.RoundImageView;

public final class LayoutImagePagerItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ProgressBar loading;

  private LayoutImagePagerItem2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameImg, @NonNull RoundImageView image, @NonNull ProgressBar loading) {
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
  public static LayoutImagePagerItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagePagerItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.alvorix.R because a bare R here resolves to the imported R
    // class.
    View root = inflater.inflate(com.alvorix.R.layout.layout_image_pager_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagePagerItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // frameImg is the root itself, cast rather than looked up, so frameImg and getRoot() return
      // the same object. The cast throws ClassCastException before any lookup if the root is not a
      // FrameLayout.
      FrameLayout frameImg = (FrameLayout) rootView;

      id = R.id.image;
      // RoundImageView must match the element in the layout, because the generic lookup casts on
      // assignment.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.alvorix.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new LayoutImagePagerItem2Binding((FrameLayout) rootView, frameImg, image, loading);
    }
    // id holds whichever of the two IDs failed, since it is reassigned just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
