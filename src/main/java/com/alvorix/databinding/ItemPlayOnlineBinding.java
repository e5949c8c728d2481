/*
 * Binds the views of the item_play_online layout to eighteen typed final fields. Seventeen are
 * found by id below the root, and rlItem is the root itself. The two inflate overloads build the
 * layout and pass it to bind, which returns a binding only when all seventeen lookups succeed and
 * otherwise throws naming the first missing id. getRoot and rlItem return the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemPlayOnlineBinding implements ViewBinding {
  /**
   * Same object as rlItem; both come from the single view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final RoundImageView imgPortrait;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final GifImageView ivPlayingVoice;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The root view itself, not a child, so layout changes made through rlItem and through getRoot
   * act on one view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlSkillVoice;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillVoiceLength;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind constructs instances and every field is non-null. Arguments are
   * positional, and seven are TextViews, so an order slip in the call at the end of bind compiles
   * silently.
   */
  private ItemPlayOnlineBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flStatus,
      @NonNull ImageView imgBottom, @NonNull RoundImageView imgPortrait,
      @NonNull ImageView ivFollow, @NonNull GifImageView ivPlayingVoice, @NonNull ImageView ivSex,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llRight, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlSkillVoice, @NonNull TextView tvAge,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSkillName, @NonNull TextView tvSkillVoiceLength,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.imgBottom = imgBottom;
    this.imgPortrait = imgPortrait;
    this.ivFollow = ivFollow;
    this.ivPlayingVoice = ivPlayingVoice;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.llRight = llRight;
    this.rlHead = rlHead;
    this.rlItem = rlItem;
    this.rlSkillVoice = rlSkillVoice;
    this.tvAge = tvAge;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSkillName = tvSkillName;
    this.tvSkillVoiceLength = tvSkillVoiceLength;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The view is attached solely by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_play_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Reaching the end of this block means returning a binding, so the lines after it run only
    // when a lookup breaks out.
    missingId: {
      id = R.id.fl_status;
      // findChildViewById looks only below rootView, never at the root itself, which is why the
      // root's own field is taken by cast further down rather than by id.
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      RoundImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_playing_voice;
      GifImageView ivPlayingVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingVoice == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      // Uses the root directly, so there is no null check and no break. A root that is not a
      // RelativeLayout throws ClassCastException here, after nine successful lookups, instead of
      // producing a missing-id message.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rl_skill_voice;
      RelativeLayout rlSkillVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillVoice == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skillVoiceLength;
      TextView tvSkillVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root was already cast for rlItem, so this second cast cannot fail at this point.
      return new ItemPlayOnlineBinding((RelativeLayout) rootView, flStatus, imgBottom, imgPortrait,
          ivFollow, ivPlayingVoice, ivSex, llAge, llRight, rlHead, rlItem, rlSkillVoice, tvAge,
          tvInfo, tvName, tvPrice, tvSkillName, tvSkillVoiceLength, tvStatus);
    }
    // Turns the id left by the failed lookup into its package:type/entry name for the message.
    // Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
