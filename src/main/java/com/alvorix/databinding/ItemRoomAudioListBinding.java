/*
 * Gives typed access to an inflated item_room_audio_list layout: a LinearLayout root plus eight
 * children, two of them the custom RoundImageView and CircleImageView widgets. The inflate
 * overloads create the view tree and pass it to bind, which finds each child by id and builds the
 * binding only when none is missing. A missing view ends bind with a NullPointerException naming
 * the first id it could not find, in the order the lookups run.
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
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.RoundImageView;

public final class ItemRoomAudioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAudioImg;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVisib;

  @NonNull
  public final LinearLayout llAudioItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRoomAudioListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAudioImg, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivShare, @NonNull ImageView ivVisib, @NonNull LinearLayout llAudioItem,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAudioImg = ivAudioImg;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
    this.ivVisib = ivVisib;
    this.llAudioItem = llAudioItem;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attaching is left to addView below, so the
   * returned root is always the inflated view, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemRoomAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAudioListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw that follows this block, with id still
    // set to the failing view.
    missingId: {
      id = R.id.iv_audioImg;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class fails with ClassCastException instead of being
      // reported as missing.
      RoundImageView ivAudioImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioImg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_visib;
      ImageView ivVisib = ViewBindings.findChildViewById(rootView, id);
      if (ivVisib == null) {
        break missingId;
      }

      id = R.id.ll_audio_item;
      LinearLayout llAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (llAudioItem == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new ItemRoomAudioListBinding((LinearLayout) rootView, ivAudioImg, ivIcon, ivShare,
          ivVisib, llAudioItem, tvDesc, tvName, tvTime);
    }
    // Converts the id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
