/*
 * Gives typed access to the four views of the item_music_search_list layout. The inflate overloads
 * build the view tree from that layout, optionally add it to a parent, and pass its root to bind.
 * bind finds each child by id in a fixed order and either wraps them all in a new instance or
 * throws a NullPointerException naming the first id it could not find. The root has to be a
 * LinearLayout, since bind casts it to one.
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

public final class ItemMusicSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvOmName;

  @NonNull
  public final TextView tvSingerName;

  private ItemMusicSearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSelected, @NonNull TextView tvOmName, @NonNull TextView tvSingerName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSelected = ivSelected;
    this.tvOmName = tvOmName;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, so bind always gets
    // the layout's own root; a given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_music_search_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_omName;
      TextView tvOmName = ViewBindings.findChildViewById(rootView, id);
      if (tvOmName == null) {
        break missingId;
      }

      id = R.id.tv_singerName;
      TextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      return new ItemMusicSearchListBinding((LinearLayout) rootView, ivAdd, ivSelected, tvOmName,
          tvSingerName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
