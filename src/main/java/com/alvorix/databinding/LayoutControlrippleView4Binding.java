/*
 * Gives typed access to the views of the layout_controlripple_view4 layout through public final
 * fields. inflate builds the tree and passes it to bind. bind looks up each of 23 required ids
 * under the root in a set order and calls the private constructor only if none is null. Otherwise
 * it throws a NullPointerException naming the first id it could not find. The root view is cast to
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
 * Nothing is reassigned after the constructor runs, so a caller may hold the binding for the
 * lifetime of its inflated tree.
 */
public final class LayoutControlrippleView4Binding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, and bind supplies it by casting its argument to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by bind from R.id.fl_leave; since bind aborts when that lookup is null, the field never
   * holds null.
   */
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

  /**
   * bind assigns the view found under iv_tireBg to this UserHeadWearView type, so a view of
   * another class under that id throws ClassCastException during bind.
   */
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
   * Private, leaving bind as the single entry point; it only stores views that bind has already
   * checked.
   */
  private LayoutControlrippleView4Binding(@NonNull RelativeLayout rootView,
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
   * Inflates with no parent and no attach, so the root gets no layout params from its XML until
   * the caller places getRoot in a container.
   */
  @NonNull
  public static LayoutControlrippleView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlrippleView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can make layout params fitting that parent,
    // while adding to it is left to the step below.
    View root = inflater.inflate(R.layout.layout_controlripple_view4, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate goes through bind, so an incomplete layout fails at once instead of yielding a
    // binding with unset views.
    return bind(root);
  }

  /**
   * Also works for a tree that was inflated and attached elsewhere, returning only if all 23 ids
   * are present beneath rootView.
   */
  @NonNull
  public static LayoutControlrippleView4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break from any check jumps past the return to the throw, and id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.fl_leave;
      FrameLayout flLeave = ViewBindings.findChildViewById(rootView, id);
      if (flLeave == null) {
        break missingId;
      }

      // Order matters for the report: if fl_leave is found but fl_lots_pray and mutestate are both
      // absent, the message names fl_lots_pray alone.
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

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new LayoutControlrippleView4Binding((RelativeLayout) rootView, flLeave, flLotsPray,
          imgCricle, ivGif, ivHaveResultGif, ivImgUpMai, ivImgUpMaiMas, ivLotsDo, ivLotsPrayOne,
          ivLotsPrayThree, ivLotsPrayTwo, ivPkFailure, ivTireBg, llZhipai, mutestate, svgaIvMagic,
          tvUpMai, wRippleView, zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
    }
    // Turns the integer id into its full resource name, e.g. "com.alvorix:id/zhipai05" when zhipai05
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw keeps the @NonNull contract, so no caller can receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
