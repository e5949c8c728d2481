/*
 * Wraps the item_anchor_list_all view tree so its LinearLayout root and nine child views,
 * including a CircleImageView and a GifImageView, are reached through typed final fields. The
 * inflate overloads build the tree and pass it to bind, and bind may also be called directly on a
 * view inflated another way. Every child is required, and the first one not found ends binding
 * with an exception naming its resource ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemAnchorListAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAttentionInRoomAnchorItem;

  @NonNull
  public final ImageView ivAttentionAnchorItem;

  @NonNull
  public final CircleImageView ivHeadAnchorItem;

  @NonNull
  public final GifImageView ivInRoomAnchorItem;

  @NonNull
  public final TextView tvIndexAnchorItem;

  @NonNull
  public final TextView tvNickAnchorItem;

  @NonNull
  public final TextView tvRoomAnchorItem;

  @NonNull
  public final TextView tvRoomIdAnchorItem;

  @NonNull
  public final TextView tvValueAnchorItem;

  private ItemAnchorListAllBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAttentionInRoomAnchorItem, @NonNull ImageView ivAttentionAnchorItem,
      @NonNull CircleImageView ivHeadAnchorItem, @NonNull GifImageView ivInRoomAnchorItem,
      @NonNull TextView tvIndexAnchorItem, @NonNull TextView tvNickAnchorItem,
      @NonNull TextView tvRoomAnchorItem, @NonNull TextView tvRoomIdAnchorItem,
      @NonNull TextView tvValueAnchorItem) {
    this.rootView = rootView;
    this.flAttentionInRoomAnchorItem = flAttentionInRoomAnchorItem;
    this.ivAttentionAnchorItem = ivAttentionAnchorItem;
    this.ivHeadAnchorItem = ivHeadAnchorItem;
    this.ivInRoomAnchorItem = ivInRoomAnchorItem;
    this.tvIndexAnchorItem = tvIndexAnchorItem;
    this.tvNickAnchorItem = tvNickAnchorItem;
    this.tvRoomAnchorItem = tvRoomAnchorItem;
    this.tvRoomIdAnchorItem = tvRoomIdAnchorItem;
    this.tvValueAnchorItem = tvValueAnchorItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorListAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are not applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so whether the view is added depends only on
    // attachToParent below. A true attachToParent with a null parent ends in a
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_anchor_list_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorListAllBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return. Reaching the code after the block
    // therefore always means one lookup failed, and id still holds that lookup's resource ID.
    missingId: {
      id = R.id.fl_attention_in_room_anchor_item;
      // Lookups run in this order and stop at the first null, so only one missing child is ever
      // reported. For example, with both tv_nick_anchor_item and tv_value_anchor_item absent, the
      // message names tv_nick_anchor_item.
      FrameLayout flAttentionInRoomAnchorItem = ViewBindings.findChildViewById(rootView, id);
      if (flAttentionInRoomAnchorItem == null) {
        break missingId;
      }

      id = R.id.iv_attention_anchor_item;
      ImageView ivAttentionAnchorItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionAnchorItem == null) {
        break missingId;
      }

      id = R.id.iv_head_anchor_item;
      CircleImageView ivHeadAnchorItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadAnchorItem == null) {
        break missingId;
      }

      id = R.id.iv_in_room_anchor_item;
      GifImageView ivInRoomAnchorItem = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomAnchorItem == null) {
        break missingId;
      }

      id = R.id.tv_index_anchor_item;
      TextView tvIndexAnchorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexAnchorItem == null) {
        break missingId;
      }

      id = R.id.tv_nick_anchor_item;
      TextView tvNickAnchorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNickAnchorItem == null) {
        break missingId;
      }

      id = R.id.tv_room_anchor_item;
      TextView tvRoomAnchorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAnchorItem == null) {
        break missingId;
      }

      id = R.id.tv_room_id_anchor_item;
      TextView tvRoomIdAnchorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomIdAnchorItem == null) {
        break missingId;
      }

      id = R.id.tv_value_anchor_item;
      TextView tvValueAnchorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAnchorItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another type throws
      // ClassCastException here even when every child was found.
      return new ItemAnchorListAllBinding((LinearLayout) rootView, flAttentionInRoomAnchorItem,
          ivAttentionAnchorItem, ivHeadAnchorItem, ivInRoomAnchorItem, tvIndexAnchorItem,
          tvNickAnchorItem, tvRoomAnchorItem, tvRoomIdAnchorItem, tvValueAnchorItem);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
