/*
 * Wraps an inflated layout_daily_sign_dialog layout whose root is a LinearLayout, keeping seven
 * child views found by id: four TextViews, one GridView and two FrameLayouts. The inflate methods
 * create the view tree and hand it to bind. bind checks each id in order and builds the binding
 * only when all seven are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LayoutDailySignDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInButton;

  @NonNull
  public final TextView enterCheckAndTaskActivity;

  @NonNull
  public final GridView gvDailySign;

  @NonNull
  public final FrameLayout gvDailySignLayout;

  @NonNull
  public final FrameLayout sevenBgLayout;

  @NonNull
  public final TextView sevenDayTextView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind. Several parameters share the TextView or FrameLayout type,
   * so the argument order in bind's call must follow this list.
   */
  private LayoutDailySignDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInButton, @NonNull TextView enterCheckAndTaskActivity,
      @NonNull GridView gvDailySign, @NonNull FrameLayout gvDailySignLayout,
      @NonNull FrameLayout sevenBgLayout, @NonNull TextView sevenDayTextView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkInButton = checkInButton;
    this.enterCheckAndTaskActivity = enterCheckAndTaskActivity;
    this.gvDailySign = gvDailySign;
    this.gvDailySignLayout = gvDailySignLayout;
    this.sevenBgLayout = sevenBgLayout;
    this.sevenDayTextView = sevenDayTextView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailySignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree; the caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailySignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself, which bind
    // needs. Attaching, when asked for, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_daily_sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailySignDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id set to the id that failed. For instance, if
    // the first three views exist but gv_daily_sign_layout does not, the message names
    // gv_daily_sign_layout.
    missingId: {
      id = R.id.checkInButton;
      TextView checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.enter_check_and_task_activity;
      TextView enterCheckAndTaskActivity = ViewBindings.findChildViewById(rootView, id);
      if (enterCheckAndTaskActivity == null) {
        break missingId;
      }

      id = R.id.gv_daily_sign;
      GridView gvDailySign = ViewBindings.findChildViewById(rootView, id);
      if (gvDailySign == null) {
        break missingId;
      }

      id = R.id.gv_daily_sign_layout;
      FrameLayout gvDailySignLayout = ViewBindings.findChildViewById(rootView, id);
      if (gvDailySignLayout == null) {
        break missingId;
      }

      id = R.id.seven_bg_layout;
      FrameLayout sevenBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sevenBgLayout == null) {
        break missingId;
      }

      id = R.id.seven_day_text_view;
      TextView sevenDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (sevenDayTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new LayoutDailySignDialogBinding((LinearLayout) rootView, checkInButton,
          enterCheckAndTaskActivity, gvDailySign, gvDailySignLayout, sevenBgLayout,
          sevenDayTextView, tvTitle);
    }
    // getResourceName gives the readable package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
