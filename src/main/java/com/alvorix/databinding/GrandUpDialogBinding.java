/*
 * Holds typed references to ten views of the grand_up_dialog layout under a LinearLayout root,
 * including a GifImageView from the android-gif-drawable library and a RoundImageView widget. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, and call bind.
 * bind resolves each child by id in a fixed order, and the private constructor runs only once all
 * ten have been found. If any id is missing, bind throws an exception that names the first missing
 * one, so a binding never holds a null view.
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

import pl.droidsonroids.gif.GifImageView;

public final class GrandUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imChat;

  /**
   * Typed as GifImageView, so the layout must declare this view with that class or the lookup's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final GifImageView ivPlayingVoice;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RelativeLayout rlSkillVoice;

  /**
   * Typed as RoundImageView, so the view with id rv_head must be of that widget type.
   */
  @NonNull
  public final RoundImageView rvHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkillVoiceLength;

  /**
   * Private, so callers obtain instances only through bind or inflate, and every argument has
   * already been checked for null.
   */
  private GrandUpDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imChat,
      @NonNull GifImageView ivPlayingVoice, @NonNull ImageView ivSex, @NonNull LinearLayout llAge,
      @NonNull RelativeLayout rlSkillVoice, @NonNull RoundImageView rvHead, @NonNull TextView tvAge,
      @NonNull TextView tvNickName, @NonNull TextView tvSkill,
      @NonNull TextView tvSkillVoiceLength) {
    this.rootView = rootView;
    this.imChat = imChat;
    this.ivPlayingVoice = ivPlayingVoice;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.rlSkillVoice = rlSkillVoice;
    this.rvHead = rvHead;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvSkill = tvSkill;
    this.tvSkillVoiceLength = tvSkillVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrandUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrandUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is this layout's LinearLayout; a non-null parent
    // only shapes its layout params until addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.grand_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrandUpDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup stores its id first, so breaking out of this block leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.im_chat;
      ImageView imChat = ViewBindings.findChildViewById(rootView, id);
      if (imChat == null) {
        break missingId;
      }

      id = R.id.iv_playing_voice;
      // findChildViewById returns whatever view carries the id; the GifImageView type is enforced
      // only by the cast implied in this assignment.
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

      id = R.id.rl_skill_voice;
      RelativeLayout rlSkillVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillVoice == null) {
        break missingId;
      }

      id = R.id.rv_head;
      // The search covers descendants of rootView only, not rootView itself.
      RoundImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // The id is matched exactly as declared, capital letters included, so renaming it in the
      // layout breaks this lookup.
      id = R.id.tv_NickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_skill_voice_length;
      TextView tvSkillVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceLength == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new GrandUpDialogBinding((LinearLayout) rootView, imChat, ivPlayingVoice, ivSex, llAge,
          rlSkillVoice, rvHead, tvAge, tvNickName, tvSkill, tvSkillVoiceLength);
    }
    // Example: if tv_skill is missing, the first eight lookups succeeded, tv_skill_voice_length is
    // never searched, and the message ends with tv_skill's resource name in package:id/tv_skill
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
