/*
 * Wraps the dialog_bottle_state layout so callers reach its six child views through typed fields
 * instead of repeated lookups. Either inflate it, which ends in bind, or call bind on a root that
 * is already inflated. bind looks up every view by id and builds the object through the private
 * constructor, so each instance it returns holds all six views. The root must be a
 * ConstraintLayout because bind casts it, and getRoot returns that root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogBottleStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView leftCheck;

  @NonNull
  public final ConstraintLayout leftState;

  @NonNull
  public final ImageView rightCheck;

  @NonNull
  public final ConstraintLayout rightState;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has found its view.
   */
  private DialogBottleStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9, @NonNull ImageView leftCheck,
      @NonNull ConstraintLayout leftState, @NonNull ImageView rightCheck,
      @NonNull ConstraintLayout rightState) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.leftCheck = leftCheck;
    this.leftState = leftState;
    this.rightCheck = rightCheck;
    this.rightState = rightState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // and still return the inflated root. Inflating with attach set to true would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_bottle_state, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload meets this
    // by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottleStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If both leftCheck and rightState were absent, id would stop at
    // R.id.leftCheck, and only that name would be reported.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.leftCheck;
      ImageView leftCheck = ViewBindings.findChildViewById(rootView, id);
      if (leftCheck == null) {
        break missingId;
      }

      id = R.id.leftState;
      ConstraintLayout leftState = ViewBindings.findChildViewById(rootView, id);
      if (leftState == null) {
        break missingId;
      }

      id = R.id.rightCheck;
      ImageView rightCheck = ViewBindings.findChildViewById(rootView, id);
      if (rightCheck == null) {
        break missingId;
      }

      id = R.id.rightState;
      ConstraintLayout rightState = ViewBindings.findChildViewById(rootView, id);
      if (rightState == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast still throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new DialogBottleStateBinding((ConstraintLayout) rootView, imageView10, imageView9,
          leftCheck, leftState, rightCheck, rightState);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
