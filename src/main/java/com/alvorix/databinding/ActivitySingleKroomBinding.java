/*
 * Binds the views of the activity_single_kroom layout, whose root is a FrameLayout, to typed final
 * fields. Both inflate overloads end in bind, and callers that already hold an inflated root can
 * call bind directly. bind looks up all seven views in a fixed order and builds the binding only
 * if every one is found; otherwise it throws, naming the first missing ID. The fields are set once
 * by the private constructor and never reassigned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class ActivitySingleKroomBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the supplied root to FrameLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Chronometer chronTime;

  @NonNull
  public final ImageButton ibtQuit;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewState;

  @NonNull
  public final ImageView wholeLayout;

  private ActivitySingleKroomBinding(@NonNull FrameLayout rootView, @NonNull ImageButton back,
      @NonNull Chronometer chronTime, @NonNull ImageButton ibtQuit, @NonNull TextView tvRoomName,
      @NonNull ViewPager viewPager, @NonNull View viewState, @NonNull ImageView wholeLayout) {
    this.rootView = rootView;
    this.back = back;
    this.chronTime = chronTime;
    this.ibtQuit = ibtQuit;
    this.tvRoomName = tvRoomName;
    this.viewPager = viewPager;
    this.viewState = viewState;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleKroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleKroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because with true LayoutInflater returns the parent instead
    // of the layout root, and bind would then search the wrong tree; passing parent still gives
    // the root layout params from it.
    View root = inflater.inflate(R.layout.activity_single_kroom, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleKroomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id on the first view
    // not found; e.g. with back present but chron_time absent, id equals R.id.chron_time at the
    // throw.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // at this assignment, so a view of another class under this ID throws ClassCastException.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chron_time;
      Chronometer chronTime = ViewBindings.findChildViewById(rootView, id);
      if (chronTime == null) {
        break missingId;
      }

      id = R.id.ibt_quit;
      ImageButton ibtQuit = ViewBindings.findChildViewById(rootView, id);
      if (ibtQuit == null) {
        break missingId;
      }

      id = R.id.tv_roomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      id = R.id.wholeLayout;
      ImageView wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      return new ActivitySingleKroomBinding((FrameLayout) rootView, back, chronTime, ibtQuit,
          tvRoomName, viewPager, viewState, wholeLayout);
    }
    // Turns the numeric ID into its resource name, of the form package:id/chron_time, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
