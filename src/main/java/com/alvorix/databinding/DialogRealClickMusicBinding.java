/*
 * Binds the dialog_real_click_music layout to an object holding a ConstraintLayout root and
 * twenty-one typed child-view references. inflate creates the tree and always finishes by calling
 * bind. bind looks up each required ID below the root and builds the object only when all of them
 * are present; otherwise it throws, naming the first ID that failed. Fields are set once in the
 * private constructor and never reassigned afterwards.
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
import com.alvorix.widget.CircleImageView;

public final class DialogRealClickMusicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, non-null whenever an instance exists, because bind checks each
   * lookup before constructing.
   */
  @NonNull
  public final ImageView beike0;

  @NonNull
  public final ImageView beike2;

  @NonNull
  public final TextView clickMusic;

  @NonNull
  public final TextView giftName1;

  @NonNull
  public final TextView giftName2;

  @NonNull
  public final TextView giftPrice1;

  @NonNull
  public final TextView giftPrice2;

  @NonNull
  public final ImageView giftUrl1;

  @NonNull
  public final ImageView giftUrl2;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ConstraintLayout priceCon0;

  @NonNull
  public final ConstraintLayout priceCon2;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  /**
   * The view under this ID must be assignable to CircleImageView. A plain ImageView in the layout
   * would throw ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView userHead0;

  @NonNull
  public final CircleImageView userHead2;

  @NonNull
  public final TextView userMicrophoneId;

  @NonNull
  public final TextView userMicrophoneId2;

  /**
   * Private: it only stores the references in the order bind supplies them and performs no
   * validation.
   */
  private DialogRealClickMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView beike0, @NonNull ImageView beike2, @NonNull TextView clickMusic,
      @NonNull TextView giftName1, @NonNull TextView giftName2, @NonNull TextView giftPrice1,
      @NonNull TextView giftPrice2, @NonNull ImageView giftUrl1, @NonNull ImageView giftUrl2,
      @NonNull TextView musicName, @NonNull ConstraintLayout priceCon0,
      @NonNull ConstraintLayout priceCon2, @NonNull TextView songName, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView title,
      @NonNull CircleImageView userHead0, @NonNull CircleImageView userHead2,
      @NonNull TextView userMicrophoneId, @NonNull TextView userMicrophoneId2) {
    this.rootView = rootView;
    this.beike0 = beike0;
    this.beike2 = beike2;
    this.clickMusic = clickMusic;
    this.giftName1 = giftName1;
    this.giftName2 = giftName2;
    this.giftPrice1 = giftPrice1;
    this.giftPrice2 = giftPrice2;
    this.giftUrl1 = giftUrl1;
    this.giftUrl2 = giftUrl2;
    this.musicName = musicName;
    this.priceCon0 = priceCon0;
    this.priceCon2 = priceCon2;
    this.songName = songName;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.userHead0 = userHead0;
    this.userHead2 = userHead2;
    this.userMicrophoneId = userMicrophoneId;
    this.userMicrophoneId2 = userMicrophoneId2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealClickMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealClickMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout root rather than parent, and bind
    // is given the right view.
    View root = inflater.inflate(R.layout.dialog_real_click_music, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealClickMusicBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out of this block with id still set to the ID that failed. Falling
    // through to the return requires all twenty-one lookups to succeed.
    missingId: {
      id = R.id.beike0;
      ImageView beike0 = ViewBindings.findChildViewById(rootView, id);
      if (beike0 == null) {
        break missingId;
      }

      id = R.id.beike2;
      ImageView beike2 = ViewBindings.findChildViewById(rootView, id);
      if (beike2 == null) {
        break missingId;
      }

      id = R.id.clickMusic;
      TextView clickMusic = ViewBindings.findChildViewById(rootView, id);
      if (clickMusic == null) {
        break missingId;
      }

      id = R.id.giftName1;
      TextView giftName1 = ViewBindings.findChildViewById(rootView, id);
      if (giftName1 == null) {
        break missingId;
      }

      id = R.id.giftName2;
      TextView giftName2 = ViewBindings.findChildViewById(rootView, id);
      if (giftName2 == null) {
        break missingId;
      }

      id = R.id.giftPrice1;
      TextView giftPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice1 == null) {
        break missingId;
      }

      id = R.id.giftPrice2;
      TextView giftPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice2 == null) {
        break missingId;
      }

      id = R.id.giftUrl1;
      ImageView giftUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (giftUrl1 == null) {
        break missingId;
      }

      id = R.id.giftUrl2;
      ImageView giftUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (giftUrl2 == null) {
        break missingId;
      }

      id = R.id.musicName;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.priceCon0;
      ConstraintLayout priceCon0 = ViewBindings.findChildViewById(rootView, id);
      if (priceCon0 == null) {
        break missingId;
      }

      id = R.id.priceCon2;
      ConstraintLayout priceCon2 = ViewBindings.findChildViewById(rootView, id);
      if (priceCon2 == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userHead0;
      CircleImageView userHead0 = ViewBindings.findChildViewById(rootView, id);
      if (userHead0 == null) {
        break missingId;
      }

      id = R.id.userHead2;
      CircleImageView userHead2 = ViewBindings.findChildViewById(rootView, id);
      if (userHead2 == null) {
        break missingId;
      }

      id = R.id.userMicrophoneId;
      TextView userMicrophoneId = ViewBindings.findChildViewById(rootView, id);
      if (userMicrophoneId == null) {
        break missingId;
      }

      id = R.id.userMicrophoneId2;
      TextView userMicrophoneId2 = ViewBindings.findChildViewById(rootView, id);
      if (userMicrophoneId2 == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout, or this cast throws ClassCastException even
      // after every lookup has passed.
      return new DialogRealClickMusicBinding((ConstraintLayout) rootView, beike0, beike2, clickMusic,
          giftName1, giftName2, giftPrice1, giftPrice2, giftUrl1, giftUrl2, musicName, priceCon0,
          priceCon2, songName, text1, text2, text3, title, userHead0, userHead2, userMicrophoneId,
          userMicrophoneId2);
    }
    // Reached only through a break. getResourceName converts the failed integer ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
