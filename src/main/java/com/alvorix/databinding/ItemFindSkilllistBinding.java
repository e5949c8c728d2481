/*
 * Binds the skill-list item layout, whose root is a LinearLayout, to twelve typed view fields.
 * Both inflate overloads create the tree and pass its root to bind. bind can also be used on an
 * existing tree. bind looks up each child in a fixed order and constructs the binding only after
 * every lookup succeeds. The first missing id aborts construction with an exception that carries
 * that id's resource name. The fields are final and set once in the private constructor, so a
 * binding always refers to the views of the one tree it was built from.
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

public final class ItemFindSkilllistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final ImageView ivSkillVoicePlay;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final RelativeLayout rlSkillVoice;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvSkillVoiceLength;

  /**
   * Typed as plain View, so any view class placed under v_top_line satisfies the lookup.
   */
  @NonNull
  public final View vTopLine;

  /**
   * Private, so instances exist only after bind has confirmed all twelve children are present.
   */
  private ItemFindSkilllistBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivRoom, @NonNull ImageView ivSkillVoicePlay,
      @NonNull LinearLayout llAge, @NonNull RelativeLayout rlSkillVoice, @NonNull TextView tvAge,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvSkill,
      @NonNull TextView tvSkillPrice, @NonNull TextView tvSkillVoiceLength,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRoom = ivRoom;
    this.ivSkillVoicePlay = ivSkillVoicePlay;
    this.llAge = llAge;
    this.rlSkillVoice = rlSkillVoice;
    this.tvAge = tvAge;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSkill = tvSkill;
    this.tvSkillPrice = tvSkillPrice;
    this.tvSkillVoiceLength = tvSkillVoiceLength;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindSkilllistBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindSkilllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root that bind expects.
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_find_skilllist, parent, false);
    // Attaching is a separate step, which makes a non-null parent mandatory whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindSkilllistBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. After a break out of this block it therefore names
    // exactly the view that was not found.
    missingId: {
      id = R.id.iv_icon;
      // The generic return type is taken from the variable being assigned, so a view under this id
      // of another class fails with ClassCastException rather than returning null.
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_room;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.iv_skill_voice_play;
      ImageView ivSkillVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillVoicePlay == null) {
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

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_skillPrice;
      TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      id = R.id.tv_skillVoiceLength;
      TextView tvSkillVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceLength == null) {
        break missingId;
      }

      // Last of the twelve checks; a layout that lacks only v_top_line still fails here, after all
      // earlier lookups succeeded.
      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different root class throws
      // ClassCastException.
      return new ItemFindSkilllistBinding((LinearLayout) rootView, ivIcon, ivRoom,
          ivSkillVoicePlay, llAge, rlSkillVoice, tvAge, tvInfo, tvName, tvSkill, tvSkillPrice,
          tvSkillVoiceLength, vTopLine);
    }
    // Looks up the resource name for the missing id so that the exception text identifies the view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
