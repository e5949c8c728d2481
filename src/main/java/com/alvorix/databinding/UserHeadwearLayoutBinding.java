/*
 * Binds the user_headwear_layout layout, a FrameLayout root with two ImageViews and an
 * SVGAImageView from the svgaplayer library, to typed fields. inflate creates a detached tree,
 * adds it to a parent if asked, and delegates to bind. bind checks the three children in a fixed
 * order and builds the binding only when all are found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;

public final class UserHeadwearLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeadwearbg;

  @NonNull
  public final ImageView normalTireBg;

  /**
   * bind only finds this view; it loads no animation into it and starts none.
   */
  @NonNull
  public final SVGAImageView svgaImageHeadwearbg;

  private UserHeadwearLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeadwearbg,
      @NonNull ImageView normalTireBg, @NonNull SVGAImageView svgaImageHeadwearbg) {
    this.rootView = rootView;
    this.ivHeadwearbg = ivHeadwearbg;
    this.normalTireBg = normalTireBg;
    this.svgaImageHeadwearbg = svgaImageHeadwearbg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHeadwearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHeadwearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the FrameLayout root as the return value, which the cast in bind relies
    // on.
    View root = inflater.inflate(R.layout.user_headwear_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHeadwearLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_headwearbg;
      ImageView ivHeadwearbg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadwearbg == null) {
        break missingId;
      }

      id = R.id.normal_tireBg;
      ImageView normalTireBg = ViewBindings.findChildViewById(rootView, id);
      if (normalTireBg == null) {
        break missingId;
      }

      id = R.id.svga_image_headwearbg;
      // The declared type drives the generic lookup, so a view with this ID that is not an
      // SVGAImageView throws ClassCastException here instead of reaching the missing-view branch.
      SVGAImageView svgaImageHeadwearbg = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageHeadwearbg == null) {
        break missingId;
      }

      // The FrameLayout cast means bind must receive the layout's root, not the parent it was
      // added to.
      return new UserHeadwearLayoutBinding((FrameLayout) rootView, ivHeadwearbg, normalTireBg,
          svgaImageHeadwearbg);
    }
    // id holds the first lookup that returned null, for example normal_tireBg when iv_headwearbg
    // exists but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
