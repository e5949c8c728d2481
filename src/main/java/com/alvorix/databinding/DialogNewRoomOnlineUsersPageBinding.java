/*
 * Binds the dialog_new_room_online_users_page layout, whose root is a FrameLayout, to a
 * RecyclerView, a LinearLayout named noDataLayout and a TwinklingRefreshLayout. Both inflate
 * overloads inflate the layout and pass it to bind. bind finds the three children by id and builds
 * the binding only when all are present; otherwise it throws with the name of the first missing
 * id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class DialogNewRoomOnlineUsersPageBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this layout's root must be a FrameLayout or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshOnlineUsers;

  private DialogNewRoomOnlineUsersPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull TwinklingRefreshLayout refreshOnlineUsers) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshOnlineUsers = refreshOnlineUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRoomOnlineUsersPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRoomOnlineUsersPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. parent then only supplies
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_room_online_users_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRoomOnlineUsersPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refresh_online_users;
      TwinklingRefreshLayout refreshOnlineUsers = ViewBindings.findChildViewById(rootView, id);
      if (refreshOnlineUsers == null) {
        break missingId;
      }

      return new DialogNewRoomOnlineUsersPageBinding((FrameLayout) rootView, mRecyclerView,
          noDataLayout, refreshOnlineUsers);
    }
    // If only refresh_online_users is missing, the two earlier lookups pass and the message ends
    // in id/refresh_online_users.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
