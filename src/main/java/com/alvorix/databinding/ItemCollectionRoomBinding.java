/*
 * Provides typed fields for the item_collection_room layout, whose root is a RelativeLayout
 * holding a RoundImageView cover and four text views. inflate builds the layout, using parent's
 * layout params when a parent is given, and passes the root to bind. bind looks up the five
 * children in field order and throws a NullPointerException naming the first missing ID. Otherwise
 * it builds an instance whose fields are all non-null.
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

public final class ItemCollectionRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemCollectionRoomBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCollectionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater; with it
    // true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_collection_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionRoomBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only tv_room_tag is absent, four lookups succeed, id ends as
    // R.id.tv_room_tag, and the exception names that ID.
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

      // The root cast is unchecked; a root that is not a RelativeLayout throws ClassCastException
      // instead of returning.
      return new ItemCollectionRoomBinding((RelativeLayout) rootView, ivRoomCover, tvCancel,
          tvOnlineNum, tvRoomName, tvRoomTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
