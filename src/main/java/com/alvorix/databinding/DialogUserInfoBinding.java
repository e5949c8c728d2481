/*
 * Inflates the dialog_user_info layout, or takes an already inflated view, and holds direct
 * references to twenty-eight views under its root so callers can reach them without repeated
 * lookups. Both inflate overloads end in bind, which is the only place instances are built. bind
 * finds every required view by resource ID, stops at the first one absent, and otherwise passes
 * them all to the private constructor. Each binding's fields are final and fixed once bind
 * succeeds. A layout lacking any listed ID, or a root that is not a ConstraintLayout, makes bind
 * throw instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout; every
 * public field is final and non-null on any instance that exists.
 */
public final class DialogUserInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the layout root and exposed only through getRoot; it is typed
   * as ConstraintLayout because bind casts it so.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ConstraintLayout album;

  /**
   * One of two RecyclerView fields, with talentRv; the binding only holds the reference, so the
   * caller must attach adapters and layout managers.
   */
  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView defaultAblumText;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView hello;

  @NonNull
  public final TextView hintTalent;

  @NonNull
  public final TextView individuation;

  @NonNull
  public final ImageView ivAnchorUserZone;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout label;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView playState;

  @NonNull
  public final ConstraintLayout playVioce;

  @NonNull
  public final ImageView playing;

  @NonNull
  public final ConstraintLayout talent;

  @NonNull
  public final RecyclerView talentRv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final ConstraintLayout userAge;

  @NonNull
  public final ConstraintLayout userInfo0;

  @NonNull
  public final TextView voiceDuration;

  /**
   * Private so that bind is the only way to get an instance, which ensures every argument was
   * found in the layout; the constructor itself only stores references and checks nothing.
   */
  private DialogUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull ConstraintLayout album, @NonNull RecyclerView albumRv, @NonNull ImageView cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView defaultAblumText,
      @NonNull ImageView headImg, @NonNull TextView hello, @NonNull TextView hintTalent,
      @NonNull TextView individuation, @NonNull ImageView ivAnchorUserZone,
      @NonNull ImageView ivCharm, @NonNull ImageView ivGuanfang, @NonNull ImageView ivRenzheng,
      @NonNull ImageView ivVip, @NonNull ConstraintLayout label, @NonNull TextView nameTv,
      @NonNull ImageView playState, @NonNull ConstraintLayout playVioce,
      @NonNull ImageView playing, @NonNull ConstraintLayout talent, @NonNull RecyclerView talentRv,
      @NonNull TextView textView, @NonNull TextView textView7, @NonNull TextView tvSound,
      @NonNull ConstraintLayout userAge, @NonNull ConstraintLayout userInfo0,
      @NonNull TextView voiceDuration) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.album = album;
    this.albumRv = albumRv;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.defaultAblumText = defaultAblumText;
    this.headImg = headImg;
    this.hello = hello;
    this.hintTalent = hintTalent;
    this.individuation = individuation;
    this.ivAnchorUserZone = ivAnchorUserZone;
    this.ivCharm = ivCharm;
    this.ivGuanfang = ivGuanfang;
    this.ivRenzheng = ivRenzheng;
    this.ivVip = ivVip;
    this.label = label;
    this.nameTv = nameTv;
    this.playState = playState;
    this.playVioce = playVioce;
    this.playing = playing;
    this.talent = talent;
    this.talentRv = talentRv;
    this.textView = textView;
    this.textView7 = textView7;
    this.tvSound = tvSound;
    this.userAge = userAge;
    this.userInfo0 = userInfo0;
    this.voiceDuration = voiceDuration;
  }

  /**
   * Returns the same root on every call: for inflate-created bindings it is the freshly inflated
   * view, and for bind it is the view the caller supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the next step, so the inflater returns the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // return; on break, id holds the ID of the lookup that just failed.
    missingId: {
      id = R.id.ageTv;
      // findChildViewById searches the views under rootView and yields null when none has this ID;
      // the check that follows turns that null into a jump out of the block.
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.album;
      ConstraintLayout album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.album_rv;
      RecyclerView albumRv = ViewBindings.findChildViewById(rootView, id);
      if (albumRv == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.defaultAblumText;
      TextView defaultAblumText = ViewBindings.findChildViewById(rootView, id);
      if (defaultAblumText == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.hello;
      TextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.hint_talent;
      TextView hintTalent = ViewBindings.findChildViewById(rootView, id);
      if (hintTalent == null) {
        break missingId;
      }

      id = R.id.individuation;
      TextView individuation = ViewBindings.findChildViewById(rootView, id);
      if (individuation == null) {
        break missingId;
      }

      id = R.id.iv_anchor_user_zone;
      ImageView ivAnchorUserZone = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorUserZone == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (ivRenzheng == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.label;
      ConstraintLayout label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.play_state;
      ImageView playState = ViewBindings.findChildViewById(rootView, id);
      if (playState == null) {
        break missingId;
      }

      id = R.id.play_vioce;
      ConstraintLayout playVioce = ViewBindings.findChildViewById(rootView, id);
      if (playVioce == null) {
        break missingId;
      }

      id = R.id.playing;
      ImageView playing = ViewBindings.findChildViewById(rootView, id);
      if (playing == null) {
        break missingId;
      }

      id = R.id.talent;
      ConstraintLayout talent = ViewBindings.findChildViewById(rootView, id);
      if (talent == null) {
        break missingId;
      }

      id = R.id.talent_rv;
      RecyclerView talentRv = ViewBindings.findChildViewById(rootView, id);
      if (talentRv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.userAge;
      ConstraintLayout userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.userInfo0;
      ConstraintLayout userInfo0 = ViewBindings.findChildViewById(rootView, id);
      if (userInfo0 == null) {
        break missingId;
      }

      id = R.id.voiceDuration;
      TextView voiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceDuration == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups returned non-null; the cast still throws
      // ClassCastException if the supplied root is not a ConstraintLayout.
      return new DialogUserInfoBinding((ConstraintLayout) rootView, ageTv, album, albumRv, cancel,
          constraintLayout, defaultAblumText, headImg, hello, hintTalent, individuation,
          ivAnchorUserZone, ivCharm, ivGuanfang, ivRenzheng, ivVip, label, nameTv, playState,
          playVioce, playing, talent, talentRv, textView, textView7, tvSound, userAge, userInfo0,
          voiceDuration);
    }
    // Turns the numeric ID into its resource name for the message. For example, if ageTv is found
    // but album is not, id is R.id.album and the name ends in id/album, so the exception names
    // that view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
