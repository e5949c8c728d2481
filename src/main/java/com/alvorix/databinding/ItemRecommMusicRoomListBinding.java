/*
 * Binds one music-room list row by inflating its layout and holding typed references to the nine
 * child views inside it. Both inflate overloads build the view tree and then call bind. bind looks
 * up each child by id and passes them to the private constructor. If any id is absent from the
 * tree, bind throws a NullPointerException that names the missing id.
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

public final class ItemRecommMusicRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvJoinFamily;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvTopic;

  /**
   * The constructor is private, so every instance comes from bind, which passes only views it
   * actually found; the public fields therefore always hold views from one tree.
   */
  private ItemRecommMusicRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivLock, @NonNull ImageView ivRoomTag,
      @NonNull TextView tvEnterRoom, @NonNull TextView tvJoinFamily, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvRoomId, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivRoomTag = ivRoomTag;
    this.tvEnterRoom = tvEnterRoom;
    this.tvJoinFamily = tvJoinFamily;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvRoomId = tvRoomId;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommMusicRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into layout params, so
    // the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommMusicRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while the attach flag
    // stays false here. The add happens below instead, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recomm_music_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommMusicRoomListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the view that is missing.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view it was
    // seeking. Because lookups run in this fixed order, if both iv_lock and tv_name are missing,
    // the error names iv_lock.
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

      id = R.id.tv_enterRoom;
      TextView tvEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_joinFamily;
      TextView tvJoinFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFamily == null) {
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

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRecommMusicRoomListBinding((LinearLayout) rootView, ivIcon, ivLock, ivRoomTag,
          tvEnterRoom, tvJoinFamily, tvName, tvOnline, tvRoomId, tvTopic);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
