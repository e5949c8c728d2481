/*
 * Gives typed access to the views of the dialog_txt_guard_success layout: a LinearLayout root
 * holding two required TextViews, tv_conetnt and tv_confirm. The inflate overloads build the tree
 * and pass its root to bind. bind creates the binding only when both children are found, and
 * otherwise throws, naming the first missing ID.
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

public final class DialogTxtGuardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConetnt;

  @NonNull
  public final TextView tvConfirm;

  private DialogTxtGuardSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConetnt, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConetnt = tvConetnt;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTxtGuardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTxtGuardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root rather than
    // parent, which bind requires; when attachToParent is true, addView attaches it, so parent
    // cannot be null then.
    View root = inflater.inflate(R.layout.dialog_txt_guard_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTxtGuardSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // tv_conetnt is checked before tv_confirm, so when both are absent only R.id.tv_conetnt
    // appears in the exception; the IDs are used exactly as spelled in the layout.
    missingId: {
      id = R.id.tv_conetnt;
      TextView tvConetnt = ViewBindings.findChildViewById(rootView, id);
      if (tvConetnt == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type throws
      // ClassCastException.
      return new DialogTxtGuardSuccessBinding((LinearLayout) rootView, tvConetnt, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
