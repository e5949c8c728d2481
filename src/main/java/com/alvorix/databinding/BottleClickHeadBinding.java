/*
 * Binds the bottle_click_head layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. Both inflate overloads end in bind, which performs no id lookups and only
 * checks the root for null before casting it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;

public final class BottleClickHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BottleClickHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottleClickHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottleClickHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottle_click_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottleClickHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new BottleClickHeadBinding((ConstraintLayout) rootView);
  }
}
