/*
 * Maps the item_famliy_room_list layout onto typed fields: a GifImageView, a RoundImageView, two
 * TextViews and the LinearLayout root. The inflate methods create the tree and hand it to bind.
 * bind checks the four child ids in order and throws, naming the first one missing; the root
 * itself needs no lookup.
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
import com.alvorix.widget.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemFamliyRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView givInRoom;

  @NonNull
  public final RoundImageView ivRoom;

  /**
   * Refers to the same object as rootView, so llHome and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomName;

  private ItemFamliyRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView givInRoom, @NonNull RoundImageView ivRoom,
      @NonNull LinearLayout llHome, @NonNull TextView tvOnlineNum, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.givInRoom = givInRoom;
    this.ivRoom = ivRoom;
    this.llHome = llHome;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamliyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamliyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_famliy_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamliyRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.giv_inRoom;
      // A view with this id that is not a GifImageView fails this assignment with
      // ClassCastException.
      GifImageView givInRoom = ViewBindings.findChildViewById(rootView, id);
      if (givInRoom == null) {
        break missingId;
      }

      id = R.id.iv_room;
      RoundImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      // llHome is the root cast to LinearLayout, not a lookup, so it never takes the missing-view
      // path and leaves id at iv_room's value. A root of another type throws ClassCastException
      // here, before the TextView lookups run.
      LinearLayout llHome = (LinearLayout) rootView;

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

      return new ItemFamliyRoomListBinding((LinearLayout) rootView, givInRoom, ivRoom, llHome,
          tvOnlineNum, tvRoomName);
    }
    // For example, when tv_online_num is absent, id was set to it just before the break, so that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
