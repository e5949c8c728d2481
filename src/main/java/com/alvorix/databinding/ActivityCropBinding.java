/*
 * Binds the five required views of the activity_crop layout, whose root is a FrameLayout,
 * including a UCropView under crop_view, to typed public fields. inflate builds the tree and
 * passes it to bind. bind resolves each child by id and constructs the binding only when none is
 * missing. Instances are created only through bind, since the constructor is private.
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
import com.alvorix.widget.crop.view.UCropView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCropCancel;

  @NonNull
  public final TextView btnCropCommit;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Called by bind only after all five lookups succeed.
   */
  private ActivityCropBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCropCancel,
      @NonNull TextView btnCropCommit, @NonNull UCropView cropView, @NonNull RelativeLayout rlBottom,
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
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent is passed for layout params, and attachment happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks here, skipping construction with id set to the missing view's id.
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
      // The implicit cast throws ClassCastException if crop_view in this layout is not a
      // UCropView.
      UCropView cropView = ViewBindings.findChildViewById(rootView, id);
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

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityCropBinding((FrameLayout) rootView, btnCropCancel, btnCropCommit,
          cropView, rlBottom, rlTop);
    }
    // For example, if both buttons are found but crop_view is not, id is R.id.crop_view and the
    // message names it. rl_bottom and rl_top are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
