/*
 * Gives typed access to a banner item layout made of a RelativeLayout root, an ImageView and a
 * RoundImageView. Both inflate overloads, like direct callers, end in bind. bind resolves the two
 * child ids in turn and throws on the first one that is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class RemenBootmBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headBg1;

  @NonNull
  public final RoundImageView image1;

  private RemenBootmBannerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headBg1, @NonNull RoundImageView image1) {
    this.rootView = rootView;
    this.headBg1 = headBg1;
    this.image1 = image1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemenBootmBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemenBootmBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, then added by hand only when asked,
    // so parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.remen_bootm_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemenBootmBannerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_bg1;
      ImageView headBg1 = ViewBindings.findChildViewById(rootView, id);
      if (headBg1 == null) {
        break missingId;
      }

      id = R.id.image1;
      // findChildViewById is generic, so the found view is cast to RoundImageView at this
      // assignment. A view with id image1 of another type would throw ClassCastException here
      // rather than report a missing id.
      RoundImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new RemenBootmBannerItemLayoutBinding((RelativeLayout) rootView, headBg1, image1);
    }
    // If head_bg1 is found and image1 is not, id is R.id.image1 when execution reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
