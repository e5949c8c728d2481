/*
 * Binds the dialog layout R.layout.first_punch_dialog. inflate creates the tree and passes it to
 * bind, which looks up three ImageViews by id and builds the binding around a RelativeLayout root.
 * If any of the three is absent, bind throws with that id's name, and no binding is created.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FirstPunchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imFirstPunchCheck;

  @NonNull
  public final ImageView imPunch;

  /**
   * Reachable only through bind, which passes views already checked for null.
   */
  private FirstPunchDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull ImageView imFirstPunchCheck, @NonNull ImageView imPunch) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imFirstPunchCheck = imFirstPunchCheck;
    this.imPunch = imPunch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstPunchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstPunchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, so bind searches the right tree.
    View root = inflater.inflate(R.layout.first_punch_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attaching, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstPunchDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first missing id.
    int id;
    missingId: {
      // id is updated before each search, so after a break it names the missing view.
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_first_punch_check;
      ImageView imFirstPunchCheck = ViewBindings.findChildViewById(rootView, id);
      if (imFirstPunchCheck == null) {
        break missingId;
      }

      id = R.id.im_punch;
      ImageView imPunch = ViewBindings.findChildViewById(rootView, id);
      if (imPunch == null) {
        break missingId;
      }

      return new FirstPunchDialogBinding((RelativeLayout) rootView, imClose, imFirstPunchCheck,
          imPunch);
    }
    // The int id becomes a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
