/*
 * Binds the input_email_activity layout, a LinearLayout root with two TextViews, an ImageView, an
 * EditText and a plain View, to final typed fields. inflate builds the tree and passes it to bind,
 * which finds all five children in field order before it creates the binding, so every field of a
 * returned instance is non-null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class InputEmailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LoginBtn;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailTips;

  /**
   * Typed as View, so its lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View statusBarView;

  private InputEmailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView LoginBtn,
      @NonNull ImageView backIV, @NonNull EditText emailEditText, @NonNull TextView emailTips,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.LoginBtn = LoginBtn;
    this.backIV = backIV;
    this.emailEditText = emailEditText;
    this.emailTips = emailTips;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added with addView only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.input_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEmailActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.LoginBtn;
      // TextView lookups also accept subclasses such as Button or EditText; a view with this id
      // that is not a TextView throws ClassCastException here.
      TextView LoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (LoginBtn == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTips;
      TextView emailTips = ViewBindings.findChildViewById(rootView, id);
      if (emailTips == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all five
      // children are found.
      return new InputEmailActivityBinding((LinearLayout) rootView, LoginBtn, backIV, emailEditText,
          emailTips, statusBarView);
    }
    // id holds the last id tried; for example, if backIV is missing, the message names backIV and
    // the three later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
