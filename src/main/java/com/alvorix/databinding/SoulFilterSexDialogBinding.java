/*
 * Binds the soul_filter_sex_dialog layout, giving typed fields for a ConstraintLayout root, a
 * RadioGroup, three RadioButtons, a title TextView and a Button. inflate creates the tree and
 * delegates to bind; bind looks up all six children in a fixed order and constructs the binding
 * only when every one is found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class SoulFilterSexDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkMan;

  @NonNull
  public final RadioButton checkNoRule;

  @NonNull
  public final RadioButton checkWoman;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RadioGroup sexOptionRg;

  private SoulFilterSexDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkMan, @NonNull RadioButton checkNoRule,
      @NonNull RadioButton checkWoman, @NonNull TextView dialogTitle, @NonNull Button okBtn,
      @NonNull RadioGroup sexOptionRg) {
    this.rootView = rootView;
    this.checkMan = checkMan;
    this.checkNoRule = checkNoRule;
    this.checkWoman = checkWoman;
    this.dialogTitle = dialogTitle;
    this.okBtn = okBtn;
    this.sexOptionRg = sexOptionRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoulFilterSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulFilterSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever the caller passes; attachment is done by hand below so
    // the returned root is the layout's own, which bind expects.
    View root = inflater.inflate(R.layout.soul_filter_sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulFilterSexDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: check_man, check_no_rule, check_woman, dialogTitle, okBtn,
    // sexOptionRg; if several are missing, only the first in this order is reported, because the
    // block is left at the first null.
    missingId: {
      id = R.id.check_man;
      RadioButton checkMan = ViewBindings.findChildViewById(rootView, id);
      if (checkMan == null) {
        break missingId;
      }

      id = R.id.check_no_rule;
      RadioButton checkNoRule = ViewBindings.findChildViewById(rootView, id);
      if (checkNoRule == null) {
        break missingId;
      }

      id = R.id.check_woman;
      RadioButton checkWoman = ViewBindings.findChildViewById(rootView, id);
      if (checkWoman == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sexOptionRg;
      RadioGroup sexOptionRg = ViewBindings.findChildViewById(rootView, id);
      if (sexOptionRg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child is found, so a wrong
      // root type shows up as ClassCastException only when all six lookups succeed.
      return new SoulFilterSexDialogBinding((ConstraintLayout) rootView, checkMan, checkNoRule,
          checkWoman, dialogTitle, okBtn, sexOptionRg);
    }
    // id is definitely assigned here because each break follows an assignment; the exception is a
    // NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
