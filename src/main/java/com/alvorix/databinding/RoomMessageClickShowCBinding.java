/*
 * Binds the room_message_click_show_c layout, a FrameLayout root holding two TextViews with the
 * ids copy and reply. inflate produces the tree and bind checks both ids before building the
 * instance. If either id is missing, bind throws a NullPointerException carrying that id's
 * resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RoomMessageClickShowCBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView reply;

  private RoomMessageClickShowCBinding(@NonNull FrameLayout rootView, @NonNull TextView copy,
      @NonNull TextView reply) {
    this.rootView = rootView;
    this.copy = copy;
    this.reply = reply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessageClickShowCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageClickShowCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. The
    // addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_message_click_show_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageClickShowCBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // copy is checked before reply, so with both missing the message names copy.
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; a different root class throws
      // ClassCastException.
      return new RoomMessageClickShowCBinding((FrameLayout) rootView, copy, reply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
