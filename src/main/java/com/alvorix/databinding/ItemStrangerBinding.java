/*
 * Binds the item_stranger layout, a RelativeLayout root with nineteen required children, to public
 * final fields. Inflating and binding are split: inflate builds the tree and always ends in bind,
 * while bind can also be called on a view that was inflated some other way. Bind checks the
 * children one at a time in a fixed order and constructs the holder only when every lookup returns
 * a view; the first missing child stops it with an exception naming its resource. Four fields are
 * typed with project widget classes, so the layout must declare those classes, or subclasses of
 * them, at the matching ids.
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
import com.alvorix.widget.CircleProgressLayout;
import com.alvorix.widget.EveryRoundImageView;
import com.alvorix.widget.SquareWidthImageView;

public final class ItemStrangerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is non-null once an instance exists, because bind refuses to construct the holder
   * while any lookup returns null.
   */
  @NonNull
  public final CircleProgressLayout circleLayoutSkillCerVoice;

  @NonNull
  public final FrameLayout flStrangerItemHead;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivCurrRoomTag;

  /**
   * Typed as SquareWidthImageView, so the view at iv_stranger_item_user_head must be that class or
   * a subclass; otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SquareWidthImageView ivStrangerItemUserHead;

  @NonNull
  public final ImageView ivStrangerItemUserHeadHeart;

  @NonNull
  public final EveryRoundImageView ivStrangerItemUserHeadShadow;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llZoneFamily;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCurrRoom;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTow;

  @NonNull
  public final TextView tvLabelTri;

  /**
   * Declared as an ImageView, matching the type that bind asks for at tv_skill_cer_voice_second,
   * so callers get image view methods here, not TextView ones.
   */
  @NonNull
  public final ImageView tvSkillCerVoiceSecond;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStrangerItemConst;

  @NonNull
  public final TextView tvStrangerItemName;

  /**
   * Private, so an instance can only come from inflate or bind, and both guarantee that all
   * nineteen views were found; the references are stored as given, with no further checks.
   */
  private ItemStrangerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressLayout circleLayoutSkillCerVoice,
      @NonNull FrameLayout flStrangerItemHead, @NonNull ImageView ivAge,
      @NonNull ImageView ivCurrRoomTag, @NonNull SquareWidthImageView ivStrangerItemUserHead,
      @NonNull ImageView ivStrangerItemUserHeadHeart,
      @NonNull EveryRoundImageView ivStrangerItemUserHeadShadow, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llZoneFamily, @NonNull TextView tvAge, @NonNull TextView tvCurrRoom,
      @NonNull TextView tvLabelOne, @NonNull TextView tvLabelTow, @NonNull TextView tvLabelTri,
      @NonNull ImageView tvSkillCerVoiceSecond, @NonNull TextView tvSound,
      @NonNull TextView tvState, @NonNull TextView tvStrangerItemConst,
      @NonNull TextView tvStrangerItemName) {
    this.rootView = rootView;
    this.circleLayoutSkillCerVoice = circleLayoutSkillCerVoice;
    this.flStrangerItemHead = flStrangerItemHead;
    this.ivAge = ivAge;
    this.ivCurrRoomTag = ivCurrRoomTag;
    this.ivStrangerItemUserHead = ivStrangerItemUserHead;
    this.ivStrangerItemUserHeadHeart = ivStrangerItemUserHeadHeart;
    this.ivStrangerItemUserHeadShadow = ivStrangerItemUserHeadShadow;
    this.llAge = llAge;
    this.llZoneFamily = llZoneFamily;
    this.tvAge = tvAge;
    this.tvCurrRoom = tvCurrRoom;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTow = tvLabelTow;
    this.tvLabelTri = tvLabelTri;
    this.tvSkillCerVoiceSecond = tvSkillCerVoiceSecond;
    this.tvSound = tvSound;
    this.tvState = tvState;
    this.tvStrangerItemConst = tvStrangerItemConst;
    this.tvStrangerItemName = tvStrangerItemName;
  }

  /**
   * Narrows the return type from View to RelativeLayout, returning the exact root object that bind
   * was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout params are not derived
   * from any container and the caller must add the view itself.
   */
  @NonNull
  public static ItemStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return the parent;
    // the addView below attaches instead, and bind still receives the item root. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrangerBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the code after this labeled block, where id still holds
    // the lookup that just failed; only one lookup runs at a time, so later ids are never checked
    // once one is missing.
    missingId: {
      id = R.id.circle_layout_skill_cer_voice;
      CircleProgressLayout circleLayoutSkillCerVoice = ViewBindings.findChildViewById(rootView, id);
      if (circleLayoutSkillCerVoice == null) {
        break missingId;
      }

      id = R.id.fl_stranger_item_head;
      FrameLayout flStrangerItemHead = ViewBindings.findChildViewById(rootView, id);
      if (flStrangerItemHead == null) {
        break missingId;
      }

      id = R.id.iv_age;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_currRoom_tag;
      ImageView ivCurrRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrRoomTag == null) {
        break missingId;
      }

      id = R.id.iv_stranger_item_user_head;
      // The generic lookup result is assigned to a custom widget type, so a view of a different
      // class at this id throws ClassCastException instead of producing a null.
      SquareWidthImageView ivStrangerItemUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStrangerItemUserHead == null) {
        break missingId;
      }

      id = R.id.iv_stranger_item_user_head_heart;
      ImageView ivStrangerItemUserHeadHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivStrangerItemUserHeadHeart == null) {
        break missingId;
      }

      id = R.id.iv_stranger_item_user_head_shadow;
      EveryRoundImageView ivStrangerItemUserHeadShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivStrangerItemUserHeadShadow == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_zone_family;
      LinearLayout llZoneFamily = ViewBindings.findChildViewById(rootView, id);
      if (llZoneFamily == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_currRoom;
      TextView tvCurrRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrRoom == null) {
        break missingId;
      }

      id = R.id.tv_label_one;
      TextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_label_tow;
      TextView tvLabelTow = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTow == null) {
        break missingId;
      }

      id = R.id.tv_label_tri;
      TextView tvLabelTri = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTri == null) {
        break missingId;
      }

      id = R.id.tv_skill_cer_voice_second;
      // Looked up as an ImageView to match the field type; a TextView at this id would fail the
      // typed assignment rather than break to the missing-id path.
      ImageView tvSkillCerVoiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillCerVoiceSecond == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stranger_item_const;
      TextView tvStrangerItemConst = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerItemConst == null) {
        break missingId;
      }

      id = R.id.tv_stranger_item_name;
      TextView tvStrangerItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerItemName == null) {
        break missingId;
      }

      // All nineteen views were found by this point; the cast additionally requires the root to be
      // a RelativeLayout, or ClassCastException is thrown.
      return new ItemStrangerBinding((RelativeLayout) rootView, circleLayoutSkillCerVoice,
          flStrangerItemHead, ivAge, ivCurrRoomTag, ivStrangerItemUserHead,
          ivStrangerItemUserHeadHeart, ivStrangerItemUserHeadShadow, llAge, llZoneFamily, tvAge,
          tvCurrRoom, tvLabelOne, tvLabelTow, tvLabelTri, tvSkillCerVoiceSecond, tvSound, tvState,
          tvStrangerItemConst, tvStrangerItemName);
    }
    // getResourceName turns the numeric id back into its package-qualified name, for example one
    // ending in id/tv_state when that view is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate, and no partly filled holder is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
