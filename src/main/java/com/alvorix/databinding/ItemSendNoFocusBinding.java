/*
 * Holds typed references to the eight required child views of one inflated list-item layout with a
 * LinearLayout root. The inflate overloads inflate the layout, attach it to a parent only on
 * request, and pass the root to bind. bind checks each child by id in a fixed order and builds the
 * immutable instance only when all are present. Any missing child instead produces a
 * NullPointerException whose message names it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemSendNoFocusBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; the constructor receives it already cast to LinearLayout by
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flShareSummon;

  @NonNull
  public final FrameLayout fraMesRoom;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvNoFocus;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Reached only from bind after every lookup returned a view, which is what makes all fields safe
   * to read without null checks.
   */
  private ItemSendNoFocusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flShareSummon, @NonNull FrameLayout fraMesRoom,
      @NonNull ImageView ivUserhead, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvMsgState, @NonNull TextView tvNoFocus, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.flShareSummon = flShareSummon;
    this.fraMesRoom = fraMesRoom;
    this.ivUserhead = ivUserhead;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvMsgState = tvMsgState;
    this.tvNoFocus = tvNoFocus;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendNoFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor sized by a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendNoFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root for bind, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_send_no_focus, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendNoFocusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, skipping the return and falling into the throw;
    // only a run with all eight views found leaves by returning.
    missingId: {
      id = R.id.fl_shareSummon;
      FrameLayout flShareSummon = ViewBindings.findChildViewById(rootView, id);
      if (flShareSummon == null) {
        break missingId;
      }

      id = R.id.fra_mes_room;
      FrameLayout fraMesRoom = ViewBindings.findChildViewById(rootView, id);
      if (fraMesRoom == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.reset_send;
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      // If tv_no_focus is missing while the five views before it exist, id is R.id.tv_no_focus at
      // the break and the error names that id.
      id = R.id.tv_no_focus;
      TextView tvNoFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFocus == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; a different root type throws ClassCastException
      // even after all children are found.
      return new ItemSendNoFocusBinding((LinearLayout) rootView, flShareSummon, fraMesRoom,
          ivUserhead, resetSend, sendProgress, tvMsgState, tvNoFocus, tvSendtime);
    }
    // Converts the id from the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
