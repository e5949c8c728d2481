/*
 * Turns the order_envelopes_item layout into an object whose sixteen public fields give direct,
 * typed access to the layout's named child views. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every child by id and builds the object only if all of them
 * are found. Every field is final and assigned once in the private constructor, so a binding never
 * changes after it is built.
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

public final class OrderEnvelopesItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imId;

  @NonNull
  public final ImageView imRedEnvelopes;

  /**
   * The view at iv_cover must be a RoundImageView or a subclass of it; any other type makes the
   * assignment in bind throw ClassCastException.
   */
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
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * these arguments is null.
   */
  private OrderEnvelopesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imId,
      @NonNull ImageView imRedEnvelopes, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivSkillVoicePlay, @NonNull LinearLayout llAge, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llRedEnvelopes, @NonNull RelativeLayout rlSkillVoice,
      @NonNull TextView tvAge, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvSkillName, @NonNull TextView tvSkillVoiceLength,
      @NonNull TextView tvTime, @NonNull TextView tvTypeVoice) {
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

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static OrderEnvelopesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEnvelopesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false; with true it would return the parent instead of the
    // layout root, and bind needs the root. Attaching is done afterward by addView.
    View root = inflater.inflate(R.layout.order_envelopes_item, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, because parent.addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, whether or not it came from inflate, as long as
   * the root is a LinearLayout.
   */
  @NonNull
  public static OrderEnvelopesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed. For
      // example, if the first nine views are found and tv_amount is missing, id equals
      // R.id.tv_amount when the error message is built.
      id = R.id.im_id;
      // The search covers the views below rootView, not rootView itself. If the view at this id
      // has a different type, the generic cast fails here with ClassCastException instead of
      // producing the missing-view error.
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

      // If the root is not a LinearLayout, this cast throws ClassCastException after all the
      // lookups have already succeeded.
      return new OrderEnvelopesItemBinding((LinearLayout) rootView, imId, imRedEnvelopes, ivCover,
          ivSkillVoicePlay, llAge, llLine, llRedEnvelopes, rlSkillVoice, tvAge, tvAmount, tvName,
          tvNumber, tvSkillName, tvSkillVoiceLength, tvTime, tvTypeVoice);
    }
    // Reached only through a break. The message names the full resource name of the first view
    // that was missing; the views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
