/*
 * Binds the views of the item_new_main_tab_home_tab_room_list layout to typed, non-null fields.
 * Each inflate overload inflates the layout and passes the new root to bind. bind looks up eleven
 * child views by ID, stops at the first one it cannot find, and otherwise hands all of them to the
 * private constructor. getRoot returns the inflated LinearLayout, which the caller places on
 * screen.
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

public final class ItemNewMainTabHomeTabRoomListBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root must be a LinearLayout
   * or a ClassCastException is thrown there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomImg;

  @NonNull
  public final ImageView imgRoomtag;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final View leftView1;

  @NonNull
  public final View leftView2;

  @NonNull
  public final View rightView1;

  @NonNull
  public final View rightView2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvOnlinicon;

  @NonNull
  public final TextView tvOnlinnumber;

  @NonNull
  public final LinearLayout userList;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field can hold
   * null.
   */
  private ItemNewMainTabHomeTabRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomImg, @NonNull ImageView imgRoomtag,
      @NonNull RoundImageView ivIcon, @NonNull View leftView1, @NonNull View leftView2,
      @NonNull View rightView1, @NonNull View rightView2, @NonNull TextView tvName,
      @NonNull ImageView tvOnlinicon, @NonNull TextView tvOnlinnumber,
      @NonNull LinearLayout userList) {
    this.rootView = rootView;
    this.bottomImg = bottomImg;
    this.imgRoomtag = imgRoomtag;
    this.ivIcon = ivIcon;
    this.leftView1 = leftView1;
    this.leftView2 = leftView2;
    this.rightView1 = rightView1;
    this.rightView2 = rightView2;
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
  public static ItemNewMainTabHomeTabRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMainTabHomeTabRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching; attaching is done by addView below, so the returned view is always the item root
    // and never the parent. When attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_new_main_tab_home_tab_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMainTabHomeTabRoomListBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // Every lookup leaves this labeled block on null, so the return inside is reached only when
    // all eleven views exist; a found view of the wrong class fails the generic assignment with a
    // ClassCastException instead.
    missingId: {
      id = R.id.bottomImg;
      LinearLayout bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.img_roomtag;
      ImageView imgRoomtag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomtag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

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

      return new ItemNewMainTabHomeTabRoomListBinding((LinearLayout) rootView, bottomImg, imgRoomtag,
          ivIcon, leftView1, leftView2, rightView1, rightView2, tvName, tvOnlinicon, tvOnlinnumber,
          userList);
    }
    // For example, if bottom_img through left_view1 are found but left_view2 is not, id is
    // R.id.left_view2, and the message ends with its resource name in the form
    // package:id/left_view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
