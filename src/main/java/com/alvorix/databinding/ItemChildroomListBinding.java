/*
 * Holds typed references to the views of the item_childroom_list layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind. bind looks up eight child views by ID and fails on the first ID it cannot
 * find. Otherwise it wraps those views with the LinearLayout root in one instance whose fields are
 * all non-null.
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
import com.alvorix.widget.RoundImageView;

public final class ItemChildroomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdim;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llRoomOpen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOpen;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomId;

  private ItemChildroomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdim,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivLock, @NonNull LinearLayout llRoomOpen,
      @NonNull TextView tvName, @NonNull TextView tvNoOpen, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.ivAdim = ivAdim;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.llRoomOpen = llRoomOpen;
    this.tvName = tvName;
    this.tvNoOpen = tvNoOpen;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets the root take layout
    // params from parent, and attaching is done only once, in the next step. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_childroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildroomListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block early leaves id
    // naming the first missing view, in field order; later views are not searched.
    missingId: {
      id = R.id.iv_adim;
      ImageView ivAdim = ViewBindings.findChildViewById(rootView, id);
      if (ivAdim == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_roomOpen;
      LinearLayout llRoomOpen = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOpen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noOpen;
      TextView tvNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpen == null) {
        break missingId;
      }

      id = R.id.tv_onlineNum;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_roomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      return new ItemChildroomListBinding((LinearLayout) rootView, ivAdim, ivIcon, ivLock,
          llRoomOpen, tvName, tvNoOpen, tvOnlineNum, tvRoomId);
    }
    // Reached only when a view is missing; the resource name, not the raw int, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
