/*
 * Binds the capture-code layout's views into typed fields. inflate builds the tree from
 * R.layout.activity_capture_code and hands its root to bind. bind finds each required child by id
 * and throws a NullPointerException naming the first one it cannot find. Fields are set once,
 * through the private constructor, so a binding either holds every view or is never created.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityCaptureCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptureLine;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final SurfaceView mSurfaceView;

  @NonNull
  public final RelativeLayout rlCapture;

  @NonNull
  public final RelativeLayout rlCaptureLayout;

  @NonNull
  public final TextView tvLight;

  private ActivityCaptureCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCaptureLine, @NonNull ImageView ivLight,
      @NonNull SurfaceView mSurfaceView, @NonNull RelativeLayout rlCapture,
      @NonNull RelativeLayout rlCaptureLayout, @NonNull TextView tvLight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCaptureLine = ivCaptureLine;
    this.ivLight = ivLight;
    this.mSurfaceView = mSurfaceView;
    this.rlCapture = rlCapture;
    this.rlCaptureLayout = rlCaptureLayout;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the root is added exactly once, by addView
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_capture_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below breaks out of this labelled block on its first null, which skips the
    // return. Control then falls to the code after the block with id still set to the missing
    // view. Example: if iv_light is absent, ivBack and ivCaptureLine are found, id ends as
    // R.id.iv_light, and the exception names that resource.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_capture_line;
      ImageView ivCaptureLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureLine == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.mSurfaceView;
      SurfaceView mSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (mSurfaceView == null) {
        break missingId;
      }

      id = R.id.rl_capture;
      RelativeLayout rlCapture = ViewBindings.findChildViewById(rootView, id);
      if (rlCapture == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup: findChildViewById searches only the root's
      // descendants, so it could not return the root. This field is therefore the same object as
      // rootView, and id keeps its previous value.
      RelativeLayout rlCaptureLayout = (RelativeLayout) rootView;

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCaptureCodeBinding((RelativeLayout) rootView, ivBack, ivCaptureLine,
          ivLight, mSurfaceView, rlCapture, rlCaptureLayout, tvLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
