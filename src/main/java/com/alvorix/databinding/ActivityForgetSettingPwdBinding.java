/*
 * Binds the activity_forget_setting_pwd layout to a RelativeLayout root and six typed child
 * fields: a button, two EditTexts, two ImageButtons and an ImageView. Callers either inflate
 * through one of the two inflate overloads or pass an existing root to bind, and every path ends
 * in bind. bind looks up the six children in a fixed order and throws on the first that is
 * missing, so a constructed binding never holds a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityForgetSettingPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final ImageButton ibtClean2;

  @NonNull
  public final ImageView ivBack;

  /**
   * Parameters follow the order in which bind resolves ids; the two EditTexts and the two
   * ImageButtons share types, so swapping either pair would compile yet wire the wrong view.
   */
  private ActivityForgetSettingPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etConfirmPwd, @NonNull EditText etPassword,
      @NonNull ImageButton ibtClean, @NonNull ImageButton ibtClean2, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmPwd = etConfirmPwd;
    this.etPassword = etPassword;
    this.ibtClean = ibtClean;
    this.ibtClean2 = ibtClean2;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the returned view the layout
    // root; a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetSettingPwdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Control leaves this block either through the return below or through a break, which carries
    // the failing id to the throw.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_confirmPwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ibt_clean;
      ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.ibt_clean2;
      ImageButton ibtClean2 = ViewBindings.findChildViewById(rootView, id);
      if (ibtClean2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityForgetSettingPwdBinding((RelativeLayout) rootView, btnConfirm,
          etConfirmPwd, etPassword, ibtClean, ibtClean2, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull contract of the fields; for example, a layout
    // without ibt_clean2 fails after the first four lookups succeed, with ibt_clean2 named in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
