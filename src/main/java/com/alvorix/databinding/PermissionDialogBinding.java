/*
 * Binds the permission_dialog layout to four TextView fields under a LinearLayout root. The
 * one-argument inflate has no parent. The three-argument inflate can add the root to a parent.
 * Both end in bind, which builds the binding only when all four views are present.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four text fields must point at TextView instances or subclasses. A view of another type at
   * one of these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUnknow;

  @NonNull
  public final TextView tvUserAgreement;

  private PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow,
      @NonNull TextView tvPrivacy, @NonNull TextView tvUnknow, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
    this.tvPrivacy = tvPrivacy;
    this.tvUnknow = tvUnknow;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must set them when the view is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. The optional attach step below dereferences
    // parent, so parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order tv_know, tv_privacy, tv_unknow, tv_user_agreement. id always
      // holds the one most recently tried, so a missing tv_unknow is reported as tv_unknow even if
      // tv_user_agreement is missing too.
      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_unknow;
      TextView tvUnknow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnknow == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root of the bound tree is not a LinearLayout.
      return new PermissionDialogBinding((LinearLayout) rootView, tvKnow, tvPrivacy, tvUnknow,
          tvUserAgreement);
    }
    // Only a break leads here. getResourceName turns the failed numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
