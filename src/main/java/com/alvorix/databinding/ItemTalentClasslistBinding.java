/*
 * Gives typed access to the views of the item_talent_classlist layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also wrap a view that was
 * inflated elsewhere. bind looks up sixteen child views by id, one after another. It builds the
 * binding only when every lookup succeeds; otherwise it throws an exception that names the first
 * id it could not find. All fields are final and set once by the private constructor, so a binding
 * always refers to the same views.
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

public final class ItemTalentClasslistBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout. getRoot returns it, so it is the view a
   * list adapter or a parent should hold.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imId;

  @NonNull
  public final ImageView imRedEnvelopes;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivSkillVoicePlay;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llRedEnvelopes;

  @NonNull
  public final RelativeLayout rlSkillVoice;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillVoiceLength;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeVoice;

  /**
   * Private, so the only way to get an instance is through bind. That guarantees every field went
   * through a successful lookup and is non-null.
   */
  private ItemTalentClasslistBinding(@NonNull LinearLayout rootView, @NonNull ImageView imId,
      @NonNull ImageView imRedEnvelopes, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivSkillVoicePlay, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llRedEnvelopes,
      @NonNull RelativeLayout rlSkillVoice, @NonNull TextView tvAge, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSkillName,
      @NonNull TextView tvSkillVoiceLength, @NonNull TextView tvTime,
      @NonNull TextView tvTypeVoice) {
    this.rootView = rootView;
    this.imId = imId;
    this.imRedEnvelopes = imRedEnvelopes;
    this.ivCover = ivCover;
    this.ivSkillVoicePlay = ivSkillVoicePlay;
    this.llAge = llAge;
    this.llLine = llLine;
    this.llRedEnvelopes = llRedEnvelopes;
    this.rlSkillVoice = rlSkillVoice;
    this.tvAge = tvAge;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSkillName = tvSkillName;
    this.tvSkillVoiceLength = tvSkillVoiceLength;
    this.tvTime = tvTime;
    this.tvTypeVoice = tvTypeVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentClasslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached. Any layout params on the XML root that
    // need a parent to be resolved are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentClasslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the return value is the layout's own root and
    // not parent. The parent is still passed so its layout params apply. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_talent_classlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentClasslistBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return below. At that point id
    // still holds the id that failed, which the error path reports.
    missingId: {
      id = R.id.im_id;
      // findChildViewById is generic, so the view it finds is cast to ImageView when assigned
      // here. If the layout declares another view class under this id, the cast throws
      // ClassCastException instead of giving a null.
      ImageView imId = ViewBindings.findChildViewById(rootView, id);
      if (imId == null) {
        break missingId;
      }

      id = R.id.im_red_envelopes;
      ImageView imRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (imRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_red_envelopes;
      LinearLayout llRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (llRedEnvelopes == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skill_voice_length;
      TextView tvSkillVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_voice;
      TextView tvTypeVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeVoice == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast needs the layout root to be a
      // LinearLayout, which is the same type getRoot promises.
      return new ItemTalentClasslistBinding((LinearLayout) rootView, imId, imRedEnvelopes, ivCover,
          ivSkillVoicePlay, llAge, llLine, llRedEnvelopes, rlSkillVoice, tvAge, tvAmount, tvName,
          tvNumber, tvSkillName, tvSkillVoiceLength, tvTime, tvTypeVoice);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. For example,
    // a missing tv_name would be reported as com.alvorix:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
