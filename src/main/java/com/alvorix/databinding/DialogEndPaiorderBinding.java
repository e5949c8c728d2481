/*
 * Gives typed access, through final fields, to six required views of the dialog_end_paiorder
 * layout: two check boxes, an edit field, two linear layouts and a confirm text view, all under a
 * LinearLayout root. Both inflate overloads end in bind. bind checks each view in turn and either
 * builds the object through the private constructor or throws, naming the first ID it could not
 * find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogEndPaiorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck01;

  @NonNull
  public final CheckBox cbCheck02;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llItem01;

  @NonNull
  public final LinearLayout llItem02;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this. cbCheck01 and cbCheck02 share a type, as do llItem01 and llItem02, so
   * swapping either pair in the call would compile but bind the wrong views.
   */
  private DialogEndPaiorderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck01,
      @NonNull CheckBox cbCheck02, @NonNull EditText etContent, @NonNull LinearLayout llItem01,
      @NonNull LinearLayout llItem02, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbCheck01 = cbCheck01;
    this.cbCheck02 = cbCheck02;
    this.etContent = etContent;
    this.llItem01 = llItem01;
    this.llItem02 = llItem02;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndPaiorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndPaiorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflater returns the layout root that bind needs. When
    // attachToParent is true, the view is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_end_paiorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndPaiorderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The check boxes are looked up first. If cb_check01 is missing, the error names it even
      // when later views are missing too.
      id = R.id.cb_check01;
      CheckBox cbCheck01 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck01 == null) {
        break missingId;
      }

      id = R.id.cb_check02;
      CheckBox cbCheck02 = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck02 == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_item01;
      LinearLayout llItem01 = ViewBindings.findChildViewById(rootView, id);
      if (llItem01 == null) {
        break missingId;
      }

      id = R.id.ll_item02;
      LinearLayout llItem02 = ViewBindings.findChildViewById(rootView, id);
      if (llItem02 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException instead of the
      // missing-view error.
      return new DialogEndPaiorderBinding((LinearLayout) rootView, cbCheck01, cbCheck02, etContent,
          llItem01, llItem02, tvConfirm);
    }
    // Reached only through a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
