/*
 * Binds the updata_dialog layout, a FrameLayout root holding the TextViews cancel, ok and
 * updataContent and the ImageView imageView4, to typed fields. inflate builds a detached tree,
 * adds it to a parent if asked, then calls bind. bind resolves the four children in a fixed order,
 * so a binding exists only when all of them are present, and its fields are never null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class UpdataDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView updataContent;

  private UpdataDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView imageView4, @NonNull TextView ok, @NonNull TextView updataContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imageView4 = imageView4;
    this.ok = ok;
    this.updataContent = updataContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is attached nowhere; the caller must place getRoot() in a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the FrameLayout root instead of parent; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.updata_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order matters only for the error message: if both ok and updataContent are missing, the
    // message names ok because it is checked first.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.updataContent;
      TextView updataContent = ViewBindings.findChildViewById(rootView, id);
      if (updataContent == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the FrameLayout root; a child view or
      // another container type throws ClassCastException.
      return new UpdataDialogBinding((FrameLayout) rootView, cancel, imageView4, ok, updataContent);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
