/*
 * Holds the root and four required TextViews of the dialog_find_want_to layout. The field and id
 * names match those in DialogFeatureBinding, but the views come from a different layout resource.
 * Either inflate method passes its new tree to bind, and bind returns an instance only when all
 * four lookups succeed, throwing otherwise.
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

public final class DialogFindWantToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterMain;

  @NonNull
  public final TextView gotoChoose;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private DialogFindWantToBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterMain, @NonNull TextView gotoChoose, @NonNull TextView textView10,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.enterMain = enterMain;
    this.gotoChoose = gotoChoose;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindWantToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindWantToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up layout parameters from it, while the false flag defers
    // attaching to the check below. A null parent is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_find_want_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindWantToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so the later exception reports the first view in this
      // order that is absent.
      id = R.id.enterMain;
      TextView enterMain = ViewBindings.findChildViewById(rootView, id);
      if (enterMain == null) {
        break missingId;
      }

      id = R.id.gotoChoose;
      TextView gotoChoose = ViewBindings.findChildViewById(rootView, id);
      if (gotoChoose == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new DialogFindWantToBinding((ConstraintLayout) rootView, enterMain, gotoChoose,
          textView10, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
