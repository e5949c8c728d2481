/*
 * Binds the dialog_mookmaker_amount_setting layout, a LinearLayout with an EditText and three
 * TextViews, to typed fields. inflate creates the tree and passes its root to bind. bind checks
 * the four children in order and produces a holder only when every one is present. The holder
 * exposes the root through getRoot.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogMookmakerAmountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHelp;

  private DialogMookmakerAmountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAmount, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMookmakerAmountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params, so the root's layout_ attributes from
    // the XML are dropped. Any later addView gives it the container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMookmakerAmountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mookmaker_amount_setting, parent, false);
    // Attaching happens here rather than inside inflate, and only when the flag is set. With the
    // flag false, the caller is left to add the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMookmakerAmountSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      return new DialogMookmakerAmountSettingBinding((LinearLayout) rootView, edtAmount, tvCancel,
          tvConfirm, tvHelp);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, with
    // edt_amount and tv_help both missing, the message names edt_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
