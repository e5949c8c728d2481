/*
 * Binds the dialog_room_down_mic layout, exposing a renewal row, a day text, down-mic, renewal and
 * cancel texts, and a top view. inflate builds the view tree and hands it to bind, and bind can
 * also be called directly on an existing tree. bind checks six ids in a fixed order and constructs
 * the binding only when every one resolves, so all public fields of a returned instance are
 * non-null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogRoomDownMicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRenewal;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDownMic;

  @NonNull
  public final TextView tvRenewal;

  /**
   * Typed as plain View, so the element with this id may be any view class.
   */
  @NonNull
  public final View vTop;

  private DialogRoomDownMicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRenewal, @NonNull TextView tvCancle, @NonNull TextView tvDay,
      @NonNull TextView tvDownMic, @NonNull TextView tvRenewal, @NonNull View vTop) {
    this.rootView = rootView;
    this.rlRenewal = rlRenewal;
    this.tvCancle = tvCancle;
    this.tvDay = tvDay;
    this.tvDownMic = tvDownMic;
    this.tvRenewal = tvRenewal;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomDownMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomDownMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view manually keeps one code path for both
    // attach modes. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_down_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomDownMicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rl_renewal, tv_cancle, tv_day, tv_downMic, tv_renewal, v_top. If two of these
    // are absent, only the earlier one in this order is reported.
    missingId: {
      id = R.id.rl_renewal;
      RelativeLayout rlRenewal = ViewBindings.findChildViewById(rootView, id);
      if (rlRenewal == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_downMic;
      TextView tvDownMic = ViewBindings.findChildViewById(rootView, id);
      if (tvDownMic == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView is cast unchecked to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogRoomDownMicBinding((LinearLayout) rootView, rlRenewal, tvCancle, tvDay,
          tvDownMic, tvRenewal, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
