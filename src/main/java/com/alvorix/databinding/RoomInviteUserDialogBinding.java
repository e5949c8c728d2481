/*
 * Binds the room_invite_user_dialog layout to six typed fields: an AgeGenderView, a
 * CircleImageView, an ImageView and three TextViews, all found under a LinearLayout root. Both
 * inflate overloads route the new tree through bind, so every entry point enforces the same
 * checks. bind looks the children up one at a time and builds the instance only after all six are
 * found. Otherwise it throws, naming the first id that came back null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;

public final class RoomInviteUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView ageAv;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final CircleImageView leaderIcon;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final ImageView roomTag;

  private RoomInviteUserDialogBinding(@NonNull LinearLayout rootView, @NonNull AgeGenderView ageAv,
      @NonNull TextView enterRoom, @NonNull CircleImageView leaderIcon,
      @NonNull TextView nickNameTv, @NonNull TextView roomName, @NonNull ImageView roomTag) {
    this.rootView = rootView;
    this.ageAv = ageAv;
    this.enterRoom = enterRoom;
    this.leaderIcon = leaderIcon;
    this.nickNameTv = nickNameTv;
    this.roomName = roomName;
    this.roomTag = roomTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInviteUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomInviteUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.room_invite_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomInviteUserDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The order is age_av, enterRoom, leaderIcon, nickNameTv, roomName, roomTag. If leaderIcon and
    // roomTag were both absent, the third check breaks out and only leaderIcon is reported.
    missingId: {
      id = R.id.age_av;
      AgeGenderView ageAv = ViewBindings.findChildViewById(rootView, id);
      if (ageAv == null) {
        break missingId;
      }

      id = R.id.enterRoom;
      TextView enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.leaderIcon;
      // findChildViewById is generic, so the type comes from this variable. A view with this id
      // but of another class throws ClassCastException here instead of yielding null.
      CircleImageView leaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaderIcon == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.roomTag;
      ImageView roomTag = ViewBindings.findChildViewById(rootView, id);
      if (roomTag == null) {
        break missingId;
      }

      return new RoomInviteUserDialogBinding((LinearLayout) rootView, ageAv, enterRoom, leaderIcon,
          nickNameTv, roomName, roomTag);
    }
    // The message is built only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
