/*
 * Wraps an inflated item_local_karao layout, a FrameLayout root with twelve required children of
 * mixed types, in a binding whose fields are set once. inflate builds the tree from the layout
 * resource and passes its root to bind, which resolves each child by id in a fixed order. Only
 * when all twelve are found does bind call the private constructor. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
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

public final class ItemLocalKaraoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts to FrameLayout, so the layout must have one
   * at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView artistName;

  /**
   * A LinearLayout despite its name, whereas uncachedSelectButton is a real Button; click handling
   * code must allow for that difference.
   */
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

  /**
   * A FrameLayout, not a Button, so Button methods are not available on it.
   */
  @NonNull
  public final FrameLayout selectButton;

  @NonNull
  public final TextView selectButtonDu;

  @NonNull
  public final TextView songName;

  @NonNull
  public final Button uncachedSelectButton;

  /**
   * Private, so every instance passes through bind's checks and each field is guaranteed non-null.
   */
  private ItemLocalKaraoBinding(@NonNull FrameLayout rootView, @NonNull TextView artistName,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalKaraoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalKaraoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this method returns the item view and not the parent; parent's
    // layout params still apply to the root's layout attributes.
    View root = inflater.inflate(R.layout.item_local_karao, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalKaraoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id receives the next resource id, so a break leaves behind exactly the id
    // that failed, and later views are not looked up.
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

      // Reached only when all twelve views were found; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ItemLocalKaraoBinding((FrameLayout) rootView, artistName, cachedSelectButton,
          headphoto, hideProgressButton, hideProgressFrame, hideText, myProgress, recommInfo,
          selectButton, selectButtonDu, songName, uncachedSelectButton);
    }
    // Example: if artist_name and cached_select_button were found but headphoto was not, id still
    // equals R.id.headphoto and the message ends in ":id/headphoto" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
