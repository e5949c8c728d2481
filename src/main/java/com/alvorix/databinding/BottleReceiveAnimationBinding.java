/*
 * Binds the bottle_receive_animation layout: a ConstraintLayout root with one required ImageView,
 * reached through animationImg. inflate creates the view tree, optionally attaches it to the
 * parent, and passes the root to bind. bind finds the image by id and builds the binding, throwing
 * a NullPointerException with the id's resource name when the image is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class BottleReceiveAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationImg;

  private BottleReceiveAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationImg) {
    this.rootView = rootView;
    this.animationImg = animationImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottleReceiveAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottleReceiveAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach false gives the root layout params from the parent without
    // attaching it. The attach happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottle_receive_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottleReceiveAnimationBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.animationImg;
      // Searches under rootView for the id; null sends control to the shared error path below.
      ImageView animationImg = ViewBindings.findChildViewById(rootView, id);
      if (animationImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottleReceiveAnimationBinding((ConstraintLayout) rootView, animationImg);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
