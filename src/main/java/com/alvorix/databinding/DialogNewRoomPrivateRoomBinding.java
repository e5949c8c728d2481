/*
 * Binds the dialog_new_room_private_room layout, exposing a confirm TextView, a password EditText,
 * two RadioButtons and a RadioGroup alongside the LinearLayout root. Callers get an instance
 * through either inflate overload, which passes the inflated view to bind, or by calling bind on a
 * view they already have. bind requires all five children. The first one that cannot be found by
 * id ends the lookups and is named in a NullPointerException.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogNewRoomPrivateRoomBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RadioButton rbIsPrivate;

  @NonNull
  public final RadioButton rbIsPublic;

  @NonNull
  public final RadioGroup rgEditRoom;

  private DialogNewRoomPrivateRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btConfirm, @NonNull EditText etPassword,
      @NonNull RadioButton rbIsPrivate, @NonNull RadioButton rbIsPublic,
      @NonNull RadioGroup rgEditRoom) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etPassword = etPassword;
    this.rbIsPrivate = rbIsPrivate;
    this.rbIsPublic = rbIsPublic;
    this.rgEditRoom = rgEditRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoomPrivateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater builds no layout params and the root's layout_*
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoomPrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root. When attachToParent is
    // true, parent must be non-null, since it is attached by addView below.
    View root = inflater.inflate(R.layout.dialog_new_room_private_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoomPrivateRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Both radio buttons are looked up by their own ids. The binding does not check that they
      // sit inside rgEditRoom.
      id = R.id.rb_is_private;
      RadioButton rbIsPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbIsPrivate == null) {
        break missingId;
      }

      id = R.id.rb_is_public;
      RadioButton rbIsPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbIsPublic == null) {
        break missingId;
      }

      id = R.id.rg_edit_room;
      RadioGroup rgEditRoom = ViewBindings.findChildViewById(rootView, id);
      if (rgEditRoom == null) {
        break missingId;
      }

      return new DialogNewRoomPrivateRoomBinding((LinearLayout) rootView, btConfirm, etPassword,
          rbIsPrivate, rbIsPublic, rgEditRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
