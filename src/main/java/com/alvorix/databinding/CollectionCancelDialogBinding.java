/*
 * Wraps the collection_cancel_dialog layout, whose LinearLayout root holds two TextViews, tvCancel
 * and tvCollectionCancel. Callers either inflate through one of the inflate methods or pass an
 * existing root to bind. Both routes end in bind, which fetches the two TextViews by ID before the
 * private constructor stores them.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class CollectionCancelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollectionCancel;

  private CollectionCancelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCollectionCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCollectionCancel = tvCollectionCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root carries no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.collection_cancel_dialog, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionCancelDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // tv_cancel is checked before tv_collection_cancel, so when both are missing the error names
      // tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_collection_cancel;
      TextView tvCollectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CollectionCancelDialogBinding((LinearLayout) rootView, tvCancel,
          tvCollectionCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
