/*
 * Holds direct references to the five text views of the dialog_pay_shell layout, under a
 * ConstraintLayout root, after one pass of lookups. inflate creates the tree and delegates to
 * bind. bind checks cancel, goToPay, line0, line1 and title in that order, then either returns a
 * complete holder or throws a NullPointerException naming the first id it could not resolve.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogPayShellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView goToPay;

  @NonNull
  public final TextView line0;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView title;

  private DialogPayShellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView goToPay, @NonNull TextView line0, @NonNull TextView line1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.goToPay = goToPay;
    this.line0 = line0;
    this.line1 = line1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself; passing true would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_pay_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayShellBinding bind(@NonNull View rootView) {
    // Updated ahead of each lookup so that, once control leaves the labeled block early, it
    // identifies the absent view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.goToPay;
      TextView goToPay = ViewBindings.findChildViewById(rootView, id);
      if (goToPay == null) {
        break missingId;
      }

      id = R.id.line0;
      TextView line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new DialogPayShellBinding((ConstraintLayout) rootView, cancel, goToPay, line0, line1,
          title);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
