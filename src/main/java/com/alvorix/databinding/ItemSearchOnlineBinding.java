/*
 * Gives typed access to the child views of the item_search_online layout, so callers use fields
 * instead of repeated id lookups. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called directly on a view that already holds this layout. bind looks
 * up every required child in a fixed order and stops at the first one that is absent. Only when
 * all are found does it build the holder through the private constructor. The root must be a
 * RelativeLayout, and that same object is also exposed as rlItem.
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

public final class ItemSearchOnlineBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it refers to the same object as rlItem.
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
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ItemSearchOnlineBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flStatus,
      @NonNull ImageView imgBottom, @NonNull RoundImageView imgPortrait, @NonNull ImageView ivFollow,
      @NonNull GifImageView ivPlayingVoice, @NonNull ImageView ivSex, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlSkillVoice, @NonNull TextView tvAge, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSkillName,
      @NonNull TextView tvSkillVoiceLength, @NonNull TextView tvStatus) {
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
  public static ItemSearchOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the
    // parent, and bind needs the item root. A non-null parent still shapes the generated
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_search_online, parent, false);
    // If this is true while parent is null, addView is called on null and throws
    // NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOnlineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error names exactly the view
    // that was absent.
    int id;
    // Any break skips the constructor call and jumps to the throw. Because the order is fixed, if
    // both fl_status and tv_status are absent, only fl_status is reported.
    missingId: {
      id = R.id.fl_status;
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

      id = R.id.iv_playingVoice;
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

      // The root is used directly rather than looked up, because the child search looks only below
      // the root. The cast throws ClassCastException if the root is not a RelativeLayout.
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

      // Reached only after all seventeen lookups have succeeded, so every field is non-null.
      return new ItemSearchOnlineBinding((RelativeLayout) rootView, flStatus, imgBottom,
          imgPortrait, ivFollow, ivPlayingVoice, ivSex, llAge, llRight, rlHead, rlItem,
          rlSkillVoice, tvAge, tvInfo, tvName, tvPrice, tvSkillName, tvSkillVoiceLength, tvStatus);
    }
    // Turns the numeric id into its full resource name, so the message names the entry, such as
    // tv_price, rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
