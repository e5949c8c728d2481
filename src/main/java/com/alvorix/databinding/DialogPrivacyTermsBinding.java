/*
 * Binds the dialog_privacy_terms layout, whose RelativeLayout root holds three required TextViews.
 * inflate creates the layout, optionally adding it to a parent; bind wraps an existing view. bind
 * checks the three ids in a fixed order and constructs the binding only when all are present. The
 * fields are final, so one binding always refers to the same three views.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogPrivacyTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfrim;

  @NonNull
  public final TextView tvXieyi;

  private DialogPrivacyTermsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfrim, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfrim = tvConfrim;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout_ attributes, so whoever attaches
    // getRoot decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyTermsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If both tv_cancel and tv_xieyi are missing, the first check fails and the exception names
    // tv_cancel; tv_xieyi is never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confrim;
      TextView tvConfrim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrim == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      return new DialogPrivacyTermsBinding((RelativeLayout) rootView, tvCancel, tvConfrim, tvXieyi);
    }
    // getResourceName yields a package:type/name string naming the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
