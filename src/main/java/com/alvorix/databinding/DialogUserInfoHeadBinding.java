/*
 * Inflates the dialog_user_info_head layout, or binds an existing view, and keeps typed references
 * to its three buttons under a LinearLayout root. Both inflate overloads pass through bind, which
 * looks up the three IDs in order and throws on the first one missing. A returned binding
 * therefore always has every field set.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogUserInfoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUserAlbum;

  @NonNull
  public final Button btnUserCamera;

  @NonNull
  public final Button btnUserCancel;

  /**
   * Private so instances come only from bind, after all three buttons were found.
   */
  private DialogUserInfoHeadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserAlbum, @NonNull Button btnUserCamera, @NonNull Button btnUserCancel) {
    this.rootView = rootView;
    this.btnUserAlbum = btnUserAlbum;
    this.btnUserCamera = btnUserCamera;
    this.btnUserCancel = btnUserCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind receives the
    // inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_user_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoHeadBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // On break, id still holds the failing ID. For example, a layout lacking btn_user_camera exits
    // here with id equal to R.id.btn_user_camera, after btnUserAlbum was already found.
    missingId: {
      id = R.id.btn_user_album;
      Button btnUserAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAlbum == null) {
        break missingId;
      }

      id = R.id.btn_user_camera;
      Button btnUserCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCamera == null) {
        break missingId;
      }

      id = R.id.btn_user_cancel;
      Button btnUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCancel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogUserInfoHeadBinding((LinearLayout) rootView, btnUserAlbum, btnUserCamera,
          btnUserCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
