/*
 * Binds the dialog_person_pop layout to final fields: a LinearLayout root with a follow text view,
 * four image views, and block, report and unfollow layouts. inflate builds the tree and passes its
 * root to bind, which looks up every child by id in field order and throws on the first absent
 * one. idPopDialogLayout is not looked up; it is the root cast again. It therefore holds the same
 * object as getRoot and can never cause the missing-id exception.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogPersonPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followTV;

  @NonNull
  public final ImageView idImageView2;

  @NonNull
  public final ImageView idImageView6;

  @NonNull
  public final ImageView idImageView7;

  @NonNull
  public final ImageView idImageView8;

  /**
   * Same object as rootView; bind fills it from the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout idPopDialogLayout;

  @NonNull
  public final LinearLayout layoutBlock;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutUnfollow;

  /**
   * Takes idPopDialogLayout as a separate argument, though bind always passes the root for it, so
   * the two arguments alias.
   */
  private DialogPersonPopBinding(@NonNull LinearLayout rootView, @NonNull TextView followTV,
      @NonNull ImageView idImageView2, @NonNull ImageView idImageView6,
      @NonNull ImageView idImageView7, @NonNull ImageView idImageView8,
      @NonNull LinearLayout idPopDialogLayout, @NonNull LinearLayout layoutBlock,
      @NonNull LinearLayout layoutReport, @NonNull LinearLayout layoutUnfollow) {
    this.rootView = rootView;
    this.followTV = followTV;
    this.idImageView2 = idImageView2;
    this.idImageView6 = idImageView6;
    this.idImageView7 = idImageView7;
    this.idImageView8 = idImageView8;
    this.idPopDialogLayout = idPopDialogLayout;
    this.layoutBlock = layoutBlock;
    this.layoutReport = layoutReport;
    this.layoutUnfollow = layoutUnfollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root, which bind both searches and
    // casts.
    View root = inflater.inflate(R.layout.dialog_person_pop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonPopBinding bind(@NonNull View rootView) {
    // Records the id under lookup, and after a break this is the id reported; for example, if only
    // layout_block is absent, the message names layout_block.
    int id;
    missingId: {
      id = R.id.followTV;
      TextView followTV = ViewBindings.findChildViewById(rootView, id);
      if (followTV == null) {
        break missingId;
      }

      id = R.id.id_imageView2;
      ImageView idImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView2 == null) {
        break missingId;
      }

      id = R.id.id_imageView6;
      ImageView idImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView6 == null) {
        break missingId;
      }

      id = R.id.id_imageView7;
      ImageView idImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView7 == null) {
        break missingId;
      }

      id = R.id.id_imageView8;
      ImageView idImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (idImageView8 == null) {
        break missingId;
      }

      // The root layout itself is the pop dialog layout.
      LinearLayout idPopDialogLayout = (LinearLayout) rootView;

      // Lookups resume here after the root cast. Because that cast sits between the checks, a
      // non-LinearLayout root fails with ClassCastException only after the first five lookups
      // succeed.
      id = R.id.layout_block;
      LinearLayout layoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.layout_report;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_unfollow;
      LinearLayout layoutUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnfollow == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts refer to the same object.
      return new DialogPersonPopBinding((LinearLayout) rootView, followTV, idImageView2, idImageView6,
          idImageView7, idImageView8, idPopDialogLayout, layoutBlock, layoutReport, layoutUnfollow);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
