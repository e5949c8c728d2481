/*
 * Gives typed access to five descendant views of the item_play_gift_giving layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout and pass its root to bind, which checks
 * each id and calls the private constructor only when all are found. A missing view makes bind
 * throw, naming the first missing id.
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

public final class ItemPlayGiftGivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgGiftGivingHead;

  /**
   * Although the name starts with img, this is a TextView and takes text.
   */
  @NonNull
  public final TextView imgGiftNumber;

  @NonNull
  public final ImageView imgGiftUrl;

  @NonNull
  public final TextView tvGiftSongName;

  @NonNull
  public final TextView tvGiftView;

  /**
   * Private, so bind is the only caller, and it runs only after all five lookups have returned
   * non-null views.
   */
  private ItemPlayGiftGivingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgGiftGivingHead, @NonNull TextView imgGiftNumber,
      @NonNull ImageView imgGiftUrl, @NonNull TextView tvGiftSongName,
      @NonNull TextView tvGiftView) {
    this.rootView = rootView;
    this.imgGiftGivingHead = imgGiftGivingHead;
    this.imgGiftNumber = imgGiftNumber;
    this.imgGiftUrl = imgGiftUrl;
    this.tvGiftSongName = tvGiftSongName;
    this.tvGiftView = tvGiftView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayGiftGivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayGiftGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false; when attachToParent is
    // true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_play_gift_giving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayGiftGivingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked from img_gift_giving_head to tv_gift_view. If img_gift_url and
    // tv_gift_view were both missing, the message would name img_gift_url.
    missingId: {
      id = R.id.img_gift_giving_head;
      RoundImageView imgGiftGivingHead = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftGivingHead == null) {
        break missingId;
      }

      id = R.id.img_gift_number;
      TextView imgGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftNumber == null) {
        break missingId;
      }

      id = R.id.img_gift_url;
      ImageView imgGiftUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftUrl == null) {
        break missingId;
      }

      id = R.id.tv_gift_song_name;
      TextView tvGiftSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSongName == null) {
        break missingId;
      }

      id = R.id.tv_gift_view;
      TextView tvGiftView = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new ItemPlayGiftGivingBinding((RelativeLayout) rootView, imgGiftGivingHead,
          imgGiftNumber, imgGiftUrl, tvGiftSongName, tvGiftView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
