/*
 * Builds a typed holder for the dialog_share_song layout: a LinearLayout root with eighteen
 * required descendants, namely six text views, six image views, two seek bars, two linear layouts,
 * a TwinklingRefreshLayout and a RecyclerView. inflate routes through bind, and bind is the only
 * caller of the private constructor, whose body only copies its arguments. Callers therefore get
 * either a holder with every field set or an exception. Field names do not always match widget
 * classes: btnShareSongAdd is a TextView and sbShareSongVolumeIcon an ImageView, so code using
 * them must go by the declared types.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class DialogShareSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShareSongAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareSongChange;

  @NonNull
  public final ImageView ivShareSongChangePre;

  @NonNull
  public final ImageView ivShareSongMode;

  @NonNull
  public final ImageView ivShareSongPlay;

  @NonNull
  public final LinearLayout llShareSongClear;

  @NonNull
  public final LinearLayout llShareSongProgress;

  @NonNull
  public final TwinklingRefreshLayout refreshShareSong;

  @NonNull
  public final RecyclerView rvShareSong;

  @NonNull
  public final SeekBar sbShareSongProcess;

  @NonNull
  public final SeekBar sbShareSongVolume;

  @NonNull
  public final ImageView sbShareSongVolumeIcon;

  @NonNull
  public final TextView tvKroomInfoSetting;

  @NonNull
  public final TextView tvShareSongDuration;

  @NonNull
  public final TextView tvShareSongName;

  @NonNull
  public final TextView tvShareSongProcess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the same order bind finds them, alphabetical by id name; with nineteen
   * arguments of few types, swapping two of the same type would still compile, so keep the order
   * matched by name.
   */
  private DialogShareSongBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShareSongAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivShareSongChange, @NonNull ImageView ivShareSongChangePre,
      @NonNull ImageView ivShareSongMode, @NonNull ImageView ivShareSongPlay,
      @NonNull LinearLayout llShareSongClear, @NonNull LinearLayout llShareSongProgress,
      @NonNull TwinklingRefreshLayout refreshShareSong, @NonNull RecyclerView rvShareSong,
      @NonNull SeekBar sbShareSongProcess, @NonNull SeekBar sbShareSongVolume,
      @NonNull ImageView sbShareSongVolumeIcon, @NonNull TextView tvKroomInfoSetting,
      @NonNull TextView tvShareSongDuration, @NonNull TextView tvShareSongName,
      @NonNull TextView tvShareSongProcess, @NonNull TextView tvTitle) {
    // Stores references only; the constructor neither checks for nulls nor touches the views,
    // because bind has already rejected any missing child.
    this.rootView = rootView;
    this.btnShareSongAdd = btnShareSongAdd;
    this.ivBack = ivBack;
    this.ivShareSongChange = ivShareSongChange;
    this.ivShareSongChangePre = ivShareSongChangePre;
    this.ivShareSongMode = ivShareSongMode;
    this.ivShareSongPlay = ivShareSongPlay;
    this.llShareSongClear = llShareSongClear;
    this.llShareSongProgress = llShareSongProgress;
    this.refreshShareSong = refreshShareSong;
    this.rvShareSong = rvShareSong;
    this.sbShareSongProcess = sbShareSongProcess;
    this.sbShareSongVolume = sbShareSongVolume;
    this.sbShareSongVolumeIcon = sbShareSongVolumeIcon;
    this.tvKroomInfoSetting = tvKroomInfoSetting;
    this.tvShareSongDuration = tvShareSongDuration;
    this.tvShareSongName = tvShareSongName;
    this.tvShareSongProcess = tvShareSongProcess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was bound; the narrowed LinearLayout return type, in place of
    // ViewBinding's View, lets callers use layout-specific API without a cast.
    return rootView;
  }

  @NonNull
  public static DialogShareSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller has to add getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is not asked to attach, it returns the LinearLayout root rather than
    // parent, and that root is what bind casts.
    View root = inflater.inflate(R.layout.dialog_share_song, parent, false);
    // Attaching by hand needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSongBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Eighteen lookups run in field order, and each break leaves id at the failed one; if
    // sb_share_song_volume is missing, the eleven lookups before it have already succeeded and the
    // message names sb_share_song_volume.
    missingId: {
      id = R.id.btn_share_song_add;
      TextView btnShareSongAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSongAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share_song_change;
      ImageView ivShareSongChange = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSongChange == null) {
        break missingId;
      }

      id = R.id.iv_share_song_change_pre;
      ImageView ivShareSongChangePre = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSongChangePre == null) {
        break missingId;
      }

      id = R.id.iv_share_song_mode;
      ImageView ivShareSongMode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSongMode == null) {
        break missingId;
      }

      id = R.id.iv_share_song_play;
      ImageView ivShareSongPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivShareSongPlay == null) {
        break missingId;
      }

      id = R.id.ll_share_song_clear;
      LinearLayout llShareSongClear = ViewBindings.findChildViewById(rootView, id);
      if (llShareSongClear == null) {
        break missingId;
      }

      id = R.id.ll_share_song_progress;
      LinearLayout llShareSongProgress = ViewBindings.findChildViewById(rootView, id);
      if (llShareSongProgress == null) {
        break missingId;
      }

      id = R.id.refresh_share_song;
      // The lookup is generic and only proves that the id exists, so a view that is not a
      // TwinklingRefreshLayout fails at this assignment with ClassCastException instead of
      // reaching the error message below.
      TwinklingRefreshLayout refreshShareSong = ViewBindings.findChildViewById(rootView, id);
      if (refreshShareSong == null) {
        break missingId;
      }

      id = R.id.rv_share_song;
      RecyclerView rvShareSong = ViewBindings.findChildViewById(rootView, id);
      if (rvShareSong == null) {
        break missingId;
      }

      id = R.id.sb_share_song_process;
      SeekBar sbShareSongProcess = ViewBindings.findChildViewById(rootView, id);
      if (sbShareSongProcess == null) {
        break missingId;
      }

      id = R.id.sb_share_song_volume;
      SeekBar sbShareSongVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbShareSongVolume == null) {
        break missingId;
      }

      id = R.id.sb_share_song_volume_icon;
      // The id starts with sb_ like the two seek bars, but the view here must be an ImageView or a
      // subclass of it, or this assignment throws ClassCastException.
      ImageView sbShareSongVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sbShareSongVolumeIcon == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_setting;
      TextView tvKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_share_song_duration;
      TextView tvShareSongDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSongDuration == null) {
        break missingId;
      }

      id = R.id.tv_share_song_name;
      TextView tvShareSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSongName == null) {
        break missingId;
      }

      id = R.id.tv_share_song_process;
      TextView tvShareSongProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSongProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eighteen children are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogShareSongBinding((LinearLayout) rootView, btnShareSongAdd, ivBack,
          ivShareSongChange, ivShareSongChangePre, ivShareSongMode, ivShareSongPlay,
          llShareSongClear, llShareSongProgress, refreshShareSong, rvShareSong, sbShareSongProcess,
          sbShareSongVolume, sbShareSongVolumeIcon, tvKroomInfoSetting, tvShareSongDuration,
          tvShareSongName, tvShareSongProcess, tvTitle);
    }
    // getResourceName turns the stored integer id into its full package:type/entry name, so the
    // NullPointerException names the first missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
