/*
 * Binds the dialog_edit_music layout, whose root is a ConstraintLayout, to seven typed fields:
 * three ImageViews, three nested ConstraintLayouts and one TextView. Callers either inflate the
 * resource through one of the two inflate overloads or pass an existing tree to bind. bind
 * resolves every child before building the instance, so a partly bound object is never produced.
 * The first missing child aborts with an exception.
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

public final class DialogEditMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ConstraintLayout delMusic;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ConstraintLayout editMusic;

  @NonNull
  public final ImageView top;

  @NonNull
  public final ConstraintLayout topMusic;

  @NonNull
  public final TextView topText;

  private DialogEditMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView del,
      @NonNull ConstraintLayout delMusic, @NonNull ImageView edit,
      @NonNull ConstraintLayout editMusic, @NonNull ImageView top,
      @NonNull ConstraintLayout topMusic, @NonNull TextView topText) {
    this.rootView = rootView;
    this.del = del;
    this.delMusic = delMusic;
    this.edit = edit;
    this.editMusic = editMusic;
    this.top = top;
    this.topMusic = topMusic;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false returns the inflated root itself and lets parent
    // shape its layout params. addView below then attaches it only on request, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMusicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Seven lookups run in field order, and any null breaks out with id holding that lookup's id.
    // For example, a tree lacking editMusic fails on the fourth lookup and reports R.id.editMusic,
    // even though del, delMusic and edit were found.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.delMusic;
      ConstraintLayout delMusic = ViewBindings.findChildViewById(rootView, id);
      if (delMusic == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editMusic;
      ConstraintLayout editMusic = ViewBindings.findChildViewById(rootView, id);
      if (editMusic == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topMusic;
      ConstraintLayout topMusic = ViewBindings.findChildViewById(rootView, id);
      if (topMusic == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Casting rootView requires the given root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all children were already found.
      return new DialogEditMusicBinding((ConstraintLayout) rootView, del, delMusic, edit, editMusic,
          top, topMusic, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
