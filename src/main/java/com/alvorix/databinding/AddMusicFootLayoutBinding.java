/*
 * Binds the add_music_foot_layout tree, a ConstraintLayout holding two ImageViews and one
 * EditText, to final fields. Instances come only from inflate or bind. bind checks clearEdit,
 * complete and editMusicName in that order before constructing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class AddMusicFootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearEdit;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final EditText editMusicName;

  /**
   * Private; bind has already checked that every argument is non-null before calling it.
   */
  private AddMusicFootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearEdit, @NonNull ImageView complete, @NonNull EditText editMusicName) {
    this.rootView = rootView;
    this.clearEdit = clearEdit;
    this.complete = complete;
    this.editMusicName = editMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMusicFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but never lets the inflater attach. When attaching is
   * requested, it is done by a separate addView on parent.
   */
  @NonNull
  public static AddMusicFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_music_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMusicFootLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearEdit;
      ImageView clearEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearEdit == null) {
        break missingId;
      }

      id = R.id.complete;
      ImageView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      // The generic lookup is assigned to an EditText, so the view with this id must be an
      // EditText or a subclass, or a ClassCastException is thrown here.
      id = R.id.editMusicName;
      EditText editMusicName = ViewBindings.findChildViewById(rootView, id);
      if (editMusicName == null) {
        break missingId;
      }

      // Only a tree with all three ids reaches this point, and its root must be a ConstraintLayout
      // for the cast.
      return new AddMusicFootLayoutBinding((ConstraintLayout) rootView, clearEdit, complete,
          editMusicName);
    }
    // Suppose a layout has clearEdit and complete but no editMusicName. The third check breaks
    // out, and the message carries editMusicName's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
