/*
 * Wraps the activity_yysmysterious layout in a holder for its root RelativeLayout, a back image
 * and an inner RelativeLayout. inflate passes the built root to bind, which looks up both children
 * by id and throws, naming the id, if either is missing.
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

public final class ActivityYysmysteriousBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlMysterious;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ActivityYysmysteriousBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlMysterious) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlMysterious = rlMysterious;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysmysteriousBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysmysteriousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_yysmysterious, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysmysteriousBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_mysterious;
      // rlMysterious is a RelativeLayout like the root, but this lookup does not match the root
      // view itself.
      RelativeLayout rlMysterious = ViewBindings.findChildViewById(rootView, id);
      if (rlMysterious == null) {
        break missingId;
      }

      // The root must also be a RelativeLayout for this cast.
      return new ActivityYysmysteriousBinding((RelativeLayout) rootView, ivBack, rlMysterious);
    }
    // Example: a layout with iv_back but no rl_mysterious leaves id at R.id.rl_mysterious, and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
