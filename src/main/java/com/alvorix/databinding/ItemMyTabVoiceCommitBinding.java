/*
 * Holds direct references to the eight views of the item_my_tab_voice_commit layout under a
 * RelativeLayout root: a FrameLayout, a round head image, a clock image, a play icon and four text
 * views. inflate builds the tree and hands its root to bind, which resolves each child by ID in
 * declaration order and only then calls the private constructor, so a binding never exists with
 * some views unset. Fields are public and final, so adapters read them directly, and getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemMyTabVoiceCommitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImgIcon;

  @NonNull
  public final RoundImageView imgTabVoiceHead;

  @NonNull
  public final ImageView imgWatchClock;

  @NonNull
  public final ImageView ivPlayWorkInfo;

  @NonNull
  public final TextView tvMyTabVoiceTimeData;

  @NonNull
  public final TextView tvMyTabVoiceTimeDay;

  @NonNull
  public final TextView tvMyTabVoiceTitle;

  @NonNull
  public final TextView tvTabVoiceMsg;

  private ItemMyTabVoiceCommitBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImgIcon, @NonNull RoundImageView imgTabVoiceHead,
      @NonNull ImageView imgWatchClock, @NonNull ImageView ivPlayWorkInfo,
      @NonNull TextView tvMyTabVoiceTimeData, @NonNull TextView tvMyTabVoiceTimeDay,
      @NonNull TextView tvMyTabVoiceTitle, @NonNull TextView tvTabVoiceMsg) {
    this.rootView = rootView;
    this.flImgIcon = flImgIcon;
    this.imgTabVoiceHead = imgTabVoiceHead;
    this.imgWatchClock = imgWatchClock;
    this.ivPlayWorkInfo = ivPlayWorkInfo;
    this.tvMyTabVoiceTimeData = tvMyTabVoiceTimeData;
    this.tvMyTabVoiceTimeDay = tvMyTabVoiceTimeDay;
    this.tvMyTabVoiceTitle = tvMyTabVoiceTitle;
    this.tvTabVoiceMsg = tvTabVoiceMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTabVoiceCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTabVoiceCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the item's root even when
    // parent is given, while parent still supplies LayoutParams for the root's layout_ attributes;
    // the manual addView then attaches only if asked.
    View root = inflater.inflate(R.layout.item_my_tab_voice_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTabVoiceCommitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Worked case: if fl_img_icon and img_tab_voice_head exist but img_watch_clock does not, id
    // still holds R.id.img_watch_clock when the break fires, and the exception text ends with that
    // entry's resource name in package:id/img_watch_clock form.
    missingId: {
      id = R.id.fl_img_icon;
      FrameLayout flImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (flImgIcon == null) {
        break missingId;
      }

      id = R.id.img_tab_voice_head;
      RoundImageView imgTabVoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (imgTabVoiceHead == null) {
        break missingId;
      }

      id = R.id.img_watch_clock;
      ImageView imgWatchClock = ViewBindings.findChildViewById(rootView, id);
      if (imgWatchClock == null) {
        break missingId;
      }

      id = R.id.iv_play_work_info;
      ImageView ivPlayWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayWorkInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_tab_voice_time_data;
      TextView tvMyTabVoiceTimeData = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTabVoiceTimeData == null) {
        break missingId;
      }

      id = R.id.tv_my_tab_voice_time_day;
      TextView tvMyTabVoiceTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTabVoiceTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_my_tab_voice_title;
      TextView tvMyTabVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTabVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_voice_msg;
      TextView tvTabVoiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabVoiceMsg == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // fails here with ClassCastException, after all eight lookups have succeeded.
      return new ItemMyTabVoiceCommitBinding((RelativeLayout) rootView, flImgIcon, imgTabVoiceHead,
          imgWatchClock, ivPlayWorkInfo, tvMyTabVoiceTimeData, tvMyTabVoiceTimeDay,
          tvMyTabVoiceTitle, tvTabVoiceMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
