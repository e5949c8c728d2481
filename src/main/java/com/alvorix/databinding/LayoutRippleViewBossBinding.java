/*
 * Wraps an inflated layout_ripple_view_boss view tree in an object whose final fields hold typed
 * references to its 31 required child views and its RelativeLayout root. Both inflate overloads
 * lead into bind. bind looks up each child by id in a fixed order and passes them all to the
 * private constructor only when every lookup succeeds. The first absent id stops the search and
 * becomes a NullPointerException naming that resource.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.GifMsgView;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.WaveRippleView;

/**
 * Implements ViewBinding so getRoot exposes the root view; instances come only from bind because
 * the constructor is private.
 */
public final class LayoutRippleViewBossBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it is given to RelativeLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is assigned exactly once in the constructor, and since bind only
   * constructs after all lookups return non-null, none is null on a built instance.
   */
  @NonNull
  public final FrameLayout flHeart;

  @NonNull
  public final FrameLayout flLotsPray;

  @NonNull
  public final FrameLayout imgCricle;

  @NonNull
  public final ImageView ivBossBg;

  @NonNull
  public final ImageView ivCharmIcon;

  @NonNull
  public final GifMsgView ivCrownLevel;

  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final GifMsgView ivHaveResultGif;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final RoundImageView ivImgUpMai;

  @NonNull
  public final ImageView ivLotsDo;

  @NonNull
  public final ImageView ivLotsPrayOne;

  @NonNull
  public final ImageView ivLotsPrayThree;

  @NonNull
  public final ImageView ivLotsPrayTwo;

  @NonNull
  public final ImageView ivTireBg;

  @NonNull
  public final ImageView ivTireVip;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llZhipai;

  @NonNull
  public final ImageView mutestate;

  @NonNull
  public final ImageView svgaIvMagic;

  @NonNull
  public final TextView tvCharmNum;

  @NonNull
  public final TextView tvHeartNum;

  @NonNull
  public final TextView tvSelectDating;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvUpMai;

  @NonNull
  public final WaveRippleView wRippleView;

  @NonNull
  public final ImageView zhipai01;

  @NonNull
  public final ImageView zhipai02;

  @NonNull
  public final ImageView zhipai03;

  @NonNull
  public final ImageView zhipai04;

  @NonNull
  public final ImageView zhipai05;

  /**
   * Takes the root plus 31 children in the same order bind finds them; many parameters share a
   * type, so swapping two arguments would still compile but bind the wrong views.
   */
  private LayoutRippleViewBossBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHeart,
      @NonNull FrameLayout flLotsPray, @NonNull FrameLayout imgCricle, @NonNull ImageView ivBossBg,
      @NonNull ImageView ivCharmIcon, @NonNull GifMsgView ivCrownLevel, @NonNull GifMsgView ivGif,
      @NonNull GifMsgView ivHaveResultGif, @NonNull ImageView ivHeadBg,
      @NonNull RoundImageView ivImgUpMai, @NonNull ImageView ivLotsDo,
      @NonNull ImageView ivLotsPrayOne, @NonNull ImageView ivLotsPrayThree,
      @NonNull ImageView ivLotsPrayTwo, @NonNull ImageView ivTireBg, @NonNull ImageView ivTireVip,
      @NonNull LinearLayout llCharm, @NonNull LinearLayout llZhipai, @NonNull ImageView mutestate,
      @NonNull ImageView svgaIvMagic, @NonNull TextView tvCharmNum, @NonNull TextView tvHeartNum,
      @NonNull TextView tvSelectDating, @NonNull TextView tvTiming, @NonNull TextView tvUpMai,
      @NonNull WaveRippleView wRippleView, @NonNull ImageView zhipai01,
      @NonNull ImageView zhipai02, @NonNull ImageView zhipai03, @NonNull ImageView zhipai04,
      @NonNull ImageView zhipai05) {
    this.rootView = rootView;
    this.flHeart = flHeart;
    this.flLotsPray = flLotsPray;
    this.imgCricle = imgCricle;
    this.ivBossBg = ivBossBg;
    this.ivCharmIcon = ivCharmIcon;
    this.ivCrownLevel = ivCrownLevel;
    this.ivGif = ivGif;
    this.ivHaveResultGif = ivHaveResultGif;
    this.ivHeadBg = ivHeadBg;
    this.ivImgUpMai = ivImgUpMai;
    this.ivLotsDo = ivLotsDo;
    this.ivLotsPrayOne = ivLotsPrayOne;
    this.ivLotsPrayThree = ivLotsPrayThree;
    this.ivLotsPrayTwo = ivLotsPrayTwo;
    this.ivTireBg = ivTireBg;
    this.ivTireVip = ivTireVip;
    this.llCharm = llCharm;
    this.llZhipai = llZhipai;
    this.mutestate = mutestate;
    this.svgaIvMagic = svgaIvMagic;
    this.tvCharmNum = tvCharmNum;
    this.tvHeartNum = tvHeartNum;
    this.tvSelectDating = tvSelectDating;
    this.tvTiming = tvTiming;
    this.tvUpMai = tvUpMai;
    this.wRippleView = wRippleView;
    this.zhipai01 = zhipai01;
    this.zhipai02 = zhipai02;
    this.zhipai03 = zhipai03;
    this.zhipai04 = zhipai04;
    this.zhipai05 = zhipai05;
  }

  /**
   * Returns the view that was given to bind, typed as RelativeLayout; it stays the same for the
   * life of the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's XML layout parameters have no parent to be
   * resolved against and the root is left unattached.
   */
  @NonNull
  public static LayoutRippleViewBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done by hand afterwards, so a
   * given parent still supplies layout parameters; attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutRippleViewBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ripple_view_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Needs rootView to be the RelativeLayout root of this layout or an equivalent tree; it does no
   * inflation itself and only looks up existing views.
   */
  @NonNull
  public static LayoutRippleViewBossBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is left normally only through the return at its end, so the code after it
    // runs only after a break caused by a null lookup.
    missingId: {
      // id is set before each lookup so that on break it still names the view that failed; for
      // example, with fl_heart present and fl_lots_pray absent, the second check breaks with id
      // equal to R.id.fl_lots_pray and no later id is checked.
      id = R.id.fl_heart;
      // The result type is inferred from the local variable, so a view with this id but of another
      // class fails here with ClassCastException rather than reaching the missing-view path; the
      // same holds for every lookup below.
      FrameLayout flHeart = ViewBindings.findChildViewById(rootView, id);
      if (flHeart == null) {
        break missingId;
      }

      id = R.id.fl_lots_pray;
      FrameLayout flLotsPray = ViewBindings.findChildViewById(rootView, id);
      if (flLotsPray == null) {
        break missingId;
      }

      id = R.id.imgCricle;
      FrameLayout imgCricle = ViewBindings.findChildViewById(rootView, id);
      if (imgCricle == null) {
        break missingId;
      }

      id = R.id.iv_bossBg;
      ImageView ivBossBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBossBg == null) {
        break missingId;
      }

      id = R.id.iv_charm_icon;
      ImageView ivCharmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmIcon == null) {
        break missingId;
      }

      id = R.id.iv_crownLevel;
      GifMsgView ivCrownLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownLevel == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifMsgView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_have_result_gif;
      GifMsgView ivHaveResultGif = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveResultGif == null) {
        break missingId;
      }

      id = R.id.iv_headBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_imgUpMai;
      RoundImageView ivImgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUpMai == null) {
        break missingId;
      }

      id = R.id.iv_lots_do;
      ImageView ivLotsDo = ViewBindings.findChildViewById(rootView, id);
      if (ivLotsDo == null) {
        break missingId;
      }

      id = R.id.iv_lots_pray_one;
      ImageView ivLotsPrayOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLotsPrayOne == null) {
        break missingId;
      }

      id = R.id.iv_lots_pray_three;
      ImageView ivLotsPrayThree = ViewBindings.findChildViewById(rootView, id);
      if (ivLotsPrayThree == null) {
        break missingId;
      }

      id = R.id.iv_lots_pray_two;
      ImageView ivLotsPrayTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLotsPrayTwo == null) {
        break missingId;
      }

      id = R.id.iv_tireBg;
      ImageView ivTireBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTireBg == null) {
        break missingId;
      }

      id = R.id.iv_tireVip;
      ImageView ivTireVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTireVip == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_zhipai;
      LinearLayout llZhipai = ViewBindings.findChildViewById(rootView, id);
      if (llZhipai == null) {
        break missingId;
      }

      id = R.id.mutestate;
      ImageView mutestate = ViewBindings.findChildViewById(rootView, id);
      if (mutestate == null) {
        break missingId;
      }

      id = R.id.svga_iv_magic;
      ImageView svgaIvMagic = ViewBindings.findChildViewById(rootView, id);
      if (svgaIvMagic == null) {
        break missingId;
      }

      id = R.id.tv_charmNum;
      TextView tvCharmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmNum == null) {
        break missingId;
      }

      id = R.id.tv_heart_num;
      TextView tvHeartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_select_dating;
      TextView tvSelectDating = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDating == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_upMai;
      TextView tvUpMai = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMai == null) {
        break missingId;
      }

      id = R.id.wRippleView;
      WaveRippleView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      // The five zhipai lookups run in numeric order, so if several are absent the lowest-numbered
      // one is the one reported.
      id = R.id.zhipai01;
      ImageView zhipai01 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai01 == null) {
        break missingId;
      }

      id = R.id.zhipai02;
      ImageView zhipai02 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai02 == null) {
        break missingId;
      }

      id = R.id.zhipai03;
      ImageView zhipai03 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai03 == null) {
        break missingId;
      }

      id = R.id.zhipai04;
      ImageView zhipai04 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai04 == null) {
        break missingId;
      }

      id = R.id.zhipai05;
      ImageView zhipai05 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai05 == null) {
        break missingId;
      }

      // The root cast is only checked after all 31 children are found; a root of another type
      // throws ClassCastException here, not the missing-view exception.
      return new LayoutRippleViewBossBinding((RelativeLayout) rootView, flHeart, flLotsPray,
          imgCricle, ivBossBg, ivCharmIcon, ivCrownLevel, ivGif, ivHaveResultGif, ivHeadBg,
          ivImgUpMai, ivLotsDo, ivLotsPrayOne, ivLotsPrayThree, ivLotsPrayTwo, ivTireBg, ivTireVip,
          llCharm, llZhipai, mutestate, svgaIvMagic, tvCharmNum, tvHeartNum, tvSelectDating,
          tvTiming, tvUpMai, wRippleView, zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
    }
    // getResourceName gives the full "package:id/entry" form of the id that was being looked up;
    // an id unknown to these resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException, carrying that resource name, is what callers of either inflate
    // overload or of bind receive for a layout that lacks any required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
