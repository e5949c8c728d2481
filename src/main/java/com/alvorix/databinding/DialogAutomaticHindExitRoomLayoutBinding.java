/*
 * Binds the dialog_automatic_hind_exit_room_layout layout, a RelativeLayout root with two
 * ImageViews and one TextView, into a holder whose fields are set once at bind time. inflate
 * creates the tree and passes it to bind. bind can also wrap a tree of this layout inflated
 * elsewhere, and it fails fast when a child is missing.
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

public final class DialogAutomaticHindExitRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tv;

  private DialogAutomaticHindExitRoomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivOk, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutomaticHindExitRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is returned detached, and attachToParent false keeps the
    // null parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutomaticHindExitRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done with addView so the returned
    // view is the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_automatic_hind_exit_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutomaticHindExitRoomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order iv_cancel, iv_ok, tv. If iv_ok and tv are both missing, the
      // message names iv_ok.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new DialogAutomaticHindExitRoomLayoutBinding((RelativeLayout) rootView, ivCancel, ivOk,
          tv);
    }
    // getResourceName turns the id left by the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
