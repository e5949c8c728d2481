/*
 * Holds typed references to the two views of click_music_list_empty_layout, an ImageView and a
 * TextView under a ConstraintLayout root. inflate creates the layout and hands its root to bind.
 * bind looks up both views by ID and throws if either is absent, so a built instance never holds a
 * null field.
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

public final class ClickMusicListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.empthIcon and looked up first in bind.
   */
  @NonNull
  public final ImageView empthIcon;

  @NonNull
  public final TextView hintText;

  private ClickMusicListEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ClickMusicListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickMusicListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps root as the layout's own root while giving it
    // the parent's layout parameters.
    View root = inflater.inflate(R.layout.click_music_list_empty_layout, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickMusicListEmptyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ClickMusicListEmptyLayoutBinding((ConstraintLayout) rootView, empthIcon, hintText);
    }
    // For example, if empthIcon is found but hintText is not, id holds R.id.hintText and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
