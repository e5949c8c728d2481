/*
 * Binds view_flow_window to typed fields: a RelativeLayout root that is also exposed as
 * lyFlowRoomEnter, a circular icon, an exit RelativeLayout and a marquee text view. inflate builds
 * the tree and passes its root to bind, and bind can also be called on an existing tree. bind
 * checks the icon, exit and name views in that order and throws naming the first id it cannot
 * find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.MarqueeTextView;

public final class ViewFlowWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final RelativeLayout lyFlowRoomEnter;

  @NonNull
  public final RelativeLayout tvFlowRoomExit;

  @NonNull
  public final MarqueeTextView tvFlowRoomName;

  private ViewFlowWindowBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView icon,
      @NonNull RelativeLayout lyFlowRoomEnter, @NonNull RelativeLayout tvFlowRoomExit,
      @NonNull MarqueeTextView tvFlowRoomName) {
    this.rootView = rootView;
    this.icon = icon;
    this.lyFlowRoomEnter = lyFlowRoomEnter;
    this.tvFlowRoomExit = tvFlowRoomExit;
    this.tvFlowRoomName = tvFlowRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with com.alvorix.R because the unqualified R in this file is
    // androidx.media.R.
    View root = inflater.inflate(com.alvorix.R.layout.view_flow_window, parent, false);
    // If attachToParent is true and parent is null, this line fails, because addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is overwritten before each lookup. So when the exit view is absent, the
    // break leaves id at tv_flow_room_exit and the message names it.
    missingId: {
      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // lyFlowRoomEnter is the root itself, not a child, so it needs no lookup and can never be
      // the missing id. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout lyFlowRoomEnter = (RelativeLayout) rootView;

      id = com.alvorix.R.id.tv_flow_room_exit;
      RelativeLayout tvFlowRoomExit = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowRoomExit == null) {
        break missingId;
      }

      id = com.alvorix.R.id.tv_flow_room_name;
      MarqueeTextView tvFlowRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowRoomName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView behind getRoot and as lyFlowRoomEnter, so both
      // fields refer to one object.
      return new ViewFlowWindowBinding((RelativeLayout) rootView, icon, lyFlowRoomEnter,
          tvFlowRoomExit, tvFlowRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
