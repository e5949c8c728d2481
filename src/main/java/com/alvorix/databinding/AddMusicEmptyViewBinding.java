/*
 * Exposes the two child views of add_music_empty_view, empthIcon and hintText, under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which throws with the missing
 * view's resource name instead of returning a partial binding.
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

public final class AddMusicEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView empthIcon;

  @NonNull
  public final TextView hintText;

  private AddMusicEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView empthIcon, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.empthIcon = empthIcon;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMusicEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  @NonNull
  public static AddMusicEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_music_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMusicEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empthIcon is looked up first, so if both ids are absent the error names empthIcon.
      id = R.id.empthIcon;
      ImageView empthIcon = ViewBindings.findChildViewById(rootView, id);
      if (empthIcon == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new AddMusicEmptyViewBinding((ConstraintLayout) rootView, empthIcon, hintText);
    }
    // id holds whichever of the two lookups returned null; its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
