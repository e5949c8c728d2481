/*
 * Gives typed access to the mTv, mTvCancel and mTvLook text views of the dialog_exit_room_layout
 * layout, under a RelativeLayout root. It mirrors DialogExitDrawRoomLayoutBinding with the same
 * IDs, differing only in the layout that inflate loads. inflate hands the new tree to bind, which
 * returns a fully set object or throws on the first missing ID.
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

public final class DialogExitRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvLook;

  /**
   * Private and called only from bind. The three TextView parameters must keep the order used
   * there, since a swap would compile without complaint.
   */
  private DialogExitRoomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTv,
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
  public static DialogExitRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitRoomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // mTv is checked first, so when it is missing the error names it even if the other two are
      // absent as well.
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

      // Runs only when all three lookups succeeded. A root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new DialogExitRoomLayoutBinding((RelativeLayout) rootView, mTv, mTvCancel, mTvLook);
    }
    // Looks up the resource name of the ID that failed, for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
