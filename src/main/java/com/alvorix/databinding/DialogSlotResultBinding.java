/*
 * Gives typed access to the views of the dialog_slot_result layout: a LinearLayout root holding
 * one ImageView and three TextViews, all required. Both inflate overloads end in bind, which looks
 * the four children up in a fixed order. It returns a binding only when every one is found;
 * otherwise it throws, naming the first ID that was missing. Callers read the public fields and
 * use getRoot as the dialog's content view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogSlotResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBetting;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIncome;

  private DialogSlotResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvBetting, @NonNull TextView tvConfirm, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBetting = tvBetting;
    this.tvConfirm = tvConfirm;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout root, not the parent, so bind
    // receives the right tree; addView then attaches it, and a null parent with attachToParent
    // true would throw.
    View root = inflater.inflate(R.layout.dialog_slot_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run iv_icon, tv_betting, tv_confirm, tv_income; the first one not found leaves the
    // block with id still holding its ID, so only that name is reported even if later views are
    // also missing.
    missingId: {
      id = R.id.iv_icon;
      // The result is cast to the declared type on assignment, so a view with this ID that is not
      // an ImageView fails with ClassCastException rather than yielding null.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_betting;
      TextView tvBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBetting == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSlotResultBinding((LinearLayout) rootView, ivIcon, tvBetting, tvConfirm,
          tvIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
