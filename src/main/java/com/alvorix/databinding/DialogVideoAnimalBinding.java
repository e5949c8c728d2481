/*
 * Inflates the dialog_video_animal layout, or wraps an existing view, and exposes only its
 * LinearLayout root, since no child views are bound. bind performs no ID lookups; it only checks
 * for null before casting.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;

public final class DialogVideoAnimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogVideoAnimalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoAnimalBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no lookup runs that would fail first; a root that
    // is not a LinearLayout still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogVideoAnimalBinding((LinearLayout) rootView);
  }
}
