/*
 * Binds the shell_rebate_dialog layout: a LinearLayout root holding a RecyclerView and a TextView.
 * inflate builds the view tree and passes its root to bind. bind finds both children by id and
 * throws if either is absent, so a returned binding always has both fields set.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ShellRebateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShellHah;

  @NonNull
  public final TextView tvKnow;

  private ShellRebateDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShellHah,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.rvShellHah = rvShellHah;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShellRebateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShellRebateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent but returns
    // the root itself. addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shell_rebate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShellRebateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The rv_shell_hah lookup runs first, so when both views are absent the exception names
    // rv_shell_hah.
    missingId: {
      id = R.id.rv_shell_hah;
      RecyclerView rvShellHah = ViewBindings.findChildViewById(rootView, id);
      if (rvShellHah == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // This fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ShellRebateDialogBinding((LinearLayout) rootView, rvShellHah, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
