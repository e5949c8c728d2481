/*
 * Binds the dialog_works_delete_success layout, a LinearLayout root with one TextView, to typed
 * fields. inflate hands the inflated root to bind, which requires the tv_conetnt child and then
 * builds the binding through the private constructor.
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

public final class DialogWorksDeleteSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConetnt;

  private DialogWorksDeleteSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConetnt) {
    this.rootView = rootView;
    this.tvConetnt = tvConetnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorksDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorksDeleteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; with attachToParent true it is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_works_delete_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorksDeleteSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // With only one lookup, a break can only mean tv_conetnt is absent, and id still holds its
    // value for the message.
    missingId: {
      id = R.id.tv_conetnt;
      TextView tvConetnt = ViewBindings.findChildViewById(rootView, id);
      if (tvConetnt == null) {
        break missingId;
      }

      return new DialogWorksDeleteSuccessBinding((LinearLayout) rootView, tvConetnt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
