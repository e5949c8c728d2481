/*
 * Binds the activity_kefu_qiyu layout, which exposes no child views, so the binding only carries
 * its LinearLayout root. inflate builds the tree and bind wraps it.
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

public final class ActivityKefuQiyuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityKefuQiyuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuQiyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuQiyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kefu_qiyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuQiyuBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind checks, reported as a
    // NullPointerException with the message rootView; a root that is not a LinearLayout fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityKefuQiyuBinding((LinearLayout) rootView);
  }
}
