/*
 * Binds the views of the activity_crop_square layout, whose root is a FrameLayout, to five typed
 * public fields. It uses the same ids as the activity_crop binding, but crop_view here must be a
 * UCropSquareView. inflate creates the tree and delegates to bind. bind finds each view by id and
 * returns a complete binding or throws naming the first one missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.crop.view.UCropSquareView;

public final class ActivityCropSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCropCancel;

  @NonNull
  public final TextView btnCropCommit;

  @NonNull
  public final UCropSquareView cropView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Reached only from bind, with every view already found.
   */
  private ActivityCropSquareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCropCancel, @NonNull TextView btnCropCommit,
      @NonNull UCropSquareView cropView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.btnCropCancel = btnCropCancel;
    this.btnCropCommit = btnCropCommit;
    this.cropView = cropView;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if any, only provides layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_crop_square, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropSquareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks to the error path after this block, with id still
    // holding the failed view's id.
    missingId: {
      id = R.id.btn_crop_cancel;
      ImageView btnCropCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCropCancel == null) {
        break missingId;
      }

      id = R.id.btn_crop_commit;
      TextView btnCropCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCropCommit == null) {
        break missingId;
      }

      id = R.id.crop_view;
      // The assignment casts to UCropSquareView, so a different view type under crop_view throws
      // ClassCastException rather than breaking.
      UCropSquareView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new ActivityCropSquareBinding((FrameLayout) rootView, btnCropCancel, btnCropCommit,
          cropView, rlBottom, rlTop);
    }
    // For example, if rl_top alone is missing, all four earlier lookups succeed, id ends as
    // R.id.rl_top, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
