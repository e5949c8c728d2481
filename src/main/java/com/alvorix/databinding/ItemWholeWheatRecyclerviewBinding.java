/*
 * Binds the item_whole_wheat_recyclerview layout, a RelativeLayout root with an ImageView, a
 * RoundImageView and a TextView, to typed fields. The inflate overloads build the tree and hand it
 * to bind. bind looks up the three children in order and either returns a binding holding all of
 * them or throws, naming the first id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemWholeWheatRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBeike;

  /**
   * A RoundImageView widget from com.alvorix.widget, bound by the iv_room id.
   */
  @NonNull
  public final RoundImageView ivRoom;

  @NonNull
  public final TextView tvRoomName;

  private ItemWholeWheatRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBeike, @NonNull RoundImageView ivRoom,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.imgBeike = imgBeike;
    this.ivRoom = ivRoom;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWholeWheatRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWholeWheatRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params of the inflated root but is not attached here. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_whole_wheat_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWholeWheatRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the failed child. Here a
      // missing img_beike stops bind before iv_room is looked up.
      id = R.id.img_beike;
      ImageView imgBeike = ViewBindings.findChildViewById(rootView, id);
      if (imgBeike == null) {
        break missingId;
      }

      id = R.id.iv_room;
      RoundImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast assumes a RelativeLayout and
      // throws a ClassCastException for any other root type.
      return new ItemWholeWheatRecyclerviewBinding((RelativeLayout) rootView, imgBeike, ivRoom,
          tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
