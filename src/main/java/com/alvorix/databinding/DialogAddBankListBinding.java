/*
 * Binds dialog_add_bank_list, whose LinearLayout root holds a Button and a RecyclerView, to final
 * fields. The inflate methods create the layout and delegate to bind. bind looks up the Button
 * first and then the RecyclerView, and builds the instance only when both are found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogAddBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBankListCancel;

  @NonNull
  public final RecyclerView rvAddBankListDialog;

  /**
   * Private, so an instance exists only after bind has found both child views.
   */
  private DialogAddBankListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBankListCancel, @NonNull RecyclerView rvAddBankListDialog) {
    this.rootView = rootView;
    this.btnBankListCancel = btnBankListCancel;
    this.rvAddBankListDialog = rvAddBankListDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root bind expects; the parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_add_bank_list, parent, false);
    // parent must not be null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBankListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The Button is checked first, so if both views are missing the error names
      // btn_bank_list_cancel.
      id = R.id.btn_bank_list_cancel;
      Button btnBankListCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBankListCancel == null) {
        break missingId;
      }

      id = R.id.rv_add_bank_list_dialog;
      RecyclerView rvAddBankListDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvAddBankListDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogAddBankListBinding((LinearLayout) rootView, btnBankListCancel,
          rvAddBankListDialog);
    }
    // getResourceName gives the ID's full name for the message instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
