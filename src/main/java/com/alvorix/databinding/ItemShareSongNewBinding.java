/*
 * Binds the item_share_song_new layout using the same four view ids and the same field set as
 * ItemShareSongBinding, but inflates a different layout resource. The LinearLayout root is exposed
 * both through getRoot and as llShareSongItem. Both inflate overloads funnel into bind, which
 * resolves the three image views and the text view in a fixed order. A missing id ends the lookups
 * with a NullPointerException that names it, so a constructed instance has no null fields.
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

public final class ItemShareSongNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTopShareSongItem;

  @NonNull
  public final ImageView ivHeaderShareSongItem;

  @NonNull
  public final ImageView ivPlayingShareSongItem;

  /**
   * Refers to the root itself rather than a child, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout llShareSongItem;

  @NonNull
  public final TextView tvNameShareSongItem;

  private ItemShareSongNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnTopShareSongItem, @NonNull ImageView ivHeaderShareSongItem,
      @NonNull ImageView ivPlayingShareSongItem, @NonNull LinearLayout llShareSongItem,
      @NonNull TextView tvNameShareSongItem) {
    this.rootView = rootView;
    this.btnTopShareSongItem = btnTopShareSongItem;
    this.ivHeaderShareSongItem = ivHeaderShareSongItem;
    this.ivPlayingShareSongItem = ivPlayingShareSongItem;
    this.llShareSongItem = llShareSongItem;
    this.tvNameShareSongItem = tvNameShareSongItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareSongNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSongNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_song_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSongNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups that return null break out of this labeled block; reaching its end any other way is
    // impossible because it ends in a return.
    missingId: {
      id = R.id.btn_top_share_song_item;
      ImageView btnTopShareSongItem = ViewBindings.findChildViewById(rootView, id);
      if (btnTopShareSongItem == null) {
        break missingId;
      }

      id = R.id.iv_header_share_song_item;
      ImageView ivHeaderShareSongItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderShareSongItem == null) {
        break missingId;
      }

      id = R.id.iv_playing_share_song_item;
      ImageView ivPlayingShareSongItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingShareSongItem == null) {
        break missingId;
      }

      // The root is cast here, ahead of the last lookup, so a non-LinearLayout root throws
      // ClassCastException even if tv_name_share_song_item would have been missing.
      LinearLayout llShareSongItem = (LinearLayout) rootView;

      id = R.id.tv_name_share_song_item;
      TextView tvNameShareSongItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShareSongItem == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and llShareSongItem parameters.
      return new ItemShareSongNewBinding((LinearLayout) rootView, btnTopShareSongItem,
          ivHeaderShareSongItem, ivPlayingShareSongItem, llShareSongItem, tvNameShareSongItem);
    }
    // The name comes from whichever id was assigned last; with iv_playing_share_song_item missing,
    // for example, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
