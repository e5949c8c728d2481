/*
 * Holds typed references to the views of the dialog_billiards layout so callers avoid repeated ID
 * lookups. Both inflate overloads build the view tree and hand it to bind, which finds each
 * required child and throws if one is absent, and only then calls the private constructor. Because
 * construction goes only through bind, every public field is non-null once an instance exists, and
 * getRoot returns the tree's top FrameLayout.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogBilliardsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to FrameLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGiveUp;

  @NonNull
  public final Button btnHit;

  @NonNull
  public final Button btnHitOneBall;

  @NonNull
  public final Button btnHitTwoBall;

  @NonNull
  public final Button btnNoHit;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llPlayer;

  private DialogBilliardsBinding(@NonNull FrameLayout rootView, @NonNull Button btnGiveUp,
      @NonNull Button btnHit, @NonNull Button btnHitOneBall, @NonNull Button btnHitTwoBall,
      @NonNull Button btnNoHit, @NonNull Button btnRestart, @NonNull Button btnStart,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llPlayer) {
    this.rootView = rootView;
    this.btnGiveUp = btnGiveUp;
    this.btnHit = btnHit;
    this.btnHitOneBall = btnHitOneBall;
    this.btnHitTwoBall = btnHitTwoBall;
    this.btnNoHit = btnNoHit;
    this.btnRestart = btnRestart;
    this.btnStart = btnStart;
    this.llControl = llControl;
    this.llPlayer = llPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBilliardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the
    // layout_* attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBilliardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_billiards, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBilliardsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_give_up;
      // A view with this ID that is not a Button causes a ClassCastException here instead of a
      // null result.
      Button btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.btn_hit;
      Button btnHit = ViewBindings.findChildViewById(rootView, id);
      if (btnHit == null) {
        break missingId;
      }

      id = R.id.btn_hit_one_ball;
      Button btnHitOneBall = ViewBindings.findChildViewById(rootView, id);
      if (btnHitOneBall == null) {
        break missingId;
      }

      id = R.id.btn_hit_two_ball;
      Button btnHitTwoBall = ViewBindings.findChildViewById(rootView, id);
      if (btnHitTwoBall == null) {
        break missingId;
      }

      id = R.id.btn_no_hit;
      Button btnNoHit = ViewBindings.findChildViewById(rootView, id);
      if (btnNoHit == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_player;
      LinearLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      return new DialogBilliardsBinding((FrameLayout) rootView, btnGiveUp, btnHit, btnHitOneBall,
          btnHitTwoBall, btnNoHit, btnRestart, btnStart, llControl, llPlayer);
    }
    // id still holds the ID whose lookup failed; if btn_hit and btn_start are both absent, the
    // block exits at btn_hit, so only btn_hit is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
