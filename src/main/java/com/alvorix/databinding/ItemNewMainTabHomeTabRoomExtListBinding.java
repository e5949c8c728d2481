/*
 * Binds the item_new_main_tab_home_tab_room_ext_list layout, whose root LinearLayout is exposed
 * twice: as the private rootView_ returned by getRoot and as the public rootView field. inflate
 * creates the layout and passes its root to bind. bind looks up seven children and casts the root
 * once, then uses that cast for both references.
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

public final class ItemNewMainTabHomeTabRoomExtListBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it distinct from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgRoomtag;

  @NonNull
  public final RoundImageView ivIcon;

  /**
   * bind sets this to the same instance as rootView_, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView roundHead;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvOnlinicon;

  @NonNull
  public final TextView tvOnlinnumber;

  @NonNull
  public final LinearLayout userList;

  /**
   * bind passes the cast root for both rootView_ and rootView.
   */
  private ItemNewMainTabHomeTabRoomExtListBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView imgRoomtag, @NonNull RoundImageView ivIcon, @NonNull LinearLayout rootView,
      @NonNull RoundImageView roundHead, @NonNull TextView tvControl, @NonNull TextView tvName,
      @NonNull ImageView tvOnlinicon, @NonNull TextView tvOnlinnumber,
      @NonNull LinearLayout userList) {
    this.rootView_ = rootView_;
    this.imgRoomtag = imgRoomtag;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.roundHead = roundHead;
    this.tvControl = tvControl;
    this.tvName = tvName;
    this.tvOnlinicon = tvOnlinicon;
    this.tvOnlinnumber = tvOnlinnumber;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemNewMainTabHomeTabRoomExtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMainTabHomeTabRoomExtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from it; attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.item_new_main_tab_home_tab_room_ext_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMainTabHomeTabRoomExtListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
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

      // The root is not searched for by id, because findChildViewById checks only views beneath
      // rootView; instead the argument itself is cast, which throws ClassCastException if it is
      // not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.round_head;
      RoundImageView roundHead = ViewBindings.findChildViewById(rootView, id);
      if (roundHead == null) {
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

      // tv_onlinicon is resolved as an ImageView despite its tv prefix, matching the field type.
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

      // rootView_ is passed twice, filling both the root slot and the public rootView field.
      return new ItemNewMainTabHomeTabRoomExtListBinding(rootView_, imgRoomtag, ivIcon, rootView_,
          roundHead, tvControl, tvName, tvOnlinicon, tvOnlinnumber, userList);
    }
    // Reached only through a break, with id left at the first child id that was not found, such as
    // R.id.user_list when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
