/*
 * Binds the dialog_new_room_announcement layout, a LinearLayout with two TextViews and an
 * EditText, to final fields. The inflate overloads create the tree and hand it to bind. bind finds
 * the three children in order and throws for the first one that is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogNewRoomAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view is declared as a TextView and looked up as one, so the bt_confirm view must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvNum;

  private DialogNewRoomAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btConfirm, @NonNull EditText etContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoomAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_room_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoomAnnouncementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The generic lookup is cast to EditText on assignment. A view with this id of another type
      // throws ClassCastException instead of breaking out of the block.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new DialogNewRoomAnnouncementBinding((LinearLayout) rootView, btConfirm, etContent,
          tvNum);
    }
    // id here is whichever of bt_confirm, et_content or tv_num was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
