/*
 * Binds the room_function_control_panel layout, a FrameLayout root holding three required
 * LinearLayout children. inflate builds the layout and hands its root to bind, which looks up
 * audio_tuning, send_hb and this_week_honor in that order and builds the binding only when all
 * three are found, so each field is non-null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RoomFunctionControlPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout audioTuning;

  @NonNull
  public final LinearLayout sendHb;

  @NonNull
  public final LinearLayout thisWeekHonor;

  private RoomFunctionControlPanelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout audioTuning, @NonNull LinearLayout sendHb,
      @NonNull LinearLayout thisWeekHonor) {
    this.rootView = rootView;
    this.audioTuning = audioTuning;
    this.sendHb = sendHb;
    this.thisWeekHonor = thisWeekHonor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFunctionControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFunctionControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so bind always receives
    // the FrameLayout it casts below.
    View root = inflater.inflate(R.layout.room_function_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFunctionControlPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the ID just searched for; with send_hb absent, this_week_honor is
    // never looked up and the error names send_hb.
    missingId: {
      id = R.id.audio_tuning;
      LinearLayout audioTuning = ViewBindings.findChildViewById(rootView, id);
      if (audioTuning == null) {
        break missingId;
      }

      id = R.id.send_hb;
      LinearLayout sendHb = ViewBindings.findChildViewById(rootView, id);
      if (sendHb == null) {
        break missingId;
      }

      id = R.id.this_week_honor;
      LinearLayout thisWeekHonor = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekHonor == null) {
        break missingId;
      }

      // Reached only with all three children found; a root that is not a FrameLayout still fails
      // here, with ClassCastException.
      return new RoomFunctionControlPanelBinding((FrameLayout) rootView, audioTuning, sendHb,
          thisWeekHonor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
