/*
 * Binds the badge_detail_dialog layout: a FrameLayout root with an ImageButton, detail_close, and
 * a TextView, showGetText. Either inflate method produces the tree and defers to bind. bind checks
 * for both views in that order and constructs the binding only when both are present.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class BadgeDetailDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton detailClose;

  @NonNull
  public final TextView showGetText;

  private BadgeDetailDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton detailClose, @NonNull TextView showGetText) {
    this.rootView = rootView;
    this.detailClose = detailClose;
    this.showGetText = showGetText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_detail_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeDetailDialogBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.detail_close;
      // The lookup result is typed as ImageButton; if the view with this ID is another type, the
      // assignment throws ClassCastException instead of taking the missing-ID path.
      ImageButton detailClose = ViewBindings.findChildViewById(rootView, id);
      if (detailClose == null) {
        break missingId;
      }

      id = R.id.showGetText;
      TextView showGetText = ViewBindings.findChildViewById(rootView, id);
      if (showGetText == null) {
        break missingId;
      }

      return new BadgeDetailDialogBinding((FrameLayout) rootView, detailClose, showGetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
