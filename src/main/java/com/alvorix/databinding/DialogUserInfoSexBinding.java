/*
 * Inflates dialog_user_info_sex, or binds an existing view, and exposes btnUserSexCancel,
 * btnUserSexMan and btnUserSexWoman as final fields. Either inflate overload leads into bind,
 * which resolves the buttons in that order and throws naming the first absent one. So no partially
 * filled binding is ever returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogUserInfoSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserSexCancel;

  @NonNull
  public final Button btnUserSexMan;

  @NonNull
  public final Button btnUserSexWoman;

  private DialogUserInfoSexBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserSexCancel, @NonNull Button btnUserSexMan,
      @NonNull Button btnUserSexWoman) {
    this.rootView = rootView;
    this.btnUserSexCancel = btnUserSexCancel;
    this.btnUserSexMan = btnUserSexMan;
    this.btnUserSexWoman = btnUserSexWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root unattached and without parent-derived layout params, so
    // placing getRoot is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the root
    // detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_user_info_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoSexBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // If btnUserSexCancel and btnUserSexMan exist but btnUserSexWoman does not, the break leaves
    // id at R.id.btn_user_sex_woman, and the message below names that ID.
    missingId: {
      id = R.id.btn_user_sex_cancel;
      Button btnUserSexCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSexCancel == null) {
        break missingId;
      }

      id = R.id.btn_user_sex_man;
      Button btnUserSexMan = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSexMan == null) {
        break missingId;
      }

      id = R.id.btn_user_sex_woman;
      Button btnUserSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSexWoman == null) {
        break missingId;
      }

      return new DialogUserInfoSexBinding((LinearLayout) rootView, btnUserSexCancel, btnUserSexMan,
          btnUserSexWoman);
    }
    // getResourceName gives a package:type/entry name, so the message shows a readable ID instead
    // of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
