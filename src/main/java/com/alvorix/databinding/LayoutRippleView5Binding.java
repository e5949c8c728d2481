/*
 * Holds typed references to the child views of the layout_ripple_view5 layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree from that layout, add it to a parent
 * only when asked, and then pass the root to bind. bind looks up every required child by id in a
 * fixed order and hands them all to the private constructor. If any lookup fails, bind throws a
 * NullPointerException that names the first missing id, so a binding is only ever built with every
 * field filled. Fields are final, so a binding keeps the same views for its whole life.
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
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind, so every path to a binding goes through the same lookups.
 */
public final class LayoutRippleView5Binding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to RelativeLayout; it stays private and is read
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching R.id; none can be
   * null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView closeSelfState;

  @NonNull
  public final FrameLayout flHeart;

  @NonNull
  public final FrameLayout flLeave;

  @NonNull
  public final FrameLayout flLotsPray;

  @NonNull
  public final FrameLayout imgCricle;

  @NonNull
  public final ImageView ivBossBg;

  @NonNull
  public final ImageView ivCharmIcon;

  @NonNull
  public final ImageView ivCrown;

  /**
   * Declared as GifMsgView rather than ImageView, so the view with this id in the layout must be
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final GifMsgView ivCrownLevel;

  @NonNull
  public final ImageView ivDatingNumber;

  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final ImageView ivGuardianBg;

  @NonNull
  public final GifMsgView ivHaveResultGif;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final RoundImageView ivImgUpMai;

  @NonNull
  public final ImageView ivLeave;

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
  public final ImageView ivSelectState;

  @NonNull
  public final UserHeadWearView ivTireBg;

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
  public final TextView tvPkNumber;

  @NonNull
  public final TextView tvSelectDating;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvUpMai;

  @NonNull
  public final WaveRippleNewView wRippleView;

  /**
   * A separate field from rootView: it is filled by its own id lookup in bind, not by the root
   * passed in.
   */
  @NonNull
  public final RelativeLayout wholeView;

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
   * The parameter order must match the single call in bind. Many parameters share a type, such as
   * ImageView or TextView, so swapping two of them would still compile but would wire the wrong
   * views to the fields.
   */
  private LayoutRippleView5Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeSelfState, @NonNull FrameLayout flHeart,
      @NonNull FrameLayout flLeave, @NonNull FrameLayout flLotsPray,
      @NonNull FrameLayout imgCricle, @NonNull ImageView ivBossBg, @NonNull ImageView ivCharmIcon,
      @NonNull ImageView ivCrown, @NonNull GifMsgView ivCrownLevel,
      @NonNull ImageView ivDatingNumber, @NonNull GifMsgView ivGif, @NonNull ImageView ivGuardianBg,
      @NonNull GifMsgView ivHaveResultGif, @NonNull ImageView ivHeadBg,
      @NonNull RoundImageView ivImgUpMai, @NonNull ImageView ivLeave, @NonNull ImageView ivLotsDo,
      @NonNull ImageView ivLotsPrayOne, @NonNull ImageView ivLotsPrayThree,
      @NonNull ImageView ivLotsPrayTwo, @NonNull ImageView ivPkFailure,
      @NonNull ImageView ivSelectState, @NonNull UserHeadWearView ivTireBg,
      @NonNull ImageView ivTireVip, @NonNull LinearLayout llCharm, @NonNull LinearLayout llZhipai,
      @NonNull ImageView mutestate, @NonNull ImageView svgaIvMagic, @NonNull TextView tvCharmNum,
      @NonNull TextView tvHeartNum, @NonNull TextView tvPkNumber,
      @NonNull TextView tvSelectDating, @NonNull TextView tvTiming, @NonNull TextView tvUpMai,
      @NonNull WaveRippleNewView wRippleView, @NonNull RelativeLayout wholeView,
      @NonNull ImageView zhipai01, @NonNull ImageView zhipai02, @NonNull ImageView zhipai03,
      @NonNull ImageView zhipai04, @NonNull ImageView zhipai05) {
    this.rootView = rootView;
    this.closeSelfState = closeSelfState;
    this.flHeart = flHeart;
    this.flLeave = flLeave;
    this.flLotsPray = flLotsPray;
    this.imgCricle = imgCricle;
    this.ivBossBg = ivBossBg;
    this.ivCharmIcon = ivCharmIcon;
    this.ivCrown = ivCrown;
    this.ivCrownLevel = ivCrownLevel;
    this.ivDatingNumber = ivDatingNumber;
    this.ivGif = ivGif;
    this.ivGuardianBg = ivGuardianBg;
    this.ivHaveResultGif = ivHaveResultGif;
    this.ivHeadBg = ivHeadBg;
    this.ivImgUpMai = ivImgUpMai;
    this.ivLeave = ivLeave;
    this.ivLotsDo = ivLotsDo;
    this.ivLotsPrayOne = ivLotsPrayOne;
    this.ivLotsPrayThree = ivLotsPrayThree;
    this.ivLotsPrayTwo = ivLotsPrayTwo;
    this.ivPkFailure = ivPkFailure;
    this.ivSelectState = ivSelectState;
    this.ivTireBg = ivTireBg;
    this.ivTireVip = ivTireVip;
    this.llCharm = llCharm;
    this.llZhipai = llZhipai;
    this.mutestate = mutestate;
    this.svgaIvMagic = svgaIvMagic;
    this.tvCharmNum = tvCharmNum;
    this.tvHeartNum = tvHeartNum;
    this.tvPkNumber = tvPkNumber;
    this.tvSelectDating = tvSelectDating;
    this.tvTiming = tvTiming;
    this.tvUpMai = tvUpMai;
    this.wRippleView = wRippleView;
    this.wholeView = wholeView;
    this.zhipai01 = zhipai01;
    this.zhipai02 = zhipai02;
    this.zhipai03 = zhipai03;
    this.zhipai04 = zhipai04;
    this.zhipai05 = zhipai05;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance bind received, so callers that add it to a container get the
    // inflated tree itself.
    return rootView;
  }

  @NonNull
  public static LayoutRippleView5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and receives no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRippleView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent here only lets it build layout
    // params suited to that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_ripple_view5, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so when bind throws for a missing view, the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; the cast is done only in the final constructor call, so a
   * wrong root type fails with a ClassCastException after all the lookups have passed.
   */
  @NonNull
  public static LayoutRippleView5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and jumps to the error code below, with id
    // still set to the lookup that failed; the return inside the block is the only normal exit.
    missingId: {
      // For example, if close_self_state is found but fl_heart is not, id is set to R.id.fl_heart,
      // that lookup returns null, the break runs, and the message names fl_heart's resource.
      id = R.id.close_self_state;
      ImageView closeSelfState = ViewBindings.findChildViewById(rootView, id);
      if (closeSelfState == null) {
        break missingId;
      }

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
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // if the view under imgCricle is not a FrameLayout, this line throws a ClassCastException
      // instead of the method reporting a missing view.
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

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_crownLevel;
      // Like ivGif and ivHaveResultGif below, this field is typed GifMsgView, so the view in the
      // layout must be that class or a subclass of it.
      GifMsgView ivCrownLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownLevel == null) {
        break missingId;
      }

      id = R.id.iv_dating_number;
      ImageView ivDatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivDatingNumber == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      GifMsgView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_guardianBg;
      ImageView ivGuardianBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardianBg == null) {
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
      // Typed RoundImageView; as with every lookup here, a view of another class under this id
      // fails on the cast, not as a missing view.
      RoundImageView ivImgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUpMai == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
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

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.iv_tireBg;
      // Typed UserHeadWearView, even though the id name suggests an image background; the cast
      // follows the declared type, not the name.
      UserHeadWearView ivTireBg = ViewBindings.findChildViewById(rootView, id);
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
      // The container for the five zhipai images found at the end of the method; each is looked up
      // by its own id, not through this layout.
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

      id = R.id.tv_pk_number;
      TextView tvPkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPkNumber == null) {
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
      // Typed WaveRippleNewView; this is the only lookup of that class.
      WaveRippleNewView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      id = R.id.wholeView;
      // Found like any other child and stored apart from the root, so code that uses wholeView and
      // code that uses getRoot work on different views.
      RelativeLayout wholeView = ViewBindings.findChildViewById(rootView, id);
      if (wholeView == null) {
        break missingId;
      }

      // zhipai01 to zhipai05 are looked up in numeric order; if more than one is missing, only the
      // lowest-numbered one is reported.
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

      // Reached only when all 42 lookups returned non-null; the cast of rootView happens only
      // here.
      return new LayoutRippleView5Binding((RelativeLayout) rootView, closeSelfState, flHeart,
          flLeave, flLotsPray, imgCricle, ivBossBg, ivCharmIcon, ivCrown, ivCrownLevel,
          ivDatingNumber, ivGif, ivGuardianBg, ivHaveResultGif, ivHeadBg, ivImgUpMai, ivLeave,
          ivLotsDo, ivLotsPrayOne, ivLotsPrayThree, ivLotsPrayTwo, ivPkFailure, ivSelectState,
          ivTireBg, ivTireVip, llCharm, llZhipai, mutestate, svgaIvMagic, tvCharmNum, tvHeartNum,
          tvPkNumber, tvSelectDating, tvTiming, tvUpMai, wRippleView, wholeView, zhipai01, zhipai02,
          zhipai03, zhipai04, zhipai05);
    }
    // Reached only through a break, so id holds the first id whose lookup failed; getResourceName
    // returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
