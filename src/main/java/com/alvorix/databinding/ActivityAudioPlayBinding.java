/*
 * Wraps the inflated audio-playback layout, whose root is a RelativeLayout, in typed fields,
 * including a CircleImageView from the app's widget package. Callers either inflate through one of
 * the two overloads or pass an existing root to bind. bind locates twelve views by ID in
 * declaration order and throws at the first one absent; otherwise it builds the instance through
 * the private constructor. The binding keeps only these references and never reassigns them.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

/**
 * bind is the only path to the private constructor and reaches it only with all twelve views
 * found, so every field is non-null.
 */
public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * bind requires the view found under btn_crop_commit to be a TextView or a subclass of it; any
   * other class fails when the lookup result is assigned.
   */
  @NonNull
  public final TextView btnCropCommit;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageButton ibtPlay;

  @NonNull
  public final ImageView imgBigBlur;

  /**
   * The view under img_head must be an instance of the app's CircleImageView for the typed lookup
   * in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivVisib;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvAudioNotic;

  @NonNull
  public final TextView tvBuffer;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityAudioPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCropCommit, @NonNull ImageView btnShare, @NonNull ImageButton ibtPlay,
      @NonNull ImageView imgBigBlur, @NonNull CircleImageView imgHead, @NonNull ImageView ivVisib,
      @NonNull SeekBar sbProgress, @NonNull TextView tvAudioNotic, @NonNull TextView tvBuffer,
      @NonNull TextView tvCurTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCropCommit = btnCropCommit;
    this.btnShare = btnShare;
    this.ibtPlay = ibtPlay;
    this.imgBigBlur = imgBigBlur;
    this.imgHead = imgHead;
    this.ivVisib = ivVisib;
    this.sbProgress = sbProgress;
    this.tvAudioNotic = tvAudioNotic;
    this.tvBuffer = tvBuffer;
    this.tvCurTime = tvCurTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so callers can pass it to setContentView
    // or add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach means the root comes back detached, with no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater derive layout params while
    // returning the layout's own root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is overwritten right before each search, so after a break it names the first failing
    // view; if btn_back and btn_crop_commit exist but btn_share does not, the thrown message names
    // btn_share and no later lookup runs.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_crop_commit;
      TextView btnCropCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCropCommit == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ibt_play;
      ImageButton ibtPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtPlay == null) {
        break missingId;
      }

      id = R.id.img_bigBlur;
      ImageView imgBigBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBigBlur == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_visib;
      ImageView ivVisib = ViewBindings.findChildViewById(rootView, id);
      if (ivVisib == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_audio_notic;
      TextView tvAudioNotic = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioNotic == null) {
        break missingId;
      }

      id = R.id.tv_buffer;
      TextView tvBuffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffer == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires the inflated root to be a
      // RelativeLayout, and any other root class throws ClassCastException here.
      return new ActivityAudioPlayBinding((RelativeLayout) rootView, btnBack, btnCropCommit,
          btnShare, ibtPlay, imgBigBlur, imgHead, ivVisib, sbProgress, tvAudioNotic, tvBuffer,
          tvCurTime, tvTotalTime);
    }
    // The numeric ID left by the break is converted to its resource name, so the message shows
    // which required view is absent from this hierarchy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
