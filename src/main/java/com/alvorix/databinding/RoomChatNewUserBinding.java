/*
 * Binds the room_chat_new_user layout to typed fields: an empty-state LinearLayout, a
 * TwinklingRefreshLayout and a RecyclerView under a LinearLayout root. The inflate overloads only
 * build the tree and delegate to bind, and bind also accepts a view inflated elsewhere. Lookups
 * run in field order, and the first failure stops the binding and reports the missing resource
 * name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class RoomChatNewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyNewUser;

  @NonNull
  public final TwinklingRefreshLayout refreshNewUser;

  @NonNull
  public final RecyclerView rvNewUser;

  private RoomChatNewUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyNewUser,
      @NonNull TwinklingRefreshLayout refreshNewUser, @NonNull RecyclerView rvNewUser) {
    this.rootView = rootView;
    this.llEmptyNewUser = llEmptyNewUser;
    this.refreshNewUser = refreshNewUser;
    this.rvNewUser = rvNewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChatNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the attachToParent branch in the overload below
    // is not taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChatNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_chat_new_user, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChatNewUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed check breaks out of this block to the throw below. Reaching the return means all
    // three children were found.
    missingId: {
      id = R.id.ll_empty_newUser;
      LinearLayout llEmptyNewUser = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNewUser == null) {
        break missingId;
      }

      id = R.id.refresh_newUser;
      TwinklingRefreshLayout refreshNewUser = ViewBindings.findChildViewById(rootView, id);
      if (refreshNewUser == null) {
        break missingId;
      }

      id = R.id.rv_newUser;
      RecyclerView rvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (rvNewUser == null) {
        break missingId;
      }

      return new RoomChatNewUserBinding((LinearLayout) rootView, llEmptyNewUser, refreshNewUser,
          rvNewUser);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
