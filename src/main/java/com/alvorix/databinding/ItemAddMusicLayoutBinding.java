/*
 * Wraps the item_add_music_layout view tree in typed fields for its root and three children. Both
 * inflate overloads build the tree and pass it to bind, which can also wrap a view inflated
 * elsewhere. bind looks up each required child by ID and, when one is missing, throws an exception
 * that names that ID.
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

public final class ItemAddMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearEdit;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final EditText editMusicName;

  /**
   * Holds the same object as rootView, because bind casts the root view to fill both fields.
   */
  @NonNull
  public final ConstraintLayout itemAddMusicLayout;

  private ItemAddMusicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearEdit, @NonNull ImageView complete, @NonNull EditText editMusicName,
      @NonNull ConstraintLayout itemAddMusicLayout) {
    this.rootView = rootView;
    this.clearEdit = clearEdit;
    this.complete = complete;
    this.editMusicName = editMusicName;
    this.itemAddMusicLayout = itemAddMusicLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. Attaching is left to the step below, so a true attachToParent with
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_add_music_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMusicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the child that was
    // not found. The message below then names the first absent child in this order.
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

      id = R.id.editMusicName;
      EditText editMusicName = ViewBindings.findChildViewById(rootView, id);
      if (editMusicName == null) {
        break missingId;
      }

      // The cast has no check, so a root of another type throws ClassCastException here.
      ConstraintLayout itemAddMusicLayout = (ConstraintLayout) rootView;

      return new ItemAddMusicLayoutBinding((ConstraintLayout) rootView, clearEdit, complete,
          editMusicName, itemAddMusicLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
