/*
 * Binds the dialog_skill_video layout: a LinearLayout root with album, camera and cancel buttons.
 * Every inflate path ends in bind, which finds the three buttons in order and builds the wrapper
 * only when all are present. A missing button ends the process with an exception instead of a
 * partly filled binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogSkillVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are separate fields, so each can be given its own click handler; the binding
   * itself sets none.
   */
  @NonNull
  public final Button btnVideoAlbum;

  @NonNull
  public final Button btnVideoCamera;

  @NonNull
  public final Button btnVideoCancel;

  private DialogSkillVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnVideoAlbum,
      @NonNull Button btnVideoCamera, @NonNull Button btnVideoCancel) {
    this.rootView = rootView;
    this.btnVideoAlbum = btnVideoAlbum;
    this.btnVideoCamera = btnVideoCamera;
    this.btnVideoCancel = btnVideoCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding it by hand afterwards means bind always
    // receives the inflated root, whatever the flag. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_skill_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order is album, camera, cancel; this order decides which id the error reports
      // when several are missing.
      id = R.id.btn_video_album;
      Button btnVideoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAlbum == null) {
        break missingId;
      }

      id = R.id.btn_video_camera;
      Button btnVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCamera == null) {
        break missingId;
      }

      id = R.id.btn_video_cancel;
      Button btnVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new DialogSkillVideoBinding((LinearLayout) rootView, btnVideoAlbum, btnVideoCamera,
          btnVideoCancel);
    }
    // For example, if btn_video_camera is missing, the album lookup has already passed, the cancel
    // lookup never runs, and the message names btn_video_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
