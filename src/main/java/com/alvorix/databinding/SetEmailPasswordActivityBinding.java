/*
 * Holds typed references to the eight views of the set_email_password_activity layout, whose root
 * must be a LinearLayout. inflate builds the tree from the resource and passes it to bind. bind
 * searches for the children in a fixed order and either builds the binding from all eight or
 * throws, naming the first view it could not find. Each binding wraps exactly one view tree, and
 * its fields never change after construction.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class SetEmailPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LoginBtn;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final EditText password;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final LinearLayout phoneNum;

  @NonNull
  public final EditText phoneNumET;

  /**
   * Typed as a plain View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  private SetEmailPasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView LoginBtn,
      @NonNull ImageView backIV, @NonNull TextView loginTitle, @NonNull EditText password,
      @NonNull FrameLayout passwordLayout, @NonNull LinearLayout phoneNum,
      @NonNull EditText phoneNumET, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.LoginBtn = LoginBtn;
    this.backIV = backIV;
    this.loginTitle = loginTitle;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneNum = phoneNum;
    this.phoneNumET = phoneNumET;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetEmailPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetEmailPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The inflated view is attached afterwards, and
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.set_email_password_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetEmailPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. A null result breaks out with
    // id still set to the view just sought, which skips the constructor.
    missingId: {
      id = R.id.LoginBtn;
      TextView LoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (LoginBtn == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      FrameLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phone_num;
      LinearLayout phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.phoneNumET;
      EditText phoneNumET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumET == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // A missing statusBarView is as fatal as any other, because all eight ids are required.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. It throws ClassCastException if the inflated root
      // is not a LinearLayout.
      return new SetEmailPasswordActivityBinding((LinearLayout) rootView, LoginBtn, backIV,
          loginTitle, password, passwordLayout, phoneNum, phoneNumET, statusBarView);
    }
    // The id left by the failed lookup is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
