/*
 * Binds the load_dialog layout to its one TextView, dialogStr, under a LinearLayout root. inflate
 * creates the view tree and bind validates and wraps it, throwing when dialogStr is absent.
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

public final class LoadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogStr;

  private LoadDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogStr) {
    this.rootView = rootView;
    this.dialogStr = dialogStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogStr;
      TextView dialogStr = ViewBindings.findChildViewById(rootView, id);
      if (dialogStr == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, even though dialogStr was found.
      return new LoadDialogBinding((LinearLayout) rootView, dialogStr);
    }
    // The message uses the resource name of R.id.dialogStr rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
