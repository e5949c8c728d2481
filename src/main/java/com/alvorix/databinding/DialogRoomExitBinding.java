/*
 * Binds the dialog_room_exit layout, a FrameLayout holding five LinearLayout rows. inflate
 * produces the view tree and passes it to bind. bind looks up the five rows by id, takes the root
 * itself by cast, and returns a binding only when all rows exist. A missing row stops bind with a
 * NullPointerException naming that row's id.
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

public final class DialogRoomExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCloseRoom;

  @NonNull
  public final LinearLayout llEditRoom;

  @NonNull
  public final LinearLayout llMiniRoom;

  @NonNull
  public final LinearLayout llReportRoom;

  @NonNull
  public final LinearLayout llShareRoom;

  /**
   * Holds the same FrameLayout as rootView, giving callers public access to the root alongside
   * getRoot.
   */
  @NonNull
  public final FrameLayout root;

  private DialogRoomExitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llCloseRoom,
      @NonNull LinearLayout llEditRoom, @NonNull LinearLayout llMiniRoom,
      @NonNull LinearLayout llReportRoom, @NonNull LinearLayout llShareRoom,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.llCloseRoom = llCloseRoom;
    this.llEditRoom = llEditRoom;
    this.llMiniRoom = llMiniRoom;
    this.llReportRoom = llReportRoom;
    this.llShareRoom = llShareRoom;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the manual addView below is the only attach path; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomExitBinding bind(@NonNull View rootView) {
    int id;
    // The five rows are checked in the order close, edit, mini, report, share, and the first
    // absent one is the id reported.
    missingId: {
      id = R.id.ll_close_room;
      LinearLayout llCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCloseRoom == null) {
        break missingId;
      }

      id = R.id.ll_edit_room;
      LinearLayout llEditRoom = ViewBindings.findChildViewById(rootView, id);
      if (llEditRoom == null) {
        break missingId;
      }

      id = R.id.ll_mini_room;
      LinearLayout llMiniRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMiniRoom == null) {
        break missingId;
      }

      id = R.id.ll_report_room;
      LinearLayout llReportRoom = ViewBindings.findChildViewById(rootView, id);
      if (llReportRoom == null) {
        break missingId;
      }

      id = R.id.ll_share_room;
      LinearLayout llShareRoom = ViewBindings.findChildViewById(rootView, id);
      if (llShareRoom == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the view it is given, so it is
      // cast directly. Any root other than a FrameLayout throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new DialogRoomExitBinding((FrameLayout) rootView, llCloseRoom, llEditRoom, llMiniRoom,
          llReportRoom, llShareRoom, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
