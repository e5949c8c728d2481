/*
 * Binds the dk_main_icon layout: a FrameLayout root with one CircleImageView child. inflate
 * inflates the layout and passes its root to bind, which finds the icon child by id and then
 * builds the binding through the private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.widget.CircleImageView;

public final class DkMainIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView icon;

  private DkMainIconBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkMainIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkMainIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is written as com.alvorix.R in full because plain R in this file names
    // androidx.media.R.
    View root = inflater.inflate(com.alvorix.R.layout.dk_main_icon, parent, false);
    // Inflation does not attach; the root is added to parent here only when asked, which requires
    // parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkMainIconBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A break leaves id at the icon id, which getResourceName turns into the name shown in the
    // exception.
    missingId: {
      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DkMainIconBinding((FrameLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
