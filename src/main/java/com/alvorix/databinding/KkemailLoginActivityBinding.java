/*
 * Holds typed references to sixteen required views of the kkemail_login_activity layout under a
 * ConstraintLayout root: two EditTexts, four ImageViews, five TextViews, four LinearLayouts and
 * one plain View. inflate builds the tree and passes its root to bind. bind looks the ids up one
 * by one in a fixed order and returns an instance only when all sixteen are found; otherwise it
 * throws, naming the first missing id. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its whole lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class KkemailLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as its id, R.id.LoginBtn, including the leading capital.
   */
  @NonNull
  public final TextView LoginBtn;

  @NonNull
  public final LinearLayout areaCodeLL;

  @NonNull
  public final TextView areaCodeTV;

  /**
   * Filled from R.id.back_i_v, so the id in the layout is spelled differently from this field.
   */
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView countryFlagIV;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout phoneNum;

  @NonNull
  public final EditText phoneNumET;

  @NonNull
  public final TextView registerBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout titleLayout;

  private KkemailLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LoginBtn, @NonNull LinearLayout areaCodeLL, @NonNull TextView areaCodeTV,
      @NonNull ImageView backIV, @NonNull ImageView countryFlagIV, @NonNull TextView forgetPwd,
      @NonNull ImageView ivDel, @NonNull ImageView ivEye, @NonNull TextView loginTitle,
      @NonNull EditText password, @NonNull LinearLayout passwordLayout,
      @NonNull LinearLayout phoneNum, @NonNull EditText phoneNumET, @NonNull TextView registerBtn,
      @NonNull View statusBarView, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.LoginBtn = LoginBtn;
    this.areaCodeLL = areaCodeLL;
    this.areaCodeTV = areaCodeTV;
    this.backIV = backIV;
    this.countryFlagIV = countryFlagIV;
    this.forgetPwd = forgetPwd;
    this.ivDel = ivDel;
    this.ivEye = ivEye;
    this.loginTitle = loginTitle;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneNum = phoneNum;
    this.phoneNumET = phoneNumET;
    this.registerBtn = registerBtn;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KkemailLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KkemailLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params while root stays the
    // layout's top view; an inflate with attach true would return parent instead. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kkemail_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KkemailLoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was
    // missing. If several are missing, only the earliest in this order is reported, LoginBtn first
    // and titleLayout last.
    missingId: {
      id = R.id.LoginBtn;
      // The search returns a generic type that is cast to this variable's type, so a view with
      // this id but of another class fails here with ClassCastException rather than with the
      // missing-view error.
      TextView LoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (LoginBtn == null) {
        break missingId;
      }

      id = R.id.areaCodeLL;
      LinearLayout areaCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeLL == null) {
        break missingId;
      }

      id = R.id.areaCodeTV;
      TextView areaCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTV == null) {
        break missingId;
      }

      id = R.id.back_i_v;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.countryFlagIV;
      ImageView countryFlagIV = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIV == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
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
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // Declared as View, so a view of any class with this id satisfies the lookup.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups, so a missing child is reported before a
      // root that is not a ConstraintLayout.
      return new KkemailLoginActivityBinding((ConstraintLayout) rootView, LoginBtn, areaCodeLL,
          areaCodeTV, backIV, countryFlagIV, forgetPwd, ivDel, ivEye, loginTitle, password,
          passwordLayout, phoneNum, phoneNumET, registerBtn, statusBarView, titleLayout);
    }
    // getResourceName maps the saved int id back to its package:type/name string; for example, a
    // missing password_layout produces a message ending in id/password_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
