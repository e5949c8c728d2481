/*
 * Binds the notification_dialog layout to four typed view fields. inflate builds the view tree and
 * passes its root to bind; callers holding an existing tree can call bind themselves. bind checks
 * the four ids in the order im_open, ivClose, tv_name, tv_open and reports the first one absent.
 * When all four are present, it hands them to the private constructor, which stores them as final
 * references.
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

public final class NotificationDialogBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  /**
   * Called only after every lookup in bind has succeeded, so no field is ever null.
   */
  private NotificationDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imOpen,
      @NonNull ImageView ivClose, @NonNull TextView tvName, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.imOpen = imOpen;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching, if asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.notification_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking from this block marks a missing view; completing it returns the binding, so the
    // throw below runs only on failure.
    missingId: {
      id = R.id.im_open;
      ImageView imOpen = ViewBindings.findChildViewById(rootView, id);
      if (imOpen == null) {
        break missingId;
      }

      // Reached only if im_open was found; a missing im_open is reported even when later views are
      // also absent.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout fails here with ClassCastException.
      return new NotificationDialogBinding((RelativeLayout) rootView, imOpen, ivClose, tvName,
          tvOpen);
    }
    // Resolves the last id tried, which is the missing one, to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
