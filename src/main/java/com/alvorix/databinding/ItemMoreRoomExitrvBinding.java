/*
 * Binds the item_more_room_exitrv layout, whose root LinearLayout and five child views (two
 * ImageViews, a RoundImageView and two TextViews) become final fields. The inflate overloads
 * create the tree from the layout and pass it to bind. bind looks the children up in a fixed order
 * and stops at the first one that is missing, naming its id in a NullPointerException.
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

public final class ItemMoreRoomExitrvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRoomtag;

  @NonNull
  public final RoundImageView ivIcon;

  /**
   * This refers to the same object as rootView, because bind assigns both from the view it is
   * given.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvOnlinicon;

  @NonNull
  public final TextView tvOnlinnumber;

  private ItemMoreRoomExitrvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRoomtag,
      @NonNull RoundImageView ivIcon, @NonNull LinearLayout root, @NonNull TextView tvName,
      @NonNull ImageView tvOnlinicon, @NonNull TextView tvOnlinnumber) {
    this.rootView = rootView;
    this.imgRoomtag = imgRoomtag;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvName = tvName;
    this.tvOnlinicon = tvOnlinicon;
    this.tvOnlinnumber = tvOnlinnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRoomExitrvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRoomExitrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_room_exitrv, parent, false);
    // The view was inflated unattached, so it is added here by hand, and this requires a non-null
    // parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRoomExitrvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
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

      // This cast runs before tv_name is looked up, so a root that is not a LinearLayout throws
      // ClassCastException even if later children are also missing.
      LinearLayout root = (LinearLayout) rootView;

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

      return new ItemMoreRoomExitrvBinding((LinearLayout) rootView, imgRoomtag, ivIcon, root, tvName,
          tvOnlinicon, tvOnlinnumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
