/*
 * Binds the dk_bottom_delete layout: a ConstraintLayout root plus a nested ConstraintLayout, an
 * ImageView and a TextView. inflate feeds the inflated root to bind, which looks the three
 * children up by id in a fixed order. It builds the binding only when all three are present.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DkBottomDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView imgGarbage;

  @NonNull
  public final TextView showText;

  private DkBottomDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView imgGarbage,
      @NonNull TextView showText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imgGarbage = imgGarbage;
    this.showText = showText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkBottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkBottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only if attachToParent is true; a null parent in that case
    // makes addView throw.
    View root = inflater.inflate(R.layout.dk_bottom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkBottomDeleteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run bottomLayout, imgGarbage, showText, and id is updated before each, so the first
    // missing one is reported. For example, with bottomLayout and imgGarbage present but showText
    // absent, the message names showText.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imgGarbage;
      ImageView imgGarbage = ViewBindings.findChildViewById(rootView, id);
      if (imgGarbage == null) {
        break missingId;
      }

      id = R.id.showText;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, throwing ClassCastException if the layout root is
      // another type.
      return new DkBottomDeleteBinding((ConstraintLayout) rootView, bottomLayout, imgGarbage,
          showText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
