/*
 * Binds the selected_song_item layout, which has twelve required children under a FrameLayout
 * root: text views such as songName and artistName, a RoundImageView headphoto, a ProgressBar, two
 * Buttons, two nested FrameLayouts and a LinearLayout. Because the root is a FrameLayout, getRoot
 * is declared to return FrameLayout. inflate produces the tree and delegates to bind. bind
 * resolves all twelve ids in alphabetical order of their resource names and throws on the first
 * miss, so a constructed instance always has every view present.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

/**
 * All thirteen fields are final; all are public except rootView, which is exposed only through
 * getRoot.
 */
public final class SelectedSongItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final LinearLayout cachedSelectButton;

  @NonNull
  public final RoundImageView headphoto;

  @NonNull
  public final Button hideProgressButton;

  @NonNull
  public final FrameLayout hideProgressFrame;

  @NonNull
  public final TextView hideText;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final TextView recommInfo;

  @NonNull
  public final FrameLayout selectButton;

  @NonNull
  public final TextView selectButtonDu;

  @NonNull
  public final TextView songName;

  @NonNull
  public final Button uncachedSelectButton;

  private SelectedSongItemBinding(@NonNull FrameLayout rootView, @NonNull TextView artistName,
      @NonNull LinearLayout cachedSelectButton, @NonNull RoundImageView headphoto,
      @NonNull Button hideProgressButton, @NonNull FrameLayout hideProgressFrame,
      @NonNull TextView hideText, @NonNull ProgressBar myProgress, @NonNull TextView recommInfo,
      @NonNull FrameLayout selectButton, @NonNull TextView selectButtonDu,
      @NonNull TextView songName, @NonNull Button uncachedSelectButton) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.cachedSelectButton = cachedSelectButton;
    this.headphoto = headphoto;
    this.hideProgressButton = hideProgressButton;
    this.hideProgressFrame = hideProgressFrame;
    this.hideText = hideText;
    this.myProgress = myProgress;
    this.recommInfo = recommInfo;
    this.selectButton = selectButton;
    this.selectButtonDu = selectButtonDu;
    this.songName = songName;
    this.uncachedSelectButton = uncachedSelectButton;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, which Java allows as
   * a covariant return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, for callers that will attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent as the source of layout parameters but never attached by the inflater,
    // so root is this layout's FrameLayout and not parent.
    View root = inflater.inflate(R.layout.selected_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedSongItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With twelve checks, a missing hide_text, for instance, means the first five lookups
    // succeeded and id equals R.id.hide_text at the break; later ids such as my_progress are not
    // checked at all.
    missingId: {
      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.cached_select_button;
      LinearLayout cachedSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (cachedSelectButton == null) {
        break missingId;
      }

      id = R.id.headphoto;
      RoundImageView headphoto = ViewBindings.findChildViewById(rootView, id);
      if (headphoto == null) {
        break missingId;
      }

      id = R.id.hide_progress_button;
      Button hideProgressButton = ViewBindings.findChildViewById(rootView, id);
      if (hideProgressButton == null) {
        break missingId;
      }

      id = R.id.hide_progress_frame;
      FrameLayout hideProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (hideProgressFrame == null) {
        break missingId;
      }

      id = R.id.hide_text;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      id = R.id.my_progress;
      ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.recommInfo;
      TextView recommInfo = ViewBindings.findChildViewById(rootView, id);
      if (recommInfo == null) {
        break missingId;
      }

      id = R.id.select_button;
      FrameLayout selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.select_button_du;
      TextView selectButtonDu = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonDu == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.uncached_select_button;
      Button uncachedSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (uncachedSelectButton == null) {
        break missingId;
      }

      // None of bind's earlier steps check the root's type; a root of another type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new SelectedSongItemBinding((FrameLayout) rootView, artistName, cachedSelectButton,
          headphoto, hideProgressButton, hideProgressFrame, hideText, myProgress, recommInfo,
          selectButton, selectButtonDu, songName, uncachedSelectButton);
    }
    // The exception message ends with the entry name, for example id/uncached_select_button when
    // the final lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
