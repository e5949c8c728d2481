/*
 * Binds the view tree of R.layout.dialog_jubao, rooted in a RelativeLayout, to three required
 * children: a nested RelativeLayout, an ImageView and a TextView. bind checks them in field order
 * and constructs the binding only when all are present.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogJubaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlReport;

  /**
   * The view with R.id.textView19 is bound as an ImageView, so it must be one or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ImageView textView19;

  @NonNull
  public final TextView tvDimss;

  private DialogJubaoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlReport,
      @NonNull ImageView textView19, @NonNull TextView tvDimss) {
    this.rootView = rootView;
    this.rlReport = rlReport;
    this.textView19 = textView19;
    this.tvDimss = tvDimss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching, so the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJubaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.textView19;
      ImageView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_dimss;
      TextView tvDimss = ViewBindings.findChildViewById(rootView, id);
      if (tvDimss == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast fails with a
      // ClassCastException for a root that is not a RelativeLayout.
      return new DialogJubaoBinding((RelativeLayout) rootView, rlReport, textView19, tvDimss);
    }
    // Example: if R.id.rl_report is missing, the very first check breaks, the other two ids are
    // never searched, and the message names rl_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
