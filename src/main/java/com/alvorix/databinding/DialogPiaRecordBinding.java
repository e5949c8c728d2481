/*
 * Binds the dialog_pia_record layout to final fields: a FrameLayout root holding an inner
 * FrameLayout, three image views and two text views. Either inflate overload creates the tree and
 * gives its root to bind. bind resolves the six ids in the order the fields are declared and
 * returns a holder only when all are found. A missing id ends the lookups at once and becomes a
 * NullPointerException naming that id, so a partially filled holder is never returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogPiaRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from rootView even though both are FrameLayouts; bind looks this one up by id beneath
   * the root.
   */
  @NonNull
  public final FrameLayout flHidePiaRecordDialog;

  @NonNull
  public final ImageView ivCancelPiaRecordDialog;

  @NonNull
  public final ImageView ivPlayPiaRecordDialog;

  @NonNull
  public final ImageView ivReleasePiaRecordDialog;

  @NonNull
  public final TextView tvStartNumberPiaRecordDialog;

  @NonNull
  public final TextView tvTimePiaRecordDialog;

  private DialogPiaRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHidePiaRecordDialog, @NonNull ImageView ivCancelPiaRecordDialog,
      @NonNull ImageView ivPlayPiaRecordDialog, @NonNull ImageView ivReleasePiaRecordDialog,
      @NonNull TextView tvStartNumberPiaRecordDialog, @NonNull TextView tvTimePiaRecordDialog) {
    this.rootView = rootView;
    this.flHidePiaRecordDialog = flHidePiaRecordDialog;
    this.ivCancelPiaRecordDialog = ivCancelPiaRecordDialog;
    this.ivPlayPiaRecordDialog = ivPlayPiaRecordDialog;
    this.ivReleasePiaRecordDialog = ivReleasePiaRecordDialog;
    this.tvStartNumberPiaRecordDialog = tvStartNumberPiaRecordDialog;
    this.tvTimePiaRecordDialog = tvTimePiaRecordDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPiaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPiaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot false keeps the returned view as the
    // dialog's own root.
    View root = inflater.inflate(R.layout.dialog_pia_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPiaRecordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the message below reads it when the block is left
    // early.
    int id;
    missingId: {
      id = R.id.fl_hide_pia_record_dialog;
      // findChildViewById searches only the root's descendants, so the root's own id would not
      // satisfy this lookup even though the root is also a FrameLayout.
      FrameLayout flHidePiaRecordDialog = ViewBindings.findChildViewById(rootView, id);
      if (flHidePiaRecordDialog == null) {
        break missingId;
      }

      id = R.id.iv_cancel_pia_record_dialog;
      ImageView ivCancelPiaRecordDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPiaRecordDialog == null) {
        break missingId;
      }

      id = R.id.iv_play_pia_record_dialog;
      ImageView ivPlayPiaRecordDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPiaRecordDialog == null) {
        break missingId;
      }

      id = R.id.iv_release_pia_record_dialog;
      ImageView ivReleasePiaRecordDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivReleasePiaRecordDialog == null) {
        break missingId;
      }

      id = R.id.tv_start_number_pia_record_dialog;
      TextView tvStartNumberPiaRecordDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNumberPiaRecordDialog == null) {
        break missingId;
      }

      id = R.id.tv_time_pia_record_dialog;
      TextView tvTimePiaRecordDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePiaRecordDialog == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // all six lookups succeed.
      return new DialogPiaRecordBinding((FrameLayout) rootView, flHidePiaRecordDialog,
          ivCancelPiaRecordDialog, ivPlayPiaRecordDialog, ivReleasePiaRecordDialog,
          tvStartNumberPiaRecordDialog, tvTimePiaRecordDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
