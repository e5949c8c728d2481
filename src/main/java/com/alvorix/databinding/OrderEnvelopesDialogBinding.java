/*
 * Binds the order_envelopes_dialog layout to two typed fields. inflate builds the tree and hands
 * its root to bind; bind can also be called on a tree inflated elsewhere. bind looks up
 * im_envelopes_close and tv_shell in that order. It throws naming the first one missing; otherwise
 * it passes both to the private constructor, which stores them as final references.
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

public final class OrderEnvelopesDialogBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imEnvelopesClose;

  @NonNull
  public final TextView tvShell;

  /**
   * Called only once both lookups in bind have returned non-null views.
   */
  private OrderEnvelopesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imEnvelopesClose, @NonNull TextView tvShell) {
    this.rootView = rootView;
    this.imEnvelopesClose = imEnvelopesClose;
    this.tvShell = tvShell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEnvelopesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not resolved and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEnvelopesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, which bind needs.
    View root = inflater.inflate(R.layout.order_envelopes_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEnvelopesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block signals a missing view, with id naming it; finishing the block
    // returns the binding.
    missingId: {
      id = R.id.im_envelopes_close;
      ImageView imEnvelopesClose = ViewBindings.findChildViewById(rootView, id);
      if (imEnvelopesClose == null) {
        break missingId;
      }

      id = R.id.tv_shell;
      TextView tvShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShell == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new OrderEnvelopesDialogBinding((LinearLayout) rootView, imEnvelopesClose, tvShell);
    }
    // If tv_shell alone is absent, id is R.id.tv_shell and its resource name is placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
