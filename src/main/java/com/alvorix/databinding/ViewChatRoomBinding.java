/*
 * Inflates the view_chat_room layout and keeps typed references to its refresh container and its
 * RecyclerView, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which resolves each required child by id and fails fast if one is absent.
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

public final class ViewChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshChatRoomBox;

  @NonNull
  public final RecyclerView rvChatRoomBox;

  /**
   * Private, so every instance comes from bind, which has already checked that both children
   * exist.
   */
  private ViewChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refreshChatRoomBox, @NonNull RecyclerView rvChatRoomBox) {
    this.rootView = rootView;
    this.refreshChatRoomBox = refreshChatRoomBox;
    this.rvChatRoomBox = rvChatRoomBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while false holds off attaching,
    // so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.refresh_chat_room_box;
      TwinklingRefreshLayout refreshChatRoomBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshChatRoomBox == null) {
        break missingId;
      }

      id = R.id.rv_chat_room_box;
      RecyclerView rvChatRoomBox = ViewBindings.findChildViewById(rootView, id);
      if (rvChatRoomBox == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and throws ClassCastException if the root
      // is not a LinearLayout.
      return new ViewChatRoomBinding((LinearLayout) rootView, refreshChatRoomBox, rvChatRoomBox);
    }
    // Ids are tried in order, so if both children are absent the message names
    // refresh_chat_room_box, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
