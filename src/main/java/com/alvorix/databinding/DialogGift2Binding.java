/*
 * Binds the dialog_gift2 layout to typed fields so callers reach its views without lookups or
 * casts. Either inflate method inflates the layout, optionally adds the result to a parent, and
 * passes the root to bind. bind looks up 61 child ids in a fixed order under that root. If every
 * lookup succeeds, it builds one immutable binding around a RelativeLayout root. Otherwise it
 * throws a NullPointerException naming the first id it could not find, so a half-filled binding is
 * never returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.keyboard.KeyboardView;
import com.alvorix.widget.BlurLayout;
import com.alvorix.widget.CircleDotView;

/**
 * Implements ViewBinding, so getRoot is the single entry point for the inflated tree. Every public
 * field is final and non-null because the constructor is only reached after all lookups in bind
 * have succeeded.
 */
public final class DialogGift2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox anonymityCheck;

  /**
   * BlurLayout is the app's own widget from com.alvorix.widget, not a platform class.
   */
  @NonNull
  public final BlurLayout blurGift;

  @NonNull
  public final TextView btnMakePoints;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnSendGift;

  /**
   * This is the first of five CircleDotView fields. bind checks each one separately, so a layout
   * lacking any single one fails the whole bind.
   */
  @NonNull
  public final CircleDotView dotViewGfit;

  @NonNull
  public final CircleDotView dotViewGfitBag;

  @NonNull
  public final CircleDotView dotViewGfitIntegral;

  @NonNull
  public final CircleDotView dotViewGfitMagic;

  @NonNull
  public final CircleDotView dotViewGfitNoble;

  @NonNull
  public final FrameLayout flAllMic;

  @NonNull
  public final FrameLayout flDashang;

  @NonNull
  public final ImageView imBillboard;

  @NonNull
  public final ImageView ivAllMic;

  @NonNull
  public final ImageView ivAllRing;

  @NonNull
  public final ImageView ivNumShow;

  /**
   * This KeyboardView comes from com.alvorix.keyboard, not the platform's
   * android.inputmethodservice.KeyboardView, so its methods are those of the app's class.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final FrameLayout pagerRoot;

  /**
   * rb1 through rb10 are RadioButtons, and rb11 below is not.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  /**
   * Declared as a TextView, matching the type bind assigns from R.id.rb_11, so RadioButton
   * check-state methods are not available on it.
   */
  @NonNull
  public final TextView rb11;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final RadioButton rbGift;

  @NonNull
  public final RadioButton rbGiftBag;

  @NonNull
  public final RadioButton rbGiftIntegral;

  @NonNull
  public final RadioButton rbGiftMagic;

  @NonNull
  public final RadioButton rbGiftNoble;

  /**
   * The two RadioGroup fields are looked up by id like any other view. Their child buttons are
   * bound as separate fields, not reached through the group.
   */
  @NonNull
  public final RadioGroup rgGiftBag;

  @NonNull
  public final RadioGroup rgGiftPrice;

  /**
   * The field name mirrors the bare id R.id.rl.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBackpack;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlMoreSwipe;

  @NonNull
  public final RelativeLayout rlRb11;

  /**
   * An androidx RecyclerView. The binding only holds it; adapters and layout managers are attached
   * elsewhere.
   */
  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final RelativeLayout sendGiftLayout;

  @NonNull
  public final TextView tvAllMicTag;

  @NonNull
  public final TextView tvBackpack;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvMoreSwipe;

  @NonNull
  public final TextView tvOneBrush;

  @NonNull
  public final TextView tvTimingPrompt;

  /**
   * Typed as ImageView despite the tv prefix, because bind looks R.id.tv_yuanbao up as an
   * ImageView; TextView methods such as setText do not apply.
   */
  @NonNull
  public final ImageView tvYuanbao;

  @NonNull
  public final TextView tvYuanbaoNum;

  /**
   * These five pagers are androidx.viewpager ViewPager instances, not ViewPager2, so they take a
   * PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager vpGift;

  @NonNull
  public final ViewPager vpGiftBag;

  @NonNull
  public final ViewPager vpGiftIntegral;

  @NonNull
  public final ViewPager vpGiftMagic;

  @NonNull
  public final ViewPager vpGiftNoble;

  /**
   * Private, so bind is the only way to create an instance. The arguments are positional and many
   * share a type (rb1, rb10 and rb2 are all RadioButton). Reordering them here or at the call in
   * bind compiles cleanly but silently swaps views.
   */
  private DialogGift2Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox anonymityCheck,
      @NonNull BlurLayout blurGift, @NonNull TextView btnMakePoints, @NonNull TextView btnRecharge,
      @NonNull TextView btnSendGift, @NonNull CircleDotView dotViewGfit,
      @NonNull CircleDotView dotViewGfitBag, @NonNull CircleDotView dotViewGfitIntegral,
      @NonNull CircleDotView dotViewGfitMagic, @NonNull CircleDotView dotViewGfitNoble,
      @NonNull FrameLayout flAllMic, @NonNull FrameLayout flDashang, @NonNull ImageView imBillboard,
      @NonNull ImageView ivAllMic, @NonNull ImageView ivAllRing, @NonNull ImageView ivNumShow,
      @NonNull KeyboardView keyboardView, @NonNull LinearLayout llCustomize,
      @NonNull LinearLayout llGiftNum, @NonNull FrameLayout pagerRoot, @NonNull RadioButton rb1,
      @NonNull RadioButton rb10, @NonNull TextView rb11, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rb6, @NonNull RadioButton rb7, @NonNull RadioButton rb8,
      @NonNull RadioButton rb9, @NonNull RadioButton rbGift, @NonNull RadioButton rbGiftBag,
      @NonNull RadioButton rbGiftIntegral, @NonNull RadioButton rbGiftMagic,
      @NonNull RadioButton rbGiftNoble, @NonNull RadioGroup rgGiftBag,
      @NonNull RadioGroup rgGiftPrice, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBackpack, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlIntegral, @NonNull RelativeLayout rlMoreSwipe,
      @NonNull RelativeLayout rlRb11, @NonNull RecyclerView rvUser,
      @NonNull RelativeLayout sendGiftLayout, @NonNull TextView tvAllMicTag,
      @NonNull TextView tvBackpack, @NonNull TextView tvGiftNum, @NonNull TextView tvJifen,
      @NonNull TextView tvJifenNum, @NonNull TextView tvMoreSwipe, @NonNull TextView tvOneBrush,
      @NonNull TextView tvTimingPrompt, @NonNull ImageView tvYuanbao, @NonNull TextView tvYuanbaoNum,
      @NonNull ViewPager vpGift, @NonNull ViewPager vpGiftBag, @NonNull ViewPager vpGiftIntegral,
      @NonNull ViewPager vpGiftMagic, @NonNull ViewPager vpGiftNoble) {
    // Each assignment stores the argument without a null check; bind guarantees non-null before
    // calling.
    this.rootView = rootView;
    this.anonymityCheck = anonymityCheck;
    this.blurGift = blurGift;
    this.btnMakePoints = btnMakePoints;
    this.btnRecharge = btnRecharge;
    this.btnSendGift = btnSendGift;
    this.dotViewGfit = dotViewGfit;
    this.dotViewGfitBag = dotViewGfitBag;
    this.dotViewGfitIntegral = dotViewGfitIntegral;
    this.dotViewGfitMagic = dotViewGfitMagic;
    this.dotViewGfitNoble = dotViewGfitNoble;
    this.flAllMic = flAllMic;
    this.flDashang = flDashang;
    this.imBillboard = imBillboard;
    this.ivAllMic = ivAllMic;
    this.ivAllRing = ivAllRing;
    this.ivNumShow = ivNumShow;
    this.keyboardView = keyboardView;
    this.llCustomize = llCustomize;
    this.llGiftNum = llGiftNum;
    this.pagerRoot = pagerRoot;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb11 = rb11;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.rbGift = rbGift;
    this.rbGiftBag = rbGiftBag;
    this.rbGiftIntegral = rbGiftIntegral;
    this.rbGiftMagic = rbGiftMagic;
    this.rbGiftNoble = rbGiftNoble;
    this.rgGiftBag = rgGiftBag;
    this.rgGiftPrice = rgGiftPrice;
    this.rl = rl;
    this.rlBackpack = rlBackpack;
    this.rlCoin = rlCoin;
    this.rlIntegral = rlIntegral;
    this.rlMoreSwipe = rlMoreSwipe;
    this.rlRb11 = rlRb11;
    this.rvUser = rvUser;
    this.sendGiftLayout = sendGiftLayout;
    this.tvAllMicTag = tvAllMicTag;
    this.tvBackpack = tvBackpack;
    this.tvGiftNum = tvGiftNum;
    this.tvJifen = tvJifen;
    this.tvJifenNum = tvJifenNum;
    this.tvMoreSwipe = tvMoreSwipe;
    this.tvOneBrush = tvOneBrush;
    this.tvTimingPrompt = tvTimingPrompt;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.vpGift = vpGift;
    this.vpGiftBag = vpGiftBag;
    this.vpGiftIntegral = vpGiftIntegral;
    this.vpGiftMagic = vpGiftMagic;
    this.vpGiftNoble = vpGiftNoble;
  }

  /**
   * Returns the same RelativeLayout that bind received, with no re-inflation, so repeated calls
   * yield one view instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Because no parent is given,
   * LayoutInflater does not build LayoutParams from the root's layout_ attributes.
   */
  @NonNull
  public static DialogGift2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false takes the path in the three-argument overload that never touches
    // parent, so no NullPointerException can arise here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is wanted. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search the wrong tree. A
    // non-null parent is still passed so the root receives proper LayoutParams.
    View root = inflater.inflate(R.layout.dialog_gift2, parent, false);
    // Precondition: parent must be non-null when attachToParent is true; otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      // The view is added before binding, so a failure in bind leaves the inflated view already
      // attached to the parent.
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, so lookups cover exactly the
    // dialog_gift2 tree.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one produced by inflate. The view must contain all
   * 61 ids below it and must itself be a RelativeLayout. The cast happens only after every lookup
   * succeeds, so a wrong root type surfaces as a ClassCastException rather than a missing-id
   * error.
   */
  @NonNull
  public static DialogGift2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every success path returns from inside this block, so control falls past it only through a
    // break. Assigning id before each lookup means that at that point id holds the one lookup that
    // failed.
    missingId: {
      id = R.id.anonymity_check;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id placed on the root would not be found here.
      CheckBox anonymityCheck = ViewBindings.findChildViewById(rootView, id);
      if (anonymityCheck == null) {
        break missingId;
      }

      // Lookups follow a fixed order by id name, and only the first failure is reported. If both
      // rb_5 and tv_giftNum were absent, the exception would name rb_5, because it is checked
      // earlier.
      id = R.id.blur_gift;
      BlurLayout blurGift = ViewBindings.findChildViewById(rootView, id);
      if (blurGift == null) {
        break missingId;
      }

      id = R.id.btn_makePoints;
      TextView btnMakePoints = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePoints == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_sendGift;
      TextView btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.dotView_gfit;
      CircleDotView dotViewGfit = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfit == null) {
        break missingId;
      }

      id = R.id.dotView_gfitBag;
      CircleDotView dotViewGfitBag = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitBag == null) {
        break missingId;
      }

      id = R.id.dotView_gfitIntegral;
      CircleDotView dotViewGfitIntegral = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitIntegral == null) {
        break missingId;
      }

      id = R.id.dotView_gfitMagic;
      CircleDotView dotViewGfitMagic = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitMagic == null) {
        break missingId;
      }

      id = R.id.dotView_gfitNoble;
      CircleDotView dotViewGfitNoble = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitNoble == null) {
        break missingId;
      }

      id = R.id.fl_allMic;
      FrameLayout flAllMic = ViewBindings.findChildViewById(rootView, id);
      if (flAllMic == null) {
        break missingId;
      }

      id = R.id.fl_dashang;
      FrameLayout flDashang = ViewBindings.findChildViewById(rootView, id);
      if (flDashang == null) {
        break missingId;
      }

      id = R.id.im_billboard;
      ImageView imBillboard = ViewBindings.findChildViewById(rootView, id);
      if (imBillboard == null) {
        break missingId;
      }

      id = R.id.iv_allMic;
      ImageView ivAllMic = ViewBindings.findChildViewById(rootView, id);
      if (ivAllMic == null) {
        break missingId;
      }

      id = R.id.iv_all_ring;
      ImageView ivAllRing = ViewBindings.findChildViewById(rootView, id);
      if (ivAllRing == null) {
        break missingId;
      }

      id = R.id.iv_num_show;
      ImageView ivNumShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNumShow == null) {
        break missingId;
      }

      // The generic lookup infers its type from the assignment. If a view with this id exists but
      // is not the app's KeyboardView, the result is a ClassCastException, not the missing-view
      // path.
      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_customize;
      LinearLayout llCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llCustomize == null) {
        break missingId;
      }

      id = R.id.ll_giftNum;
      LinearLayout llGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum == null) {
        break missingId;
      }

      id = R.id.pagerRoot;
      FrameLayout pagerRoot = ViewBindings.findChildViewById(rootView, id);
      if (pagerRoot == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_11;
      // Looked up as a TextView, so a RadioButton or any other TextView subclass under R.id.rb_11
      // is accepted.
      TextView rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb_7;
      RadioButton rb7 = ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rb_8;
      RadioButton rb8 = ViewBindings.findChildViewById(rootView, id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.rb_9;
      RadioButton rb9 = ViewBindings.findChildViewById(rootView, id);
      if (rb9 == null) {
        break missingId;
      }

      id = R.id.rb_gift;
      RadioButton rbGift = ViewBindings.findChildViewById(rootView, id);
      if (rbGift == null) {
        break missingId;
      }

      id = R.id.rb_giftBag;
      RadioButton rbGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftBag == null) {
        break missingId;
      }

      id = R.id.rb_giftIntegral;
      RadioButton rbGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftIntegral == null) {
        break missingId;
      }

      id = R.id.rb_giftMagic;
      RadioButton rbGiftMagic = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftMagic == null) {
        break missingId;
      }

      id = R.id.rb_giftNoble;
      RadioButton rbGiftNoble = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftNoble == null) {
        break missingId;
      }

      id = R.id.rg_giftBag;
      RadioGroup rgGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftBag == null) {
        break missingId;
      }

      id = R.id.rg_giftPrice;
      RadioGroup rgGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftPrice == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_backpack;
      RelativeLayout rlBackpack = ViewBindings.findChildViewById(rootView, id);
      if (rlBackpack == null) {
        break missingId;
      }

      id = R.id.rl_coin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rl_more_swipe;
      RelativeLayout rlMoreSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreSwipe == null) {
        break missingId;
      }

      id = R.id.rl_rb11;
      RelativeLayout rlRb11 = ViewBindings.findChildViewById(rootView, id);
      if (rlRb11 == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.sendGiftLayout;
      RelativeLayout sendGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftLayout == null) {
        break missingId;
      }

      id = R.id.tv_allMicTag;
      TextView tvAllMicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMicTag == null) {
        break missingId;
      }

      id = R.id.tv_backpack;
      TextView tvBackpack = ViewBindings.findChildViewById(rootView, id);
      if (tvBackpack == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_jifenNum;
      TextView tvJifenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenNum == null) {
        break missingId;
      }

      id = R.id.tv_more_swipe;
      TextView tvMoreSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSwipe == null) {
        break missingId;
      }

      id = R.id.tv_one_brush;
      TextView tvOneBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBrush == null) {
        break missingId;
      }

      id = R.id.tv_timing_prompt;
      TextView tvTimingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingPrompt == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao;
      // Looked up as an ImageView, in step with the field's declared type.
      ImageView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_yuanbaoNum;
      TextView tvYuanbaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoNum == null) {
        break missingId;
      }

      id = R.id.vp_gift;
      ViewPager vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      id = R.id.vp_giftBag;
      ViewPager vpGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftBag == null) {
        break missingId;
      }

      id = R.id.vp_giftIntegral;
      ViewPager vpGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftIntegral == null) {
        break missingId;
      }

      id = R.id.vp_giftMagic;
      ViewPager vpGiftMagic = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftMagic == null) {
        break missingId;
      }

      id = R.id.vp_giftNoble;
      ViewPager vpGiftNoble = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftNoble == null) {
        break missingId;
      }

      // Reached only when all 61 locals are non-null. The argument order must match the
      // constructor's parameter list exactly.
      return new DialogGift2Binding((RelativeLayout) rootView, anonymityCheck, blurGift,
          btnMakePoints, btnRecharge, btnSendGift, dotViewGfit, dotViewGfitBag, dotViewGfitIntegral,
          dotViewGfitMagic, dotViewGfitNoble, flAllMic, flDashang, imBillboard, ivAllMic, ivAllRing,
          ivNumShow, keyboardView, llCustomize, llGiftNum, pagerRoot, rb1, rb10, rb11, rb2, rb3,
          rb4, rb5, rb6, rb7, rb8, rb9, rbGift, rbGiftBag, rbGiftIntegral, rbGiftMagic,
          rbGiftNoble, rgGiftBag, rgGiftPrice, rl, rlBackpack, rlCoin, rlIntegral, rlMoreSwipe,
          rlRb11, rvUser, sendGiftLayout, tvAllMicTag, tvBackpack, tvGiftNum, tvJifen, tvJifenNum,
          tvMoreSwipe, tvOneBrush, tvTimingPrompt, tvYuanbao, tvYuanbaoNum, vpGift, vpGiftBag,
          vpGiftIntegral, vpGiftMagic, vpGiftNoble);
    }
    // Runs only after a break, with id set to the failed lookup. getResourceName returns a name of
    // the form package:id/entry, for example ending in id/rb_5. If the id cannot be resolved in
    // these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, keeping bind's @NonNull
    // contract. The message carries the resolved resource name, so the failing view can be found
    // in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
