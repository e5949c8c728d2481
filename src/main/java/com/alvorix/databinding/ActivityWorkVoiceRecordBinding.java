/*
 * Wraps the view tree of the activity_work_voice_record layout so callers reach its 22 required
 * child views through typed final fields instead of repeated lookups. The path runs from inflate
 * to bind to the private constructor. inflate builds the tree, and bind looks up every child id in
 * a fixed order and then either constructs the binding or throws. getRoot hands back the top-level
 * LinearLayout. No state is shared beyond the final fields, so an instance either has every field
 * set or is never created.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ActivityWorkVoiceRecordBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns this same object, and
   * every public field below was found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSkillCerComplete;

  @NonNull
  public final Button btnSkillCerVoiceRecord;

  @NonNull
  public final Button btnSkillCerVoiceReset;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's CircleImageView, so the layout must declare that class or a subclass for
   * iv_head_work_voice_record; a plain ImageView there makes bind fail with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView ivHeadWorkVoiceRecord;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRefreshWorkVoiceRecord;

  @NonNull
  public final LinearLayout llCompleteWorkVoiceRecord;

  @NonNull
  public final LinearLayout llEmptyBgWorkVoiceRecord;

  @NonNull
  public final LinearLayout llResetWorkVoiceRecord;

  @NonNull
  public final LinearLayout llTuning;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final SeekBar sbMusic;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final TextView tvAddBgMusic;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSkillCerVoiceSecond;

  @NonNull
  public final TextView tvTextWorkVoiceRecord;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any widget class the layout uses for view_no_permission passes the
   * lookup; only its absence can make bind fail.
   */
  @NonNull
  public final View viewNoPermission;

  private ActivityWorkVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSkillCerComplete, @NonNull Button btnSkillCerVoiceRecord,
      @NonNull Button btnSkillCerVoiceReset, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeadWorkVoiceRecord, @NonNull ImageView ivJia,
      @NonNull ImageView ivJian, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRefreshWorkVoiceRecord,
      @NonNull LinearLayout llCompleteWorkVoiceRecord,
      @NonNull LinearLayout llEmptyBgWorkVoiceRecord,
      @NonNull LinearLayout llResetWorkVoiceRecord, @NonNull LinearLayout llTuning,
      @NonNull RelativeLayout rlSkillTitle, @NonNull SeekBar sbMusic, @NonNull SeekBar sbVoice,
      @NonNull TextView tvAddBgMusic, @NonNull TextView tvMusicName,
      @NonNull TextView tvSkillCerVoiceSecond, @NonNull TextView tvTextWorkVoiceRecord,
      @NonNull TextView tvTime, @NonNull View viewNoPermission) {
    this.rootView = rootView;
    this.btnSkillCerComplete = btnSkillCerComplete;
    this.btnSkillCerVoiceRecord = btnSkillCerVoiceRecord;
    this.btnSkillCerVoiceReset = btnSkillCerVoiceReset;
    this.ivBack = ivBack;
    this.ivHeadWorkVoiceRecord = ivHeadWorkVoiceRecord;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.ivPlay = ivPlay;
    this.ivRefreshWorkVoiceRecord = ivRefreshWorkVoiceRecord;
    this.llCompleteWorkVoiceRecord = llCompleteWorkVoiceRecord;
    this.llEmptyBgWorkVoiceRecord = llEmptyBgWorkVoiceRecord;
    this.llResetWorkVoiceRecord = llResetWorkVoiceRecord;
    this.llTuning = llTuning;
    this.rlSkillTitle = rlSkillTitle;
    this.sbMusic = sbMusic;
    this.sbVoice = sbVoice;
    this.tvAddBgMusic = tvAddBgMusic;
    this.tvMusicName = tvMusicName;
    this.tvSkillCerVoiceSecond = tvSkillCerVoiceSecond;
    this.tvTextWorkVoiceRecord = tvTextWorkVoiceRecord;
    this.tvTime = tvTime;
    this.viewNoPermission = viewNoPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create layout params
    // from the parent without adding the view. Attaching is done separately below so that bind
    // always receives the layout's own root, not the parent that inflate would return when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_work_voice_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkVoiceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives failure a single exit: every lookup that returns null breaks out to
    // the error code after the block, and only the path where all 22 lookups succeed reaches the
    // return.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; because lookups run in this order, when several views are absent only the first
      // one here is reported.
      id = R.id.btn_skill_cer_complete;
      // findChildViewById searches the children of rootView, and its result is cast to the
      // declared type at this assignment, so a view with the right id but another class throws
      // ClassCastException.
      Button btnSkillCerComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnSkillCerComplete == null) {
        break missingId;
      }

      id = R.id.btn_skill_cer_voice_record;
      Button btnSkillCerVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSkillCerVoiceRecord == null) {
        break missingId;
      }

      id = R.id.btn_skill_cer_voice_reset;
      Button btnSkillCerVoiceReset = ViewBindings.findChildViewById(rootView, id);
      if (btnSkillCerVoiceReset == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_work_voice_record;
      CircleImageView ivHeadWorkVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWorkVoiceRecord == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_refresh_work_voice_record;
      ImageView ivRefreshWorkVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshWorkVoiceRecord == null) {
        break missingId;
      }

      id = R.id.ll_complete_work_voice_record;
      LinearLayout llCompleteWorkVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteWorkVoiceRecord == null) {
        break missingId;
      }

      id = R.id.ll_empty_bg_work_voice_record;
      LinearLayout llEmptyBgWorkVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBgWorkVoiceRecord == null) {
        break missingId;
      }

      id = R.id.ll_reset_work_voice_record;
      LinearLayout llResetWorkVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (llResetWorkVoiceRecord == null) {
        break missingId;
      }

      id = R.id.ll_tuning;
      LinearLayout llTuning = ViewBindings.findChildViewById(rootView, id);
      if (llTuning == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.sb_music;
      SeekBar sbMusic = ViewBindings.findChildViewById(rootView, id);
      if (sbMusic == null) {
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = ViewBindings.findChildViewById(rootView, id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.tv_add_bgMusic;
      TextView tvAddBgMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBgMusic == null) {
        break missingId;
      }

      id = R.id.tv_musicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_skill_cer_voice_second;
      TextView tvSkillCerVoiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillCerVoiceSecond == null) {
        break missingId;
      }

      id = R.id.tv_text_work_voice_record;
      TextView tvTextWorkVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWorkVoiceRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_no_permission;
      View viewNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPermission == null) {
        break missingId;
      }

      // The cast means bind also requires the layout's top element to be a LinearLayout; any other
      // root class throws ClassCastException here, after all lookups have passed.
      return new ActivityWorkVoiceRecordBinding((LinearLayout) rootView, btnSkillCerComplete,
          btnSkillCerVoiceRecord, btnSkillCerVoiceReset, ivBack, ivHeadWorkVoiceRecord, ivJia,
          ivJian, ivPlay, ivRefreshWorkVoiceRecord, llCompleteWorkVoiceRecord,
          llEmptyBgWorkVoiceRecord, llResetWorkVoiceRecord, llTuning, rlSkillTitle, sbMusic, sbVoice,
          tvAddBgMusic, tvMusicName, tvSkillCerVoiceSecond, tvTextWorkVoiceRecord, tvTime,
          viewNoPermission);
    }
    // Turns the failed id into its full resource name for the message; for example, if tv_time is
    // absent, id equals R.id.tv_time after the break and the text ends with :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, never by returning null, so callers of bind and inflate
    // either get a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
