/*
 * Wraps the activity_yysmatch_audio layout in a holder for its root RelativeLayout and twenty-two
 * child views, among them image buttons, a seek bar, time and title texts, two SlidingTabLayout
 * tab bars, a VerticalScrollView and a HeightFixViewPager. inflate builds the view tree and passes
 * its root to bind, which resolves every child by id in a fixed order and only then calls the
 * private constructor. A missing id stops bind at that point with an exception naming it, so a
 * holder never exists with some views absent.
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

public final class ActivityYysmatchAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Typed as plain View, so the lookup for v_input accepts a view of any class.
   */
  @NonNull
  public final View vInput;

  /**
   * Like vInput, typed as plain View and matched by id alone.
   */
  @NonNull
  public final View vWhite;

  @NonNull
  public final HeightFixViewPager viewPager;

  /**
   * Takes the root plus the twenty-two children in the same order bind passes them; the argument
   * order must match the parameter order, since several neighbours share a type and a swap would
   * still compile.
   */
  private ActivityYysmatchAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtBack, @NonNull ImageButton ibtBack2, @NonNull ImageButton ibtPlay,
      @NonNull ImageButton ibtShare, @NonNull ImageButton ibtShare2,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCover, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlayInput, @NonNull SeekBar sbProgress,
      @NonNull VerticalScrollView scrollView, @NonNull SlidingTabLayout tabLayout,
      @NonNull SlidingTabLayout tabLayout2, @NonNull TextView tvBuffer,
      @NonNull TextView tvCurTime, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTotalTime, @NonNull View vInput, @NonNull View vWhite,
      @NonNull HeightFixViewPager viewPager) {
    this.rootView = rootView;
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
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotalTime = tvTotalTime;
    this.vInput = vInput;
    this.vWhite = vWhite;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysmatchAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysmatchAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view, which bind casts, and not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_yysmatch_audio, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysmatchAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; reaching
    // the end of the block is impossible, because it ends in a return.
    missingId: {
      id = R.id.ibt_back;
      // findChildViewById returns a generic type, so a view with the right id but a different
      // class fails on this assignment with a ClassCastException rather than reaching the null
      // check.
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
      // ivAvatar must be a CircleImageView in the layout; a plain ImageView with this id fails on
      // the assignment.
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
      // tab_layout and tab_layout2 are looked up separately, and both must be present.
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
      // Last of the twenty-two lookups; reaching it means all the earlier ids were found.
      HeightFixViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes activity_yysmatch_audio has a RelativeLayout root.
      return new ActivityYysmatchAudioBinding((RelativeLayout) rootView, ibtBack, ibtBack2, ibtPlay,
          ibtShare, ibtShare2, ivAvatar, ivCover, llTop, rlTop, rlayInput, sbProgress, scrollView,
          tabLayout, tabLayout2, tvBuffer, tvCurTime, tvTitle, tvTitle2, tvTotalTime, vInput, vWhite,
          viewPager);
    }
    // Example: if only tv_buffer is missing, the fourteen lookups before it succeed, id holds
    // R.id.tv_buffer, and the remaining seven ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
