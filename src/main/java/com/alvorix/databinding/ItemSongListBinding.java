/*
 * Holds direct references to the views of one item_song_list layout, including a nested binding
 * for the included editLayout. inflate builds the tree and passes it to bind, and bind may also be
 * used alone on an existing tree. The children are found in a fixed order, and the object is built
 * only when all five are present; a missing one ends in an exception.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemSongListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final ItemAddMusicLayoutBinding editLayout;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicTop;

  private ItemSongListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editImageView, @NonNull ItemAddMusicLayoutBinding editLayout,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView musicName,
      @NonNull ImageView musicTop) {
    this.rootView = rootView;
    this.editImageView = editImageView;
    this.editLayout = editLayout;
    this.layoutInfo = layoutInfo;
    this.musicName = musicName;
    this.musicTop = musicTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root, which is not attached yet, so bind receives the
    // inflated view itself.
    View root = inflater.inflate(R.layout.item_song_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      View editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }
      // The found view is wrapped by ItemAddMusicLayoutBinding.bind, and that wrapper, not the raw
      // view, is what the editLayout field stores; anything thrown by that call leaves this method
      // before layoutInfo is looked up.
      ItemAddMusicLayoutBinding binding_editLayout = ItemAddMusicLayoutBinding.bind(editLayout);

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.musicName;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.musicTop;
      ImageView musicTop = ViewBindings.findChildViewById(rootView, id);
      if (musicTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_song_list is not a ConstraintLayout.
      return new ItemSongListBinding((ConstraintLayout) rootView, editImageView,
          binding_editLayout, layoutInfo, musicName, musicTop);
    }
    // For example, when editImageView and editLayout are found but layoutInfo is not, id was last
    // set to R.id.layoutInfo, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
