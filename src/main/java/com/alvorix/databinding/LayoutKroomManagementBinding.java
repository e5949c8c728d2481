/*
 * Binds layout_kroom_management, which exposes no child views, so binding only checks the root and
 * casts it to LinearLayout.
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

public final class LayoutKroomManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutKroomManagementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKroomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKroomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root rather than the parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kroom_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKroomManagementBinding bind(@NonNull View rootView) {
    // With no ids to look up, this is the only check; a null root fails here with the message
    // "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutKroomManagementBinding((LinearLayout) rootView);
  }
}
