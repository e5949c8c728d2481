/*
 * Binds the activity_yysbind_alipay layout, whose LinearLayout root holds a Button, four
 * EditTexts, an ImageView and two TextViews, to typed public fields. inflate builds the tree and
 * passes it to bind, which resolves the eight ids in a fixed order. On success bind calls the
 * private constructor with all of them; the first missing id ends in a NullPointerException that
 * names it. The fields are final and assigned once, so the binding keeps the same view objects for
 * its lifetime.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityYysbindAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Like the other three EditTexts, this one is only located here; reading or checking its text is
   * left to whoever holds the binding.
   */
  @NonNull
  public final EditText edtAlipayAccount;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRebindBindAlipay;

  @NonNull
  public final TextView tvRule;

  /**
   * Only bind calls this, after confirming that each of the eight views exists.
   */
  private ActivityYysbindAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText edtAlipayAccount, @NonNull EditText edtIdCard,
      @NonNull EditText edtMobile, @NonNull EditText edtName, @NonNull ImageView ivBack,
      @NonNull TextView tvRebindBindAlipay, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtAlipayAccount = edtAlipayAccount;
    this.edtIdCard = edtIdCard;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.ivBack = ivBack;
    this.tvRebindBindAlipay = tvRebindBindAlipay;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysbindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attach, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysbindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_yysbind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysbindAlipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: btn_confirm is checked
      // first and tv_rule last.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_alipay_account;
      EditText edtAlipayAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAlipayAccount == null) {
        break missingId;
      }

      id = R.id.edt_id_card;
      EditText edtIdCard = ViewBindings.findChildViewById(rootView, id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_rebind_bind_alipay;
      TextView tvRebindBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvRebindBindAlipay == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only after all eight lookups passed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityYysbindAlipayBinding((LinearLayout) rootView, btnConfirm,
          edtAlipayAccount, edtIdCard, edtMobile, edtName, ivBack, tvRebindBindAlipay, tvRule);
    }
    // For instance, a layout lacking edt_mobile breaks out with id set to R.id.edt_mobile, giving
    // a message that ends in :id/edt_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
