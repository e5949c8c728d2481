/*
 * Wraps one inflated `layout_controlripple_view1` tree as a `ViewBinding` that holds direct, typed
 * references to its required child views. The static `inflate` overloads build the view tree and
 * pass its root to `bind`. `bind` looks up each child by id and either builds the binding or
 * throws naming the first id it could not find. After construction the binding only hands out the
 * references it was given; it keeps no other state and does no work of its own.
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
 * Instances come only from `bind`, because the constructor is private, so every instance has all
 * 23 child views present.
 */
public final class LayoutControlrippleView1Binding implements ViewBinding {
  /**
   * Kept private and returned through `getRoot()`. It is the same object passed to `bind`, cast to
   * `RelativeLayout`.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Takes the views in the same order `bind` passes them. Adding or removing a view means changing
   * the field list, this parameter list and the call in `bind` together.
   */
  private LayoutControlrippleView1Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLeave, @NonNull FrameLayout flLotsPray,
      @NonNull FrameLayout imgCricle, @NonNull GifMsgView ivGif,
      @NonNull GifMsgView ivHaveResultGif, @NonNull RoundImageView ivImgUpMai,
      @NonNull ImageView ivImgUpMaiMas, @NonNull ImageView ivLotsDo,
      @NonNull ImageView ivLotsPrayOne, @NonNull ImageView ivLotsPrayThree,
      @NonNull ImageView ivLotsPrayTwo, @NonNull ImageView ivPkFailure,
      @NonNull UserHeadWearView ivTireBg, @NonNull LinearLayout llZhipai, @NonNull ImageView mutestate,
      @NonNull ImageView svgaIvMagic, @NonNull TextView tvUpMai,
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

  /**
   * Fulfils `ViewBinding.getRoot()` with the narrower `RelativeLayout` return type, which is
   * allowed because `rootView` is typed that way.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent: the root gets no layout params from a container, and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutControlrippleView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null `parent` is used only to build the root's layout params during inflation. The tree
   * is added to it only when `attachToParent` is true.
   */
  @NonNull
  public static LayoutControlrippleView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` to `LayoutInflater` so it returns the inflated root itself rather than
    // `parent`. `bind` needs that root to find the children and to cast to `RelativeLayout`.
    View root = inflater.inflate(R.layout.layout_controlripple_view1, parent, false);
    if (attachToParent) {
      // `parent` must be non-null whenever `attachToParent` is true, since `addView` is called on
      // it here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids, not only one from `inflate`. For example, it
   * can bind a layout that an activity has already inflated.
   */
  @NonNull
  public static LayoutControlrippleView1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a `break` it still names the view that failed, which the
    // error message needs.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Lookups run in a
    // fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.fl_leave;
      // Searches `rootView`'s descendants for the id and returns null when none matches. The
      // result is typed by assignment, so a view of a different class would fail with a cast error
      // here.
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

      // Reached only when all lookups succeed. The cast throws `ClassCastException` if the passed
      // root is not a `RelativeLayout`.
      return new LayoutControlrippleView1Binding((RelativeLayout) rootView, flLeave, flLotsPray,
          imgCricle, ivGif, ivHaveResultGif, ivImgUpMai, ivImgUpMaiMas, ivLotsDo, ivLotsPrayOne,
          ivLotsPrayThree, ivLotsPrayTwo, ivPkFailure, ivTireBg, llZhipai, mutestate, svgaIvMagic,
          tvUpMai, wRippleView, zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry. For example, if
    // only `fl_lots_pray` is absent, the lookups pass `fl_leave` and break at `fl_lots_pray`, so
    // the message ends with `com.alvorix:id/fl_lots_pray`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
