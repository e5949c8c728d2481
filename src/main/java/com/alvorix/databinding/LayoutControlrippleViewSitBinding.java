/*
 * Wraps one inflated copy of the layout_controlripple_view_sit layout: a RelativeLayout root plus
 * direct references to 26 views found under it by id. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing view to bind, and both paths end in bind.
 * bind looks up each id in a fixed order and calls the private constructor only after every lookup
 * succeeds. The fields are final and set once, so a binding always points at the view objects it
 * was built with. If any id is absent, no binding is created and a NullPointerException naming the
 * first missing id is thrown.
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
import com.alvorix.widget.UserHeadWearView;
import com.alvorix.widget.WaveRippleNewView;

/**
 * Every public field is non-null once construction finishes, because bind never calls the
 * constructor while any lookup has returned null.
 */
public final class LayoutControlrippleViewSitBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that was passed to bind, typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHeart;

  @NonNull
  public final FrameLayout flLeave;

  @NonNull
  public final FrameLayout flLotsPray;

  @NonNull
  public final FrameLayout imgCricle;

  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final GifMsgView ivHaveResultGif;

  @NonNull
  public final RoundImageView ivImgUpMai;

  @NonNull
  public final ImageView ivImgUpMaiMas;

  @NonNull
  public final ImageView ivLotsDo;

  @NonNull
  public final ImageView ivLotsPrayOne;

  @NonNull
  public final ImageView ivLotsPrayThree;

  @NonNull
  public final ImageView ivLotsPrayTwo;

  @NonNull
  public final ImageView ivPkFailure;

  @NonNull
  public final UserHeadWearView ivTireBg;

  @NonNull
  public final LinearLayout llZhipai;

  @NonNull
  public final ImageView mutestate;

  @NonNull
  public final ImageView svgaIvMagic;

  @NonNull
  public final TextView tvHeartNum;

  /**
   * Despite its prefix this reference is an ImageView, matching the type bind assigns it as.
   */
  @NonNull
  public final ImageView tvOnlineIcon;

  @NonNull
  public final TextView tvUpMai;

  @NonNull
  public final WaveRippleNewView wRippleView;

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
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null. Many parameters share the ImageView type, so the argument order in bind's call must
   * follow this list exactly; a swap would still compile but would wire fields to the wrong views.
   */
  private LayoutControlrippleViewSitBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHeart, @NonNull FrameLayout flLeave, @NonNull FrameLayout flLotsPray,
      @NonNull FrameLayout imgCricle, @NonNull GifMsgView ivGif, @NonNull GifMsgView ivHaveResultGif,
      @NonNull RoundImageView ivImgUpMai, @NonNull ImageView ivImgUpMaiMas,
      @NonNull ImageView ivLotsDo, @NonNull ImageView ivLotsPrayOne,
      @NonNull ImageView ivLotsPrayThree, @NonNull ImageView ivLotsPrayTwo,
      @NonNull ImageView ivPkFailure, @NonNull UserHeadWearView ivTireBg, @NonNull LinearLayout llZhipai,
      @NonNull ImageView mutestate, @NonNull ImageView svgaIvMagic, @NonNull TextView tvHeartNum,
      @NonNull ImageView tvOnlineIcon, @NonNull TextView tvUpMai,
      @NonNull WaveRippleNewView wRippleView, @NonNull ImageView zhipai01,
      @NonNull ImageView zhipai02, @NonNull ImageView zhipai03, @NonNull ImageView zhipai04,
      @NonNull ImageView zhipai05) {
    this.rootView = rootView;
    this.flHeart = flHeart;
    this.flLeave = flLeave;
    this.flLotsPray = flLotsPray;
    this.imgCricle = imgCricle;
    this.ivGif = ivGif;
    this.ivHaveResultGif = ivHaveResultGif;
    this.ivImgUpMai = ivImgUpMai;
    this.ivImgUpMaiMas = ivImgUpMaiMas;
    this.ivLotsDo = ivLotsDo;
    this.ivLotsPrayOne = ivLotsPrayOne;
    this.ivLotsPrayThree = ivLotsPrayThree;
    this.ivLotsPrayTwo = ivLotsPrayTwo;
    this.ivPkFailure = ivPkFailure;
    this.ivTireBg = ivTireBg;
    this.llZhipai = llZhipai;
    this.mutestate = mutestate;
    this.svgaIvMagic = svgaIvMagic;
    this.tvHeartNum = tvHeartNum;
    this.tvOnlineIcon = tvOnlineIcon;
    this.tvUpMai = tvUpMai;
    this.wRippleView = wRippleView;
    this.zhipai01 = zhipai01;
    this.zhipai02 = zhipai02;
    this.zhipai03 = zhipai03;
    this.zhipai04 = zhipai04;
    this.zhipai05 = zhipai05;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutControlrippleViewSitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutControlrippleViewSitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so it returns the layout's
    // own root rather than parent. The root is what bind needs; parent is still used for the
    // root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_controlripple_view_sit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout that contains all 26 ids. The ids are tried in a
   * fixed order, and the first one not found stops the search.
   */
  @NonNull
  public static LayoutControlrippleViewSitBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and falls through to
    // the exception with id still holding the id that failed. For example, if fl_heart is found
    // but fl_leave is not, the block exits at the second check and the message names fl_leave.
    missingId: {
      id = R.id.fl_heart;
      FrameLayout flHeart = ViewBindings.findChildViewById(rootView, id);
      if (flHeart == null) {
        break missingId;
      }

      id = R.id.fl_leave;
      FrameLayout flLeave = ViewBindings.findChildViewById(rootView, id);
      if (flLeave == null) {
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

      id = R.id.iv_gif;
      // The lookup result is assigned straight to the declared type. A view of an unrelated class
      // at this id would therefore throw ClassCastException here rather than produce null.
      GifMsgView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_have_result_gif;
      GifMsgView ivHaveResultGif = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveResultGif == null) {
        break missingId;
      }

      id = R.id.iv_imgUpMai;
      RoundImageView ivImgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUpMai == null) {
        break missingId;
      }

      id = R.id.iv_imgUpMai_mas;
      ImageView ivImgUpMaiMas = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUpMaiMas == null) {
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

      id = R.id.iv_pk_failure;
      ImageView ivPkFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivPkFailure == null) {
        break missingId;
      }

      id = R.id.iv_tireBg;
      UserHeadWearView ivTireBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTireBg == null) {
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

      id = R.id.tv_heart_num;
      TextView tvHeartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_online_icon;
      ImageView tvOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineIcon == null) {
        break missingId;
      }

      id = R.id.tv_upMai;
      TextView tvUpMai = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMai == null) {
        break missingId;
      }

      id = R.id.wRippleView;
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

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

      // Reached only when all 26 lookups succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutControlrippleViewSitBinding((RelativeLayout) rootView, flHeart, flLeave,
          flLotsPray, imgCricle, ivGif, ivHaveResultGif, ivImgUpMai, ivImgUpMaiMas, ivLotsDo,
          ivLotsPrayOne, ivLotsPrayThree, ivLotsPrayTwo, ivPkFailure, ivTireBg, llZhipai, mutestate,
          svgaIvMagic, tvHeartNum, tvOnlineIcon, tvUpMai, wRippleView, zhipai01, zhipai02, zhipai03,
          zhipai04, zhipai05);
    }
    // getResourceName turns the numeric id back into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves the method before any binding exists, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
