/*
 * Gives typed, direct access to the views of the activity_set_say_hello_word layout so callers can
 * skip repeated id lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up thirteen required child views in a fixed order and either
 * returns a binding holding all of them or throws naming the first id it could not find. The
 * resulting object stays tied to that single view tree and exposes its LinearLayout root through
 * getRoot.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The constructor is private, so bind is the only way to create an instance; every field is final
 * and assigned once, so a binding never switches to another view tree.
 */
public final class ActivitySetSayHelloWordBinding implements ViewBinding {
  /**
   * This field holds the top of the inflated tree; getRoot returns it typed as LinearLayout, which
   * is narrower than the View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * This field's type comes from the pl.droidsonroids.gif library, so the layout must declare that
   * class at iv_playing_voice, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView ivPlayingVoice;

  @NonNull
  public final LinearLayout recordVoice;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView sayHelloContentItemStatus;

  @NonNull
  public final TextView sayHelloContentItemTitle;

  @NonNull
  public final LinearLayout tvConfirm;

  @NonNull
  public final TextView tvSkillVoiceLength;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * The constructor only stores views that bind has already found non-null; it does no lookups or
   * checks of its own.
   */
  private ActivitySetSayHelloWordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteBtn, @NonNull ImageView ivBack, @NonNull ImageView ivPlay,
      @NonNull GifImageView ivPlayingVoice, @NonNull LinearLayout recordVoice,
      @NonNull RelativeLayout rlSkillTitle, @NonNull RelativeLayout rlVoice,
      @NonNull RecyclerView rvView, @NonNull TextView sayHelloContentItemStatus,
      @NonNull TextView sayHelloContentItemTitle, @NonNull LinearLayout tvConfirm,
      @NonNull TextView tvSkillVoiceLength, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivPlayingVoice = ivPlayingVoice;
    this.recordVoice = recordVoice;
    this.rlSkillTitle = rlSkillTitle;
    this.rlVoice = rlVoice;
    this.rvView = rvView;
    this.sayHelloContentItemStatus = sayHelloContentItemStatus;
    this.sayHelloContentItemTitle = sayHelloContentItemTitle;
    this.tvConfirm = tvConfirm;
    this.tvSkillVoiceLength = tvSkillVoiceLength;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSayHelloWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSayHelloWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attaching to the next lines; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_say_hello_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failed lookup throws at this point, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetSayHelloWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing, the one reported is the
      // earliest in this sequence; findChildViewById searches below rootView, so the root's own id
      // never satisfies a lookup.
      id = R.id.deleteBtn;
      FrameLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playing_voice;
      GifImageView ivPlayingVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingVoice == null) {
        break missingId;
      }

      id = R.id.record_voice;
      LinearLayout recordVoice = ViewBindings.findChildViewById(rootView, id);
      if (recordVoice == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.say_hello_content_item_status;
      TextView sayHelloContentItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloContentItemStatus == null) {
        break missingId;
      }

      id = R.id.say_hello_content_item_title;
      TextView sayHelloContentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloContentItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      LinearLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_skill_voice_length;
      TextView tvSkillVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceLength == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySetSayHelloWordBinding((LinearLayout) rootView, deleteBtn, ivBack, ivPlay,
          ivPlayingVoice, recordVoice, rlSkillTitle, rlVoice, rvView, sayHelloContentItemStatus,
          sayHelloContentItemTitle, tvConfirm, tvSkillVoiceLength, voiceLl);
    }
    // This line runs only after a break, when id holds the id of the failed lookup. For example,
    // if rv_view is absent, the first seven lookups succeed, id is R.id.rv_view, and the message
    // ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
