/*
 * Binds the views of the dialog_select_time layout into one object: a LinearLayout root, the
 * TextViews tvCancel and tvConfirm, and the WheelViews wvDay, wvHours and wvMinutes, each held in
 * a final field. Either inflate overload creates the view tree and hands it to bind. bind looks up
 * each required id and constructs the binding only when every one is found. Callers that already
 * hold an inflated view can call bind directly, and getRoot returns the same LinearLayout that
 * bind received.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.cityadaper.widget.WheelView;

public final class DialogSelectTimeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; getRoot is the
   * only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvHours;

  @NonNull
  public final WheelView wvMinutes;

  private DialogSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelView wvDay, @NonNull WheelView wvHours,
      @NonNull WheelView wvMinutes) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvDay = wvDay;
    this.wvHours = wvHours;
    this.wvMinutes = wvMinutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters, and attaching happens
    // below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    // Views are checked in field order. With tv_cancel present and tv_confirm absent, the
    // exception names tv_confirm even if the three wheels are missing too.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wv_day;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_hours;
      WheelView wvHours = ViewBindings.findChildViewById(rootView, id);
      if (wvHours == null) {
        break missingId;
      }

      id = R.id.wv_minutes;
      WheelView wvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (wvMinutes == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the cast still requires the root to be
      // a LinearLayout.
      return new DialogSelectTimeBinding((LinearLayout) rootView, tvCancel, tvConfirm, wvDay,
          wvHours, wvMinutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
