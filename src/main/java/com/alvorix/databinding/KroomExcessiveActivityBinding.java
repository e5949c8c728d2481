/*
 * Gives typed access to the progress bar and image view of the kroom_excessive_activity layout.
 * inflate builds the view tree and passes its root to bind. bind finds each required child and
 * throws if one is absent, so a returned instance always holds non-null views.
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

import com.alvorix.R;

public final class KroomExcessiveActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar changeProgressbar;

  @NonNull
  public final ImageView viewImg;

  private KroomExcessiveActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar changeProgressbar, @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.changeProgressbar = changeProgressbar;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KroomExcessiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KroomExcessiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind below
    // gets the right tree, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.kroom_excessive_activity, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KroomExcessiveActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first missing view.
    missingId: {
      id = R.id.change_progressbar;
      ProgressBar changeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (changeProgressbar == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      return new KroomExcessiveActivityBinding((FrameLayout) rootView, changeProgressbar, viewImg);
    }
    // A missing view_img, for example, is reported by its resource name instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
