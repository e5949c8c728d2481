/*
 * Binds the item_recently_room row to five typed child views and its RelativeLayout root. inflate
 * creates the view tree and passes it to bind, which resolves the children in order and throws for
 * the first one missing. When all five are found, it builds an immutable instance through the
 * private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemRecentlyRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own RoundImageView, so the layout must declare exactly that class for this
   * ID, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivRoomCover;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomTag;

  /**
   * Called only by bind, after every lookup succeeded.
   */
  private ItemRecentlyRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivRoomCover, @NonNull TextView tvCancel,
      @NonNull TextView tvOnlineNum, @NonNull TextView tvRoomName, @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.ivRoomCover = ivRoomCover;
    this.tvCancel = tvCancel;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters only; attaching is done by the explicit addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemRecentlyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recently_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Any missing view breaks to the throw below. The first missing ID in this sequence is the one
    // reported; for example, iv_room_cover is reported ahead of tv_cancel.
    missingId: {
      id = R.id.iv_room_cover;
      RoundImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root class throws ClassCastException
      // here.
      return new ItemRecentlyRoomBinding((RelativeLayout) rootView, ivRoomCover, tvCancel,
          tvOnlineNum, tvRoomName, tvRoomTag);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
