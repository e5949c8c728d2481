/*
 * Binds the views of the item_skill_list layout to typed final fields: a RelativeLayout root and
 * ten required child views. Callers can inflate the layout through either inflate method, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each child
 * by ID in a fixed order and throws at the first one it cannot find, so any binding it returns
 * holds every view. The instance keeps no state beyond these references.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemSkillListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RoundImageView ivSkillCover;

  @NonNull
  public final ImageView ivSkillVideo;

  @NonNull
  public final ImageView ivSkillVoicePlay;

  @NonNull
  public final RelativeLayout rlSkillVoice;

  @NonNull
  public final LinearLayout skilltypeLayout;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvSkillState;

  @NonNull
  public final TextView tvSkillVoiceLength;

  /**
   * Only bind calls this, and it passes only views it has already found, so each field is set once
   * and is never null.
   */
  private ItemSkillListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull RoundImageView ivSkillCover, @NonNull ImageView ivSkillVideo,
      @NonNull ImageView ivSkillVoicePlay, @NonNull RelativeLayout rlSkillVoice,
      @NonNull LinearLayout skilltypeLayout, @NonNull TextView tvSkillName,
      @NonNull TextView tvSkillPrice, @NonNull TextView tvSkillState,
      @NonNull TextView tvSkillVoiceLength) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.ivSkillCover = ivSkillCover;
    this.ivSkillVideo = ivSkillVideo;
    this.ivSkillVoicePlay = ivSkillVoicePlay;
    this.rlSkillVoice = rlSkillVoice;
    this.skilltypeLayout = skilltypeLayout;
    this.tvSkillName = tvSkillName;
    this.tvSkillPrice = tvSkillPrice;
    this.tvSkillState = tvSkillState;
    this.tvSkillVoiceLength = tvSkillVoiceLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attachment is always false here and is handled below instead.
    View root = inflater.inflate(R.layout.item_skill_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so when a lookup returns null and breaks out of
    // this block, id still names the missing view.
    missingId: {
      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.iv_skill_cover;
      RoundImageView ivSkillCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillCover == null) {
        break missingId;
      }

      id = R.id.iv_skill_video;
      ImageView ivSkillVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillVideo == null) {
        break missingId;
      }

      id = R.id.iv_skill_voice_play;
      ImageView ivSkillVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillVoicePlay == null) {
        break missingId;
      }

      id = R.id.rl_skill_voice;
      RelativeLayout rlSkillVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillVoice == null) {
        break missingId;
      }

      id = R.id.skilltype_layout;
      LinearLayout skilltypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (skilltypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skill_price;
      TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      id = R.id.tv_skill_state;
      TextView tvSkillState = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillState == null) {
        break missingId;
      }

      id = R.id.tv_skill_voice_length;
      TextView tvSkillVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceLength == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ItemSkillListBinding((RelativeLayout) rootView, badgeIcon, ivSkillCover,
          ivSkillVideo, ivSkillVoicePlay, rlSkillVoice, skilltypeLayout, tvSkillName, tvSkillPrice,
          tvSkillState, tvSkillVoiceLength);
    }
    // getResourceName returns the full package:type/entry form, so if tv_skill_price is missing,
    // the message ends in id/tv_skill_price after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
