/*
 * Wraps the item_no_data layout, whose only bound view is its LinearLayout root, exposed both
 * through getRoot and through noDataLayout.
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

public final class ItemNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  private ItemNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoDataBinding bind(@NonNull View rootView) {
    // A null root stops here with a NullPointerException carrying the message rootView, before
    // either cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is made, so bind never reports a missing view; its only other failure is
    // ClassCastException when the root is not a LinearLayout.
    LinearLayout noDataLayout = (LinearLayout) rootView;

    return new ItemNoDataBinding((LinearLayout) rootView, noDataLayout);
  }
}
