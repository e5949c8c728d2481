/*
 * Binds the dialog_matcing_cancel_layout layout, a RelativeLayout with three TextViews, to typed
 * fields. Both inflate overloads funnel into bind. bind resolves mTv, mTvCancel and mTvLook in
 * that order and either builds the holder or throws, naming the first absent id.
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

public final class DialogMatcingCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvLook;

  private DialogMatcingCancelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTv,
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
  public static DialogMatcingCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatcingCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent shape the root's layout params. The
    // returned view stays the layout root, which is what bind casts and wraps.
    View root = inflater.inflate(R.layout.dialog_matcing_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatcingCancelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTv;
      // Each lookup searches the views below rootView and skips rootView itself, so the root's own
      // id never satisfies a lookup.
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

      // Reaching this line means all three lookups returned non-null, which is what lets the
      // @NonNull fields hold.
      return new DialogMatcingCancelLayoutBinding((RelativeLayout) rootView, mTv, mTvCancel,
          mTvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
