/*
 * Wraps the item_share_song_add layout, whose LinearLayout root must contain a Button, an
 * ImageView and a TextView under the ids checked in bind. Both inflate overloads end in bind, and
 * bind can also be given a root that was inflated elsewhere. The lookups run in field order, and
 * the first missing id aborts with a NullPointerException naming it, so a returned instance never
 * holds a null field.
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

public final class ItemShareSongAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddShareSongAddItem;

  @NonNull
  public final ImageView ivHeaderShareSongAddItem;

  @NonNull
  public final TextView tvNameShareSongAddItem;

  private ItemShareSongAddBinding(@NonNull LinearLayout rootView,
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
  public static ItemShareSongAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no layout params from a container and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSongAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_share_song_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSongAddBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here and skips the return, reaching the throw with id still set to the
    // lookup that failed.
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

      // The LinearLayout cast runs only after all three lookups pass, so a wrong root type shows
      // up as ClassCastException only when every child was found.
      return new ItemShareSongAddBinding((LinearLayout) rootView, btnAddShareSongAddItem,
          ivHeaderShareSongAddItem, tvNameShareSongAddItem);
    }
    // For example, if btn_add_share_song_add_item is absent, the first check breaks and the
    // message names that id; the other two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
