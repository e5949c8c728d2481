/*
 * Wraps the root of the adapter_empty_view_small_greedy layout and has no child fields. Both
 * inflate overloads end in bind. bind only checks for null and casts the root to LinearLayout,
 * throwing a ClassCastException for any other root type.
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

public final class AdapterEmptyViewSmallGreedyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterEmptyViewSmallGreedyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyViewSmallGreedyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyViewSmallGreedyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_empty_view_small_greedy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyViewSmallGreedyBinding bind(@NonNull View rootView) {
    // A cast of null passes silently, so without this check the result would be a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterEmptyViewSmallGreedyBinding((LinearLayout) rootView);
  }
}
