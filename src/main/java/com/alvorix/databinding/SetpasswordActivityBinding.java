/*
 * Binds seven views of the setpassword_activity layout, whose root must be a ConstraintLayout. It
 * looks up the same child ids as SetEmailPasswordActivityBinding except statusBarView. inflate
 * produces the tree and bind resolves each id in turn. bind builds the binding only when all seven
 * are found and otherwise throws with the first missing id.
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

public final class SetpasswordActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private SetpasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LoginBtn, @NonNull ImageView backIV, @NonNull TextView loginTitle,
      @NonNull EditText password, @NonNull FrameLayout passwordLayout,
      @NonNull LinearLayout phoneNum, @NonNull EditText phoneNumET) {
    this.rootView = rootView;
    this.LoginBtn = LoginBtn;
    this.backIV = backIV;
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
  public static SetpasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params matching that parent
    // without adding it. The returned view is therefore the layout root itself.
    View root = inflater.inflate(R.layout.setpassword_activity, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetpasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each search, so after a break it holds the id whose lookup
    // returned null. For example, if password_layout is absent, the four earlier lookups succeed
    // and id is R.id.password_layout.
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

      // Reached only when all seven lookups succeeded. It throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new SetpasswordActivityBinding((ConstraintLayout) rootView, LoginBtn, backIV,
          loginTitle, password, passwordLayout, phoneNum, phoneNumET);
    }
    // getResourceName gives the full resource name of the missing id, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
