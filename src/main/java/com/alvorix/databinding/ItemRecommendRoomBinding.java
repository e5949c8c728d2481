/*
 * Binds a small recommended-room row by inflating its layout and holding typed references to its
 * circular room image, online-count text and room-name text. Both inflate overloads create the
 * tree and then call bind. bind finds the three children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemRecommendRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgRoom;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Only bind reaches this constructor, so the three fields always reference views found under
   * rootView.
   */
  private ItemRecommendRoomBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgRoom,
      @NonNull TextView tvOnlineNum, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.imgRoom = imgRoom;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but attached only below;
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRoomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the view that is missing.
    int id;
    // The checks run in order img_room, tv_online_num, tv_room_name. A break leaves id on the
    // first one missing, so a layout lacking all three reports img_room.
    missingId: {
      id = R.id.img_room;
      CircleImageView imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRecommendRoomBinding((LinearLayout) rootView, imgRoom, tvOnlineNum,
          tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
