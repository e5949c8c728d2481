/*
 * Looks up a fixed set of views by id inside an inflated layout and keeps them in final fields, so
 * callers reach each widget without repeated findViewById calls. Both inflate methods turn the
 * activity_audio_play_new layout into a view tree and hand its root to bind. bind checks every
 * required id in a fixed order, casts the root to RelativeLayout and builds the holder through the
 * private constructor. A missing id stops binding at once with a NullPointerException naming that
 * id, so a holder never exists with a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.alvorix.widget.HeightFixViewPager;
import com.alvorix.widget.VerticalScrollView;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Instances cannot change: every field is final and is set once in the constructor.
 */
public final class ActivityAudioPlayNewBinding implements ViewBinding {
  /**
   * Root of the view tree; it is private, is exposed through getRoot, and bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to a descendant of rootView found under its own id; none is
   * null, because bind throws instead of building the holder when a lookup fails.
   */
  @NonNull
  public final DanmakuView dvDanmu;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ImageButton ibtBack2;

  @NonNull
  public final ImageButton ibtPlay;

  @NonNull
  public final ImageButton ibtShare;

  @NonNull
  public final ImageButton ibtShare2;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlayInput;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final VerticalScrollView scrollView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout2;

  @NonNull
  public final TextView tvBuffer;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDanmuSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View vInput;

  @NonNull
  public final View vWhite;

  @NonNull
  public final HeightFixViewPager viewPager;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all 24
   * lookups have succeeded.
   */
  private ActivityAudioPlayNewBinding(@NonNull RelativeLayout rootView,
      @NonNull DanmakuView dvDanmu, @NonNull ImageButton ibtBack, @NonNull ImageButton ibtBack2,
      @NonNull ImageButton ibtPlay, @NonNull ImageButton ibtShare, @NonNull ImageButton ibtShare2,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCover, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlayInput,
      @NonNull SeekBar sbProgress, @NonNull VerticalScrollView scrollView,
      @NonNull SlidingTabLayout tabLayout, @NonNull SlidingTabLayout tabLayout2,
      @NonNull TextView tvBuffer, @NonNull TextView tvCurTime, @NonNull TextView tvDanmuSwitch,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTotalTime,
      @NonNull View vInput, @NonNull View vWhite, @NonNull HeightFixViewPager viewPager) {
    this.rootView = rootView;
    this.dvDanmu = dvDanmu;
    this.ibtBack = ibtBack;
    this.ibtBack2 = ibtBack2;
    this.ibtPlay = ibtPlay;
    this.ibtShare = ibtShare;
    this.ibtShare2 = ibtShare2;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llTop = llTop;
    this.rlTop = rlTop;
    this.rlayInput = rlayInput;
    this.sbProgress = sbProgress;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.tvBuffer = tvBuffer;
    this.tvCurTime = tvCurTime;
    this.tvDanmuSwitch = tvDanmuSwitch;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotalTime = tvTotalTime;
    this.vInput = vInput;
    this.vWhite = vWhite;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that was passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; with no parent, LayoutInflater ignores the root
   * element's layout_ attributes.
   */
  @NonNull
  public static ActivityAudioPlayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which
    // bind needs; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_audio_play_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so that the error can name it.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: if both tv_title and tv_title2 were
      // absent, the exception would name tv_title, the earlier one.
      id = R.id.dv_danmu;
      // findChildViewById searches the descendants of rootView, and its result is assigned to the
      // declared type without a check, so a view of another class under this id would fail here
      // with ClassCastException.
      DanmakuView dvDanmu = ViewBindings.findChildViewById(rootView, id);
      if (dvDanmu == null) {
        break missingId;
      }

      id = R.id.ibt_back;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.ibt_back2;
      ImageButton ibtBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack2 == null) {
        break missingId;
      }

      id = R.id.ibt_play;
      ImageButton ibtPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtPlay == null) {
        break missingId;
      }

      id = R.id.ibt_share;
      ImageButton ibtShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtShare == null) {
        break missingId;
      }

      id = R.id.ibt_share2;
      ImageButton ibtShare2 = ViewBindings.findChildViewById(rootView, id);
      if (ibtShare2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlay_input;
      RelativeLayout rlayInput = ViewBindings.findChildViewById(rootView, id);
      if (rlayInput == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      VerticalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout2;
      SlidingTabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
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

      id = R.id.tv_danmuSwitch;
      TextView tvDanmuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.v_input;
      View vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      id = R.id.v_white;
      View vWhite = ViewBindings.findChildViewById(rootView, id);
      if (vWhite == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HeightFixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All lookups succeeded. The cast requires the root to be a RelativeLayout, and the
      // arguments must stay in the constructor's order, because neighbours of the same type such
      // as ibtBack and ibtBack2 would swap without any error.
      return new ActivityAudioPlayNewBinding((RelativeLayout) rootView, dvDanmu, ibtBack, ibtBack2,
          ibtPlay, ibtShare, ibtShare2, ivAvatar, ivCover, llTop, rlTop, rlayInput, sbProgress,
          scrollView, tabLayout, tabLayout2, tvBuffer, tvCurTime, tvDanmuSwitch, tvTitle, tvTitle2,
          tvTotalTime, vInput, vWhite, viewPager);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into the full resource name in package:id/entry form, such as one ending in id/dv_danmu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
