package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityUserVoiceSignRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSkillCerComplete;

  @NonNull
  public final Button btnSkillCerVoiceRecord;

  @NonNull
  public final Button btnSkillCerVoiceReset;

  @NonNull
  public final CircleProgressLayout circleLayoutSkillCerVoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeTextVoiceRecord;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final TextView tvSkillCerVoiceSecond;

  @NonNull
  public final TextView tvTextVoiceRecord;

  /**
   * Held as a plain View, so the lookup in bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewNoPermission;

  private ActivityUserVoiceSignRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSkillCerComplete, @NonNull Button btnSkillCerVoiceRecord,
      @NonNull Button btnSkillCerVoiceReset,
      @NonNull CircleProgressLayout circleLayoutSkillCerVoice, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeTextVoiceRecord, @NonNull RelativeLayout rlSkillTitle,
      @NonNull TextView tvSkillCerVoiceSecond, @NonNull TextView tvTextVoiceRecord,
      @NonNull View viewNoPermission) {
    this.rootView = rootView;
    this.btnSkillCerComplete = btnSkillCerComplete;
    this.btnSkillCerVoiceRecord = btnSkillCerVoiceRecord;
    this.btnSkillCerVoiceReset = btnSkillCerVoiceReset;
    this.circleLayoutSkillCerVoice = circleLayoutSkillCerVoice;
    this.ivBack = ivBack;
    this.ivChangeTextVoiceRecord = ivChangeTextVoiceRecord;
    this.rlSkillTitle = rlSkillTitle;
    this.tvSkillCerVoiceSecond = tvSkillCerVoiceSecond;
    this.tvTextVoiceRecord = tvTextVoiceRecord;
    this.viewNoPermission = viewNoPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVoiceSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVoiceSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params for the root. Attaching
    // happens on the next lines, which means attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_user_voice_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVoiceSignRecordBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and id is reset before each one. For example, if the third
    // lookup returns null, id still holds R.id.btn_skill_cer_voice_reset, the remaining seven
    // lookups are skipped, and the exception names that view.
    missingId: {
      id = R.id.btn_skill_cer_complete;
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

      id = R.id.circle_layout_skill_cer_voice;
      // The generic lookup takes its type from this assignment. A view of another class under this
      // id throws ClassCastException here rather than taking the missing-view path.
      CircleProgressLayout circleLayoutSkillCerVoice = ViewBindings.findChildViewById(rootView, id);
      if (circleLayoutSkillCerVoice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_text_voice_record;
      ImageView ivChangeTextVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTextVoiceRecord == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.tv_skill_cer_voice_second;
      TextView tvSkillCerVoiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillCerVoiceSecond == null) {
        break missingId;
      }

      id = R.id.tv_text_voice_record;
      TextView tvTextVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVoiceRecord == null) {
        break missingId;
      }

      id = R.id.view_no_permission;
      View viewNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPermission == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivityUserVoiceSignRecordBinding((LinearLayout) rootView, btnSkillCerComplete,
          btnSkillCerVoiceRecord, btnSkillCerVoiceReset, circleLayoutSkillCerVoice, ivBack,
          ivChangeTextVoiceRecord, rlSkillTitle, tvSkillCerVoiceSecond, tvTextVoiceRecord,
          viewNoPermission);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
