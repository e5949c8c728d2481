/*
 * Binds the fifteen children of the item_new_main_tab_home_tab_my_room_list layout to typed final
 * fields under a LinearLayout root, including several fields held only as plain View. inflate
 * builds the layout and calls bind, which finds each id in a fixed order and constructs the
 * binding only when all of them are present. The first absent id ends the search with an exception
 * naming it. bind can also wrap a root inflated elsewhere, provided it is a LinearLayout
 * containing every id. The instance only stores references, and getRoot returns the bound root.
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

public final class ItemNewMainTabHomeTabMyRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createMyRoom;

  @NonNull
  public final ImageView imgRoomtag;

  @NonNull
  public final RoundImageView ivIcon;

  /**
   * Typed only as View, so callers can use base View methods such as visibility or layout params
   * without a cast; the same holds for leftView2, rightView1, rightView2 and topView.
   */
  @NonNull
  public final View leftView1;

  @NonNull
  public final View leftView2;

  @NonNull
  public final LinearLayout myRoomLayout;

  @NonNull
  public final View rightView1;

  @NonNull
  public final View rightView2;

  @NonNull
  public final RoundImageView roundHead;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvName;

  /**
   * Despite the tv prefix, this field is an ImageView, matching the type that bind looks it up as.
   */
  @NonNull
  public final ImageView tvOnlinicon;

  @NonNull
  public final TextView tvOnlinnumber;

  @NonNull
  public final LinearLayout userList;

  /**
   * Called only from bind once every lookup has succeeded, so no argument reaches it null.
   */
  private ItemNewMainTabHomeTabMyRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView createMyRoom, @NonNull ImageView imgRoomtag, @NonNull RoundImageView ivIcon,
      @NonNull View leftView1, @NonNull View leftView2, @NonNull LinearLayout myRoomLayout,
      @NonNull View rightView1, @NonNull View rightView2, @NonNull RoundImageView roundHead,
      @NonNull View topView, @NonNull TextView tvControl, @NonNull TextView tvName,
      @NonNull ImageView tvOnlinicon, @NonNull TextView tvOnlinnumber,
      @NonNull LinearLayout userList) {
    this.rootView = rootView;
    this.createMyRoom = createMyRoom;
    this.imgRoomtag = imgRoomtag;
    this.ivIcon = ivIcon;
    this.leftView1 = leftView1;
    this.leftView2 = leftView2;
    this.myRoomLayout = myRoomLayout;
    this.rightView1 = rightView1;
    this.rightView2 = rightView2;
    this.roundHead = roundHead;
    this.topView = topView;
    this.tvControl = tvControl;
    this.tvName = tvName;
    this.tvOnlinicon = tvOnlinicon;
    this.tvOnlinnumber = tvOnlinnumber;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMainTabHomeTabMyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMainTabHomeTabMyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root but does not receive it yet; attachToParent below
    // controls the single addView.
    View root = inflater.inflate(R.layout.item_new_main_tab_home_tab_my_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first null, so if both create_my_room and
   * user_list are absent, only create_my_room is reported.
   */
  @NonNull
  public static ItemNewMainTabHomeTabMyRoomListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.create_my_room;
      ImageView createMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (createMyRoom == null) {
        break missingId;
      }

      id = R.id.img_roomtag;
      ImageView imgRoomtag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomtag == null) {
        break missingId;
      }

      // iv_icon is looked up as RoundImageView here; if the layout declares another view type for
      // that id, the generic result fails its cast at this assignment.
      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Plain View lookups still count as required; a null here aborts the bind like any typed
      // child.
      id = R.id.left_view1;
      View leftView1 = ViewBindings.findChildViewById(rootView, id);
      if (leftView1 == null) {
        break missingId;
      }

      id = R.id.left_view2;
      View leftView2 = ViewBindings.findChildViewById(rootView, id);
      if (leftView2 == null) {
        break missingId;
      }

      id = R.id.my_room_layout;
      LinearLayout myRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRoomLayout == null) {
        break missingId;
      }

      id = R.id.right_view1;
      View rightView1 = ViewBindings.findChildViewById(rootView, id);
      if (rightView1 == null) {
        break missingId;
      }

      id = R.id.right_view2;
      View rightView2 = ViewBindings.findChildViewById(rootView, id);
      if (rightView2 == null) {
        break missingId;
      }

      id = R.id.round_head;
      RoundImageView roundHead = ViewBindings.findChildViewById(rootView, id);
      if (roundHead == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_onlinicon;
      ImageView tvOnlinicon = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinicon == null) {
        break missingId;
      }

      id = R.id.tv_onlinnumber;
      TextView tvOnlinnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinnumber == null) {
        break missingId;
      }

      id = R.id.user_list;
      LinearLayout userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all fifteen lookups have passed.
      return new ItemNewMainTabHomeTabMyRoomListBinding((LinearLayout) rootView, createMyRoom,
          imgRoomtag, ivIcon, leftView1, leftView2, myRoomLayout, rightView1, rightView2, roundHead,
          topView, tvControl, tvName, tvOnlinicon, tvOnlinnumber, userList);
    }
    // Builds the message from the resource name of the failed id; for example, a missing top_view
    // gives a message ending in that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
