/*
 * Gives typed access to the views of the layout_nine_image_view layout. The root is a FrameLayout
 * holding a MyFlowLayout and nine RoundImageView views. inflate creates the tree and delegates to
 * bind, and bind can also be called on a root inflated elsewhere. bind requires every one of the
 * ten ids and fails fast on the first gap. Because of that, any returned binding has all fields
 * set.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.MyFlowLayout;
import com.alvorix.widget.RoundImageView;

public final class LayoutNineImageViewBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to FrameLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final RoundImageView ivImage1;

  @NonNull
  public final RoundImageView ivImage2;

  @NonNull
  public final RoundImageView ivImage3;

  @NonNull
  public final RoundImageView ivImage4;

  @NonNull
  public final RoundImageView ivImage5;

  @NonNull
  public final RoundImageView ivImage6;

  @NonNull
  public final RoundImageView ivImage7;

  @NonNull
  public final RoundImageView ivImage8;

  @NonNull
  public final RoundImageView ivImage9;

  private LayoutNineImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull MyFlowLayout flowLayout, @NonNull RoundImageView ivImage1,
      @NonNull RoundImageView ivImage2, @NonNull RoundImageView ivImage3,
      @NonNull RoundImageView ivImage4, @NonNull RoundImageView ivImage5,
      @NonNull RoundImageView ivImage6, @NonNull RoundImageView ivImage7,
      @NonNull RoundImageView ivImage8, @NonNull RoundImageView ivImage9) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivImage9 = ivImage9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNineImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNineImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. The parent only informs layout params, and the explicit
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nine_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNineImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from flowLayout through iv_image9 in order. Setting id before each lookup means a
    // break always leaves the missing one in id. For example, if only iv_image9 is absent, nine
    // checks pass before the break.
    missingId: {
      id = R.id.flowLayout;
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      RoundImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      RoundImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      RoundImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image4;
      RoundImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.iv_image5;
      RoundImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.iv_image6;
      RoundImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.iv_image7;
      RoundImageView ivImage7 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage7 == null) {
        break missingId;
      }

      id = R.id.iv_image8;
      RoundImageView ivImage8 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage8 == null) {
        break missingId;
      }

      id = R.id.iv_image9;
      RoundImageView ivImage9 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage9 == null) {
        break missingId;
      }

      // Cast to FrameLayout; any other root type raises ClassCastException here.
      return new LayoutNineImageViewBinding((FrameLayout) rootView, flowLayout, ivImage1, ivImage2,
          ivImage3, ivImage4, ivImage5, ivImage6, ivImage7, ivImage8, ivImage9);
    }
    // Reports only the first missing view, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
