/*
 * Binds the item_click_music_mic layout, whose root is a ConstraintLayout. bind looks up
 * civ_avater, im_bg and tv_userTag by ID, stops at the first one missing and throws with its
 * resource name, and otherwise builds the binding. The inflate overloads only create the view and
 * pass it to bind.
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
import com.alvorix.widget.RoundImageView;

public final class ItemClickMusicMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView civAvater;

  @NonNull
  public final ImageView imBg;

  /**
   * Same object as rootView: bind fills it from the root cast, not from an ID lookup. It is
   * public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvUserTag;

  private ItemClickMusicMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView civAvater, @NonNull ImageView imBg, @NonNull ConstraintLayout root,
      @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.civAvater = civAvater;
    this.imBg = imBg;
    this.root = root;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickMusicMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickMusicMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_click_music_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickMusicMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_avater;
      RoundImageView civAvater = ViewBindings.findChildViewById(rootView, id);
      if (civAvater == null) {
        break missingId;
      }

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      // root takes no lookup and no id update, so it can never be the one named in the
      // missing-view error. A root that is not a ConstraintLayout throws ClassCastException here,
      // before tv_userTag is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_userTag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      return new ItemClickMusicMicBinding((ConstraintLayout) rootView, civAvater, imBg, root,
          tvUserTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
