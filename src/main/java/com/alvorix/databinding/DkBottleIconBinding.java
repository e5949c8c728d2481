/*
 * Binds the dk_bottle_icon layout: a ConstraintLayout root holding one ImageView found by the
 * bottleImg id. inflate passes the inflated root to bind, which checks for that child before
 * calling the private constructor.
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

public final class DkBottleIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottleImg;

  private DkBottleIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottleImg) {
    this.rootView = rootView;
    this.bottleImg = bottleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkBottleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkBottleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent by hand only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dk_bottle_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkBottleIconBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A break here means bottleImg was not found under the root; id keeps that value so the
    // exception names it.
    missingId: {
      id = R.id.bottleImg;
      ImageView bottleImg = ViewBindings.findChildViewById(rootView, id);
      if (bottleImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DkBottleIconBinding((ConstraintLayout) rootView, bottleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
