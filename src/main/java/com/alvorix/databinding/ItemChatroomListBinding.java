/*
 * Inflates or wraps the item_chatroom_list layout and binds its root LinearLayout to six required
 * children: one RoundImageView, two ImageViews and three TextViews. inflate creates the view tree
 * and hands it to bind. bind checks the IDs in a fixed order and either builds the binding through
 * the private constructor or throws, naming the first absent ID. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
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

public final class ItemChatroomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRoomId;

  private ItemChatroomListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull ImageView ivRoomTag, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivRoomTag = ivRoomTag;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root view, so the root's
    // XML layout size attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because inflating with true would return parent instead of the
    // new root, and bind would then search the wrong tree. Attachment is done separately just
    // below.
    View root = inflater.inflate(R.layout.item_chatroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can report which
    // lookup failed.
    int id;
    missingId: {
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

      id = R.id.iv_roomTag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_roomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new ItemChatroomListBinding((LinearLayout) rootView, ivIcon, ivLock, ivRoomTag, tvName,
          tvOnline, tvRoomId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
