/*
 * Binds the invite_to_room_dialog layout: a ConstraintLayout root plus six children, including a
 * Button, a TextView and the AgeGenderView and RoundImageView widgets. The layout also has a child
 * with id rootView, so the binding keeps the top-level view in the private rootView_ field and
 * exposes that child as the public rootView field. inflate and bind work like the other bindings:
 * look up each child by id, fail on the first one that is absent, then build.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.RoundImageView;

public final class InviteToRoomDialogBinding implements ViewBinding {
  /**
   * Holds the layout's top element, returned by getRoot; this is a different view from the public
   * rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button enterRoom;

  @NonNull
  public final TextView nickName;

  /**
   * The descendant found by R.id.rootView, typed as a plain View; it is not the value that getRoot
   * returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AgeGenderView sexAv;

  @NonNull
  public final RoundImageView userIcon;

  private InviteToRoomDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView close, @NonNull Button enterRoom, @NonNull TextView nickName,
      @NonNull View rootView, @NonNull AgeGenderView sexAv, @NonNull RoundImageView userIcon) {
    this.rootView_ = rootView_;
    this.close = close;
    this.enterRoom = enterRoom;
    this.nickName = nickName;
    this.rootView = rootView;
    this.sexAv = sexAv;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static InviteToRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteToRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; any attaching happens in the explicit add below.
    View root = inflater.inflate(R.layout.invite_to_room_dialog, parent, false);
    // With attachToParent set to true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteToRoomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Six lookups run in the order close, enterRoom, nickName, rootView, sexAv, userIcon; a layout
    // without sexAv reports sexAv even if userIcon is also missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.enterRoom;
      Button enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Inside bind the names swap roles: the parameter rootView is the top element, and the local
      // rootView_ holds the child with that id.
      id = R.id.rootView;
      View rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.sexAv;
      AgeGenderView sexAv = ViewBindings.findChildViewById(rootView, id);
      if (sexAv == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast parameter becomes the private root and the looked-up child becomes the public
      // rootView, matching the constructor's argument order.
      return new InviteToRoomDialogBinding((ConstraintLayout) rootView, close, enterRoom, nickName,
          rootView_, sexAv, userIcon);
    }
    // id is whichever of the six ids broke out of the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
