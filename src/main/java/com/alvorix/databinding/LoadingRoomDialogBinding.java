/*
 * Binds the loading_room_dialog layout to a TextView and an ImageView under a LinearLayout root.
 * The inflate overloads inflate detached, attach on request and call bind. bind looks up dialogStr
 * and then iv_loading, and builds the binding only when both are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class LoadingRoomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogStr;

  @NonNull
  public final ImageView ivLoading;

  private LoadingRoomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogStr,
      @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.dialogStr = dialogStr;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_room_dialog, parent, false);
    // addView is called only here, so with attachToParent false the caller is responsible for
    // placing the returned root. With true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingRoomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogStr;
      TextView dialogStr = ViewBindings.findChildViewById(rootView, id);
      if (dialogStr == null) {
        break missingId;
      }

      // Reached only when dialogStr was found. id now switches to R.id.iv_loading, so a failure
      // here is reported under that name.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      return new LoadingRoomDialogBinding((LinearLayout) rootView, dialogStr, ivLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
