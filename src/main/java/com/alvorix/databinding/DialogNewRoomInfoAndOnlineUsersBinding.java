/*
 * Gives typed access to the three required child views of the
 * dialog_new_room_info_and_online_users layout and to its LinearLayout root. Both inflate
 * overloads inflate that layout and hand the result to bind. Callers holding an already inflated
 * view call bind directly. bind resolves every child by id before constructing the binding, so an
 * instance exists only when all three views were found; otherwise it throws naming the first
 * missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class DialogNewRoomInfoAndOnlineUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlineUsers;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final ViewPager viewPager;

  private DialogNewRoomInfoAndOnlineUsersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlineUsers, @NonNull TextView roomInfo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.onlineUsers = onlineUsers;
    this.roomInfo = roomInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoomInfoAndOnlineUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoomInfoAndOnlineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent.
    // parent then only supplies layout params, and it must be non-null when attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_new_room_info_and_online_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoomInfoAndOnlineUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onlineUsers;
      TextView onlineUsers = ViewBindings.findChildViewById(rootView, id);
      if (onlineUsers == null) {
        break missingId;
      }

      id = R.id.roomInfo;
      TextView roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogNewRoomInfoAndOnlineUsersBinding((LinearLayout) rootView, onlineUsers,
          roomInfo, viewPager);
    }
    // If viewPager alone is missing, id still holds R.id.viewPager here, so the message ends in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
