/*
 * Holds references to the root and four required TextViews of the dialog_feature layout. Both
 * inflate methods build the view tree and hand it to bind, which can also be called directly on a
 * root that was inflated elsewhere. bind returns a binding only when every view is found and
 * throws otherwise, so no field is ever left null.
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

public final class DialogFeatureBinding implements ViewBinding {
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

  private DialogFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enterMain,
      @NonNull TextView gotoChoose, @NonNull TextView textView10, @NonNull TextView textView11) {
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
  public static DialogFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout parameters,
    // and the root is added below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that
    // failed. If both gotoChoose and textView11 are absent, the message names gotoChoose, the
    // first one checked.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogFeatureBinding((ConstraintLayout) rootView, enterMain, gotoChoose,
          textView10, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
