/*
 * Binds the activity_start layout, whose root is a FrameLayout, to three typed fields: an
 * ImageView, a SurfaceView and a TextView. inflate builds the tree from R.layout.activity_start
 * and passes the root to bind. bind finds the children by ID in order and builds the instance only
 * when all three exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final SurfaceView svStart;

  @NonNull
  public final TextView tvTimeStart;

  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStart,
      @NonNull SurfaceView svStart, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.svStart = svStart;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true, addView attaches
    // the root before bind runs.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // If iv_start and sv_start are found but tv_time_start is not, the block is left with id equal
    // to R.id.tv_time_start, and that is the name reported.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.sv_start;
      SurfaceView svStart = ViewBindings.findChildViewById(rootView, id);
      if (svStart == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; another root type fails the cast.
      return new ActivityStartBinding((FrameLayout) rootView, ivStart, svStart, tvTimeStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
