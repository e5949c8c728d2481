/*
 * Holds typed references to twelve child views of a ConstraintLayout-rooted layout: two EditText
 * fields, several TextView and ImageView items, and the LinearLayout and FrameLayout containers
 * around them. Callers get an instance from either inflate overload, or from bind on an existing
 * root. bind resolves the views one by one in a fixed order and builds the binding only when all
 * twelve are present. The first absent view ends binding with a NullPointerException whose message
 * carries that view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class VerifitionCodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Spelled with a capital letter exactly like the layout id R.id.LoginBtn; it is the first view
   * bind looks up.
   */
  @NonNull
  public final TextView LoginBtn;

  @NonNull
  public final LinearLayout areaCodeLL;

  @NonNull
  public final TextView areaCodeTV;

  /**
   * The field name differs from its layout id, back_iv, so renaming either one means updating the
   * lookup in bind to match.
   */
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView countryFlagIV;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivDel;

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
   * Private and reached only from bind after all twelve lookups succeeded, so no field can hold
   * null.
   */
  private VerifitionCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LoginBtn, @NonNull LinearLayout areaCodeLL, @NonNull TextView areaCodeTV,
      @NonNull ImageView backIV, @NonNull ImageView countryFlagIV, @NonNull TextView getCode,
      @NonNull ImageView ivDel, @NonNull TextView loginTitle, @NonNull EditText password,
      @NonNull FrameLayout passwordLayout, @NonNull LinearLayout phoneNum,
      @NonNull EditText phoneNumET) {
    this.rootView = rootView;
    this.LoginBtn = LoginBtn;
    this.areaCodeLL = areaCodeLL;
    this.areaCodeTV = areaCodeTV;
    this.backIV = backIV;
    this.countryFlagIV = countryFlagIV;
    this.getCode = getCode;
    this.ivDel = ivDel;
    this.loginTitle = loginTitle;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneNum = phoneNum;
    this.phoneNumET = phoneNumET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifitionCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifitionCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent; the explicit addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.verifition_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifitionCodeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id records the identifier being tried. When a lookup returns null, the break skips
    // construction and leaves id pointing at that view. For example, if the layout lacks both
    // password and phoneNumET, password comes earlier in this order, so its name is reported.
    missingId: {
      id = R.id.LoginBtn;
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

      id = R.id.back_iv;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.countryFlagIV;
      ImageView countryFlagIV = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagIV == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      // Uses the same R.id.iv_del as UserRegisterLayoutBinding, but the search runs only beneath
      // this rootView, so this layout's own view is returned.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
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

      return new VerifitionCodeActivityBinding((ConstraintLayout) rootView, LoginBtn, areaCodeLL,
          areaCodeTV, backIV, countryFlagIV, getCode, ivDel, loginTitle, password, passwordLayout,
          phoneNum, phoneNumET);
    }
    // getResourceName gives the full package:type/entry form of the failing id, so the message
    // identifies the layout element, for instance one ending id/phoneNumET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
