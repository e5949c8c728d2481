/*
 * Gives typed access to the views of the layout_controlripple_view3 layout, so callers need no
 * lookups of their own. Both inflate overloads end in bind, which looks up 23 required child ids
 * under the root in a fixed order and hands the results to the private constructor. A binding is
 * built only after every lookup succeeds, so each public field is set once and is non-null. A
 * missing id instead stops bind with a NullPointerException that names it. The root must be a
 * RelativeLayout, and getRoot returns it.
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
 * All fields are final and assigned only in the constructor, so one instance can be kept for as
 * long as its view tree is in use.
 */
public final class LayoutControlrippleView3Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final so callers read the view straight off the binding; bind finds it under
   * R.id.fl_leave and builds nothing if that id is absent.
   */
  @NonNull
  public final FrameLayout flLeave;

  @NonNull
  public final FrameLayout flLotsPray;

  @NonNull
  public final FrameLayout imgCricle;

  /**
   * Typed as GifMsgView, so the view with id iv_gif must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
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
   * Private, so bind is the only way to build a binding; the views reach it already checked for
   * null and are only stored here.
   */
  private LayoutControlrippleView3Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLeave, @NonNull FrameLayout flLotsPray, @NonNull FrameLayout imgCricle,
      @NonNull GifMsgView ivGif, @NonNull GifMsgView ivHaveResultGif,
      @NonNull RoundImageView ivImgUpMai, @NonNull ImageView ivImgUpMaiMas,
      @NonNull ImageView ivLotsDo, @NonNull ImageView ivLotsPrayOne,
      @NonNull ImageView ivLotsPrayThree, @NonNull ImageView ivLotsPrayTwo,
      @NonNull ImageView ivPkFailure, @NonNull UserHeadWearView ivTireBg, @NonNull LinearLayout llZhipai,
      @NonNull ImageView mutestate, @NonNull ImageView svgaIvMagic, @NonNull TextView tvUpMai,
      @NonNull WaveRippleNewView wRippleView, @NonNull ImageView zhipai01,
      @NonNull ImageView zhipai02, @NonNull ImageView zhipai03, @NonNull ImageView zhipai04,
      @NonNull ImageView zhipai05) {
    this.rootView = rootView;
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
   * With a null parent the inflater builds no layout params for the root from its XML, and the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutControlrippleView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlrippleView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // while the attach happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.layout_controlripple_view3, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Ending in bind means a layout without any one of the required ids fails here rather than
    // returning a partial binding.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; it returns only when all 23 ids are found under
   * rootView.
   */
  @NonNull
  public static LayoutControlrippleView3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed check leaves the block by break, skipping the return, while id still holds the
    // value from that lookup.
    missingId: {
      // Lookups run in this order, so only the first absent id is reported: with both iv_gif and
      // zhipai05 missing, the message names iv_gif.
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

      // The cast needs rootView to be a RelativeLayout; any other root passes all 23 lookups and
      // then fails here with ClassCastException.
      return new LayoutControlrippleView3Binding((RelativeLayout) rootView, flLeave, flLotsPray,
          imgCricle, ivGif, ivHaveResultGif, ivImgUpMai, ivImgUpMaiMas, ivLotsDo, ivLotsPrayOne,
          ivLotsPrayThree, ivLotsPrayTwo, ivPkFailure, ivTireBg, llZhipai, mutestate, svgaIvMagic,
          tvUpMai, wRippleView, zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
    }
    // getResourceName gives the full name, e.g. "com.alvorix:id/fl_leave" for a missing fl_leave, so
    // the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return true, so no caller receives a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
