/*
 * Binds the activity_play_workd_info_fragment layout, whose root LinearLayout is also its only
 * named view, llTip. Both inflate overloads end in bind, and getRoot returns that root.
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

public final class ActivityPlayWorkdInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  private ActivityPlayWorkdInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTip) {
    this.rootView = rootView;
    this.llTip = llTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayWorkdInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayWorkdInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_play_workd_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayWorkdInfoFragmentBinding bind(@NonNull View rootView) {
    // Checked by hand because @NonNull is not enforced at runtime. A null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is llTip.
    LinearLayout llTip = (LinearLayout) rootView;

    // Both fields refer to the same view object, so getRoot() == llTip holds.
    return new ActivityPlayWorkdInfoFragmentBinding((LinearLayout) rootView, llTip);
  }
}
