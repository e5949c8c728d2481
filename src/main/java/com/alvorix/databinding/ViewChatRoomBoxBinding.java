/*
 * Inflates the view_chat_room_box layout and keeps typed references to its refresh container and
 * its RecyclerView. It has the same shape as the chat room binding but uses its own layout and
 * ids. Both inflate overloads end in bind, which resolves each required child by id.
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

public final class ViewChatRoomBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshBubbleBoxBox;

  @NonNull
  public final RecyclerView rvBubbleBoxBox;

  /**
   * Private, so instances only come from bind after both children have been found.
   */
  private ViewChatRoomBoxBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refreshBubbleBoxBox, @NonNull RecyclerView rvBubbleBoxBox) {
    this.rootView = rootView;
    this.refreshBubbleBoxBox = refreshBubbleBoxBox;
    this.rvBubbleBoxBox = rvBubbleBoxBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the check below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_chat_room_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.refresh_bubble_box_box;
      // The generic lookup takes its type from this assignment, so a view of another class under
      // this id fails with ClassCastException here.
      TwinklingRefreshLayout refreshBubbleBoxBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshBubbleBoxBox == null) {
        break missingId;
      }

      id = R.id.rv_bubble_box_box;
      RecyclerView rvBubbleBoxBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBubbleBoxBox == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, and that is checked only once both children are
      // found.
      return new ViewChatRoomBoxBinding((LinearLayout) rootView, refreshBubbleBoxBox,
          rvBubbleBoxBox);
    }
    // Ids are tried in order, so if both are absent the error names refresh_bubble_box_box and
    // never reaches rv_bubble_box_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
