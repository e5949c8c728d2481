/*
 * Wraps the item_userroom_list layout, which has a LinearLayout root, and exposes eight of its
 * children as typed final fields, including a RoundImageView icon and four text views. Inflation
 * always passes through bind, so a binding exists only when all eight ids resolve; otherwise bind
 * throws before any object is built. getRoot returns the same root view that bind received.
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

public final class ItemUserroomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMajia;

  @NonNull
  public final LinearLayout llRoomOpen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOpen;

  @NonNull
  public final TextView tvPrettyId;

  @NonNull
  public final TextView tvRoomId;

  private ItemUserroomListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull ImageView ivMajia, @NonNull LinearLayout llRoomOpen,
      @NonNull TextView tvName, @NonNull TextView tvNoOpen, @NonNull TextView tvPrettyId,
      @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivMajia = ivMajia;
    this.llRoomOpen = llRoomOpen;
    this.tvName = tvName;
    this.tvNoOpen = tvNoOpen;
    this.tvPrettyId = tvPrettyId;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserroomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row stays detached and its root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root itself rather
    // than the parent; attachToParent then decides whether addView is called on the parent.
    View root = inflater.inflate(R.layout.item_userroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserroomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each failed check breaks out of this labelled block, which skips the return and falls
    // through to the throw below; a full successful pass returns from inside the block.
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

      id = R.id.iv_majia;
      ImageView ivMajia = ViewBindings.findChildViewById(rootView, id);
      if (ivMajia == null) {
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

      id = R.id.tv_pretty_id;
      TextView tvPrettyId = ViewBindings.findChildViewById(rootView, id);
      if (tvPrettyId == null) {
        break missingId;
      }

      id = R.id.tv_roomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      // The constructor receives the views in the same order the fields are declared; a rootView
      // that is not a LinearLayout fails this cast.
      return new ItemUserroomListBinding((LinearLayout) rootView, ivIcon, ivLock, ivMajia,
          llRoomOpen, tvName, tvNoOpen, tvPrettyId, tvRoomId);
    }
    // Example: if ll_roomOpen and tv_roomId are both absent, ll_roomOpen is checked first, so its
    // name is the one in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
