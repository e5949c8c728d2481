/*
 * Turns the layout_single_ripple_view layout into a typed object: inflate builds the view tree and
 * hands its root to bind, which finds sixteen required child views by ID and passes them with the
 * root to the private constructor. The binding holds only these references and no other state.
 * Callers either inflate a fresh tree or call bind on a root that already contains this layout's
 * children.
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

public final class LayoutSingleRippleViewBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is typed as RelativeLayout because
   * bind casts the supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding keeps pointing at
   * the same views; re-inflating the layout needs a new binding.
   */
  @NonNull
  public final FrameLayout fraimgUpMai;

  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final GifMsgView ivHaveResultGif;

  @NonNull
  public final RoundImageView ivImgUpMai;

  @NonNull
  public final ImageView ivTireBg;

  @NonNull
  public final LinearLayout llZhipai;

  @NonNull
  public final View maskHeader;

  @NonNull
  public final ImageView singeMuit;

  @NonNull
  public final TextView tvInvite;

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

  private LayoutSingleRippleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fraimgUpMai, @NonNull GifMsgView ivGif,
      @NonNull GifMsgView ivHaveResultGif, @NonNull RoundImageView ivImgUpMai,
      @NonNull ImageView ivTireBg, @NonNull LinearLayout llZhipai, @NonNull View maskHeader,
      @NonNull ImageView singeMuit, @NonNull TextView tvInvite, @NonNull TextView tvUpMai,
      @NonNull WaveRippleView wRippleView, @NonNull ImageView zhipai01, @NonNull ImageView zhipai02,
      @NonNull ImageView zhipai03, @NonNull ImageView zhipai04, @NonNull ImageView zhipai05) {
    this.rootView = rootView;
    this.fraimgUpMai = fraimgUpMai;
    this.ivGif = ivGif;
    this.ivHaveResultGif = ivHaveResultGif;
    this.ivImgUpMai = ivImgUpMai;
    this.ivTireBg = ivTireBg;
    this.llZhipai = llZhipai;
    this.maskHeader = maskHeader;
    this.singeMuit = singeMuit;
    this.tvInvite = tvInvite;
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

  @NonNull
  public static LayoutSingleRippleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a container's layout params and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleRippleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says, so the inflater only uses parent for layout
    // params and returns the layout's own root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_single_ripple_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSingleRippleViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID just searched for;
    // success returns from inside the block.
    missingId: {
      id = R.id.fraimgUpMai;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own ID cannot satisfy any lookup.
      FrameLayout fraimgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (fraimgUpMai == null) {
        break missingId;
      }

      // Lookups stop at the first miss: with fraimgUpMai present but iv_gif absent, id equals
      // R.id.iv_gif at the break and none of the later views is searched for.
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

      id = R.id.iv_tireBg;
      ImageView ivTireBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTireBg == null) {
        break missingId;
      }

      id = R.id.ll_zhipai;
      LinearLayout llZhipai = ViewBindings.findChildViewById(rootView, id);
      if (llZhipai == null) {
        break missingId;
      }

      id = R.id.maskHeader;
      View maskHeader = ViewBindings.findChildViewById(rootView, id);
      if (maskHeader == null) {
        break missingId;
      }

      id = R.id.singe_muit;
      ImageView singeMuit = ViewBindings.findChildViewById(rootView, id);
      if (singeMuit == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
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

      // The cast requires the root itself to be a RelativeLayout; another root class fails with
      // ClassCastException even after all sixteen children were found.
      return new LayoutSingleRippleViewBinding((RelativeLayout) rootView, fraimgUpMai, ivGif,
          ivHaveResultGif, ivImgUpMai, ivTireBg, llZhipai, maskHeader, singeMuit, tvInvite, tvUpMai,
          wRippleView, zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
