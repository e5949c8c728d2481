/*
 * Holds direct references to the two text views of one item_song_list_click layout. inflate builds
 * the tree and passes it to bind, which finds clickMusic and then musicName and returns a binding
 * only when both exist, throwing otherwise.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemSongListClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickMusic;

  @NonNull
  public final TextView musicName;

  private ItemSongListClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickMusic, @NonNull TextView musicName) {
    this.rootView = rootView;
    this.clickMusic = clickMusic;
    this.musicName = musicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongListClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongListClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterwards, and only on
    // request.
    View root = inflater.inflate(R.layout.item_song_list_click, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongListClickBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.clickMusic;
      TextView clickMusic = ViewBindings.findChildViewById(rootView, id);
      if (clickMusic == null) {
        break missingId;
      }

      id = R.id.musicName;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException unless the
      // layout's root is a ConstraintLayout.
      return new ItemSongListClickBinding((ConstraintLayout) rootView, clickMusic, musicName);
    }
    // If clickMusic is found and musicName is not, id equals R.id.musicName and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
