/*
 * Gives typed access to three required text views, mTv, mTvCancel and mTvLook, of the
 * dialog_exit_draw_room_layout layout, whose root is a RelativeLayout. It uses the same IDs and
 * root type as DialogExitRoomLayoutBinding but inflates a different layout. Because bind checks
 * only IDs and the root type, either class will bind a tree from the other's layout without
 * complaint.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogExitDrawRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvLook;

  /**
   * Only bind calls this. The three TextView parameters must keep the same order as the arguments
   * there.
   */
  private DialogExitDrawRoomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTv,
      @NonNull TextView mTvCancel, @NonNull TextView mTvLook) {
    this.rootView = rootView;
    this.mTv = mTv;
    this.mTvCancel = mTvCancel;
    this.mTvLook = mTvLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitDrawRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitDrawRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_draw_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitDrawRoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.mTv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvLook;
      TextView mTvLook = ViewBindings.findChildViewById(rootView, id);
      if (mTvLook == null) {
        break missingId;
      }

      // Reached only after mTv, mTvCancel and mTvLook are all found. The cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogExitDrawRoomLayoutBinding((RelativeLayout) rootView, mTv, mTvCancel,
          mTvLook);
    }
    // Names the first ID that failed, since id was last set by the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
