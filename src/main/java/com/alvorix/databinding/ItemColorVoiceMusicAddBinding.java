/*
 * Binds the item_color_voice_music_add layout: a LinearLayout root with a Button, an ImageView and
 * a TextView. Callers use an inflate overload to create it, or call bind on an existing view.
 * Either way, bind resolves the three children by ID and returns them together, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemColorVoiceMusicAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddShareSongAddItem;

  @NonNull
  public final ImageView ivHeaderShareSongAddItem;

  @NonNull
  public final TextView tvNameShareSongAddItem;

  private ItemColorVoiceMusicAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddShareSongAddItem, @NonNull ImageView ivHeaderShareSongAddItem,
      @NonNull TextView tvNameShareSongAddItem) {
    this.rootView = rootView;
    this.btnAddShareSongAddItem = btnAddShareSongAddItem;
    this.ivHeaderShareSongAddItem = ivHeaderShareSongAddItem;
    this.tvNameShareSongAddItem = tvNameShareSongAddItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorVoiceMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created detached and without parent layout params; use the three-argument
    // overload when it goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorVoiceMusicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while passing false lets the inflater take layout params from parent
    // without adding the root to it; adding happens next, and only when asked.
    View root = inflater.inflate(R.layout.item_color_voice_music_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorVoiceMusicAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go button, image, text; a missing button stops the search at once, with id still
    // R.id.btn_add_share_song_add_item.
    missingId: {
      id = R.id.btn_add_share_song_add_item;
      Button btnAddShareSongAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShareSongAddItem == null) {
        break missingId;
      }

      id = R.id.iv_header_share_song_add_item;
      ImageView ivHeaderShareSongAddItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderShareSongAddItem == null) {
        break missingId;
      }

      id = R.id.tv_name_share_song_add_item;
      TextView tvNameShareSongAddItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShareSongAddItem == null) {
        break missingId;
      }

      return new ItemColorVoiceMusicAddBinding((LinearLayout) rootView, btnAddShareSongAddItem,
          ivHeaderShareSongAddItem, tvNameShareSongAddItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
