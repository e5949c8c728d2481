/*
 * Gives typed access to the views of the dialog_together_play layout: a ConstraintLayout root
 * holding an ImageView, two TextViews and a RecyclerView. Inflation always goes through bind,
 * which checks the four children in a fixed order. A complete set yields a binding whose fields
 * the dialog code uses directly. The first missing child causes an exception that names its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogTogetherPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textView12;

  private DialogTogetherPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView confirm, @NonNull RecyclerView recyclerview,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.recyclerview = recyclerview;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTogetherPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTogetherPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself rather than parent, which
    // bind needs. Attaching then takes a separate addView, and parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_together_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTogetherPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The checks run cancel, confirm, recyclerview, textView12; a null result breaks out with id
    // set to that view's ID, so later lookups are skipped and only that first missing name is
    // reported.
    missingId: {
      id = R.id.cancel;
      // The assignment casts to ImageView, so a view with this ID of another type throws
      // ClassCastException rather than taking the missing-view path.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new DialogTogetherPlayBinding((ConstraintLayout) rootView, cancel, confirm,
          recyclerview, textView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
