/*
 * Binds the views of the dialog_gift4 layout to typed fields, so callers can reach each one
 * without repeated findViewById calls. Callers get an instance from inflate, which inflates the
 * layout and may attach it to a parent, or from bind, which works on a tree that is already
 * inflated; both paths end in bind. bind looks up each required id under the root and stops at the
 * first one it cannot find, throwing with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor. The result holds fixed references to those views and to
 * the root returned by getRoot, and keeps no other state.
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
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RoundImageView;

/**
 * Instances exist only after bind has found every listed view, so code holding one can read any
 * public field without a null check. The fields are final, but they point at the live widgets of
 * the inflated tree, so changes made through them act on that tree directly.
 */
public final class DialogGift4Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as RelativeLayout. bind casts the given
   * root to that type, so a tree whose root is another class fails at that cast rather than later.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox anonymityCheck;

  @NonNull
  public final BlurLayout blurGift;

  @NonNull
  public final TextView btnMakePoints;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final CircleDotView dotViewGfit;

  @NonNull
  public final CircleDotView dotViewGfitBag;

  @NonNull
  public final FrameLayout flAllMic;

  @NonNull
  public final FrameLayout flDashang;

  @NonNull
  public final ImageView ivAllMic;

  @NonNull
  public final ImageView ivAllRing;

  @NonNull
  public final ImageView ivLucky1;

  @NonNull
  public final ImageView ivLucky2;

  @NonNull
  public final ImageView ivLucky3;

  @NonNull
  public final ImageView ivLuckyIcon;

  @NonNull
  public final ImageView ivLuckyTime;

  @NonNull
  public final ImageView ivNumShow;

  @NonNull
  public final RoundImageView ivWeekTop1;

  @NonNull
  public final RoundImageView ivWeekTop2;

  @NonNull
  public final RoundImageView ivWeekTop3;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final LinearLayout llTopThree;

  @NonNull
  public final LinearLayout llUserList;

  @NonNull
  public final FrameLayout pagerRoot;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  /**
   * Typed as TextView, although its neighbours rb1 to rb10 are RadioButtons, so RadioButton
   * methods are not reachable through it without a cast. Changing its type means changing the
   * matching lookup in bind as well, because the variable's type there decides what the found view
   * is cast to.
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
  public final RadioButton rbGiftBag;

  @NonNull
  public final RadioGroup rgGiftPrice;

  /**
   * Declared as LinearLayout, while rgGiftPrice is a RadioGroup. RadioGroup behaviour such as a
   * checked-change listener is therefore not reachable through this field without a cast.
   */
  @NonNull
  public final LinearLayout rgGiftTab;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBackpack;

  @NonNull
  public final RelativeLayout rlBroadcast;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlGiftHome;

  @NonNull
  public final RelativeLayout rlGiftTop;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlLucky;

  @NonNull
  public final RelativeLayout rlLuckyScroll;

  @NonNull
  public final RelativeLayout rlMoreSwipe;

  @NonNull
  public final RelativeLayout rlRb11;

  @NonNull
  public final RelativeLayout rlTopThree;

  @NonNull
  public final RecyclerView rvGiftTab;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final RelativeLayout sendGiftLayout;

  @NonNull
  public final TextView tvAllMicTag;

  @NonNull
  public final TextView tvBackpack;

  @NonNull
  public final MarqueeTextView tvBroadcast;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvLuckyBoxTip;

  @NonNull
  public final TextView tvLuckyContent;

  @NonNull
  public final TextView tvMoreSwipe;

  @NonNull
  public final TextView tvOneBrush;

  @NonNull
  public final TextView tvTimingPrompt;

  /**
   * Held as ImageView, unlike the other tv fields, which are declared as TextView or
   * MarqueeTextView, so text setters are not available here; the lookup in bind uses the same
   * type.
   */
  @NonNull
  public final ImageView tvYuanbao;

  @NonNull
  public final TextView tvYuanbaoNum;

  @NonNull
  public final ViewPager vpGift;

  @NonNull
  public final ViewPager vpGiftBag;

  /**
   * Private, so bind is the only way to create an instance; it just stores the references it is
   * given. Parameters follow the alphabetical order of the field names, for example rb1, rb10,
   * rb11, rb2. The call in bind must pass its arguments in exactly that order, because many share
   * a type, so swapping two of them still compiles and wires a field to the wrong view.
   */
  private DialogGift4Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox anonymityCheck,
      @NonNull BlurLayout blurGift, @NonNull TextView btnMakePoints, @NonNull TextView btnRecharge,
      @NonNull TextView btnSendGift, @NonNull CircleDotView dotViewGfit,
      @NonNull CircleDotView dotViewGfitBag, @NonNull FrameLayout flAllMic,
      @NonNull FrameLayout flDashang, @NonNull ImageView ivAllMic, @NonNull ImageView ivAllRing,
      @NonNull ImageView ivLucky1, @NonNull ImageView ivLucky2, @NonNull ImageView ivLucky3,
      @NonNull ImageView ivLuckyIcon, @NonNull ImageView ivLuckyTime, @NonNull ImageView ivNumShow,
      @NonNull RoundImageView ivWeekTop1, @NonNull RoundImageView ivWeekTop2,
      @NonNull RoundImageView ivWeekTop3, @NonNull KeyboardView keyboardView,
      @NonNull LinearLayout llCustomize, @NonNull LinearLayout llGiftNum,
      @NonNull LinearLayout llTopThree, @NonNull LinearLayout llUserList,
      @NonNull FrameLayout pagerRoot, @NonNull RadioButton rb1, @NonNull RadioButton rb10,
      @NonNull TextView rb11, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rb6,
      @NonNull RadioButton rb7, @NonNull RadioButton rb8, @NonNull RadioButton rb9,
      @NonNull RadioButton rbGiftBag, @NonNull RadioGroup rgGiftPrice,
      @NonNull LinearLayout rgGiftTab, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBackpack, @NonNull RelativeLayout rlBroadcast,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlGiftHome,
      @NonNull RelativeLayout rlGiftTop, @NonNull RelativeLayout rlIntegral,
      @NonNull RelativeLayout rlLucky, @NonNull RelativeLayout rlLuckyScroll,
      @NonNull RelativeLayout rlMoreSwipe, @NonNull RelativeLayout rlRb11,
      @NonNull RelativeLayout rlTopThree, @NonNull RecyclerView rvGiftTab,
      @NonNull RecyclerView rvUser, @NonNull RelativeLayout sendGiftLayout,
      @NonNull TextView tvAllMicTag, @NonNull TextView tvBackpack,
      @NonNull MarqueeTextView tvBroadcast, @NonNull TextView tvExchange,
      @NonNull TextView tvGiftNum, @NonNull TextView tvJifen, @NonNull TextView tvJifenNum,
      @NonNull TextView tvLuckyBoxTip, @NonNull TextView tvLuckyContent,
      @NonNull TextView tvMoreSwipe, @NonNull TextView tvOneBrush,
      @NonNull TextView tvTimingPrompt, @NonNull ImageView tvYuanbao,
      @NonNull TextView tvYuanbaoNum, @NonNull ViewPager vpGift,
      @NonNull ViewPager vpGiftBag) {
    // These are plain stores with no checks, because bind has already rejected any tree that lacks
    // one of these views.
    this.rootView = rootView;
    this.anonymityCheck = anonymityCheck;
    this.blurGift = blurGift;
    this.btnMakePoints = btnMakePoints;
    this.btnRecharge = btnRecharge;
    this.btnSendGift = btnSendGift;
    this.dotViewGfit = dotViewGfit;
    this.dotViewGfitBag = dotViewGfitBag;
    this.flAllMic = flAllMic;
    this.flDashang = flDashang;
    this.ivAllMic = ivAllMic;
    this.ivAllRing = ivAllRing;
    this.ivLucky1 = ivLucky1;
    this.ivLucky2 = ivLucky2;
    this.ivLucky3 = ivLucky3;
    this.ivLuckyIcon = ivLuckyIcon;
    this.ivLuckyTime = ivLuckyTime;
    this.ivNumShow = ivNumShow;
    this.ivWeekTop1 = ivWeekTop1;
    this.ivWeekTop2 = ivWeekTop2;
    this.ivWeekTop3 = ivWeekTop3;
    this.keyboardView = keyboardView;
    this.llCustomize = llCustomize;
    this.llGiftNum = llGiftNum;
    this.llTopThree = llTopThree;
    this.llUserList = llUserList;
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
    this.rbGiftBag = rbGiftBag;
    this.rgGiftPrice = rgGiftPrice;
    this.rgGiftTab = rgGiftTab;
    this.rl = rl;
    this.rlBackpack = rlBackpack;
    this.rlBroadcast = rlBroadcast;
    this.rlCoin = rlCoin;
    this.rlGiftHome = rlGiftHome;
    this.rlGiftTop = rlGiftTop;
    this.rlIntegral = rlIntegral;
    this.rlLucky = rlLucky;
    this.rlLuckyScroll = rlLuckyScroll;
    this.rlMoreSwipe = rlMoreSwipe;
    this.rlRb11 = rlRb11;
    this.rlTopThree = rlTopThree;
    this.rvGiftTab = rvGiftTab;
    this.rvUser = rvUser;
    this.sendGiftLayout = sendGiftLayout;
    this.tvAllMicTag = tvAllMicTag;
    this.tvBackpack = tvBackpack;
    this.tvBroadcast = tvBroadcast;
    this.tvExchange = tvExchange;
    this.tvGiftNum = tvGiftNum;
    this.tvJifen = tvJifen;
    this.tvJifenNum = tvJifenNum;
    this.tvLuckyBoxTip = tvLuckyBoxTip;
    this.tvLuckyContent = tvLuckyContent;
    this.tvMoreSwipe = tvMoreSwipe;
    this.tvOneBrush = tvOneBrush;
    this.tvTimingPrompt = tvTimingPrompt;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.vpGift = vpGift;
    this.vpGiftBag = vpGiftBag;
  }

  /**
   * Implements ViewBinding with a narrower RelativeLayout return type, so callers get the root
   * without casting. Every public field refers to a view inside this root's tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is
   * attached nowhere, so the caller must add getRoot to a window or view itself.
   */
  @NonNull
  public static DialogGift4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because addView is called
   * on it directly. When attachToParent is false, parent may be null and is used only to build
   * layout params.
   */
  @NonNull
  public static DialogGift4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. With a non-null
    // parent, LayoutInflater still uses it to build the root's layout params. The call then
    // returns the inflated root itself rather than the parent, which is what bind needs in order
    // to search the ids and cast to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_gift4, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view;
      // addView with no index places it after parent's existing children.
      parent.addView(root);
    }
    // bind runs after the optional addView, so by the time it checks the ids the root is already
    // among parent's children.
    return bind(root);
  }

  /**
   * Checks and wraps an inflated dialog_gift4 tree. Each view is looked up in a fixed order, and
   * the first id that cannot be found ends the search with a NullPointerException naming that id.
   * rootView must itself be a RelativeLayout, because the constructor call casts it. Example: if
   * nothing under the root has btn_recharge, the lookups for anonymity_check, blur_gift and
   * btn_makePoints succeed, then id becomes R.id.btn_recharge and the lookup returns null. Control
   * breaks out of the block with id still holding that value, so the message names btn_recharge.
   */
  @NonNull
  public static DialogGift4Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that,
    // after a break, it still tells which view was not found.
    int id;
    // Labeled block used as the single exit for every failed lookup. break missingId jumps past
    // the return to the error code below, so success returns from inside the block and the code
    // after it runs only on failure.
    missingId: {
      // id must be assigned before each lookup, not after. If a new lookup were added without
      // first updating id, a failure there would report the previous view's name.
      id = R.id.anonymity_check;
      // findChildViewById returns a generic type inferred from the variable, so the declared type
      // here is the cast target. A view of another class under this id fails with
      // ClassCastException instead of reaching the null branch.
      CheckBox anonymityCheck = ViewBindings.findChildViewById(rootView, id);
      if (anonymityCheck == null) {
        break missingId;
      }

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

      id = R.id.iv_lucky_1;
      ImageView ivLucky1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky1 == null) {
        break missingId;
      }

      id = R.id.iv_lucky_2;
      ImageView ivLucky2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky2 == null) {
        break missingId;
      }

      id = R.id.iv_lucky_3;
      ImageView ivLucky3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLucky3 == null) {
        break missingId;
      }

      id = R.id.iv_lucky_icon;
      ImageView ivLuckyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyIcon == null) {
        break missingId;
      }

      id = R.id.iv_lucky_time;
      ImageView ivLuckyTime = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyTime == null) {
        break missingId;
      }

      id = R.id.iv_num_show;
      ImageView ivNumShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNumShow == null) {
        break missingId;
      }

      id = R.id.iv_week_top1;
      RoundImageView ivWeekTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekTop1 == null) {
        break missingId;
      }

      id = R.id.iv_week_top2;
      RoundImageView ivWeekTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekTop2 == null) {
        break missingId;
      }

      id = R.id.iv_week_top3;
      RoundImageView ivWeekTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekTop3 == null) {
        break missingId;
      }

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

      id = R.id.ll_top_three;
      LinearLayout llTopThree = ViewBindings.findChildViewById(rootView, id);
      if (llTopThree == null) {
        break missingId;
      }

      id = R.id.ll_user_list;
      LinearLayout llUserList = ViewBindings.findChildViewById(rootView, id);
      if (llUserList == null) {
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

      // rb_11 is read as a TextView, unlike the RadioButton lookups around it; the field and the
      // constructor parameter share that type.
      id = R.id.rb_11;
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

      id = R.id.rb_giftBag;
      RadioButton rbGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftBag == null) {
        break missingId;
      }

      id = R.id.rg_giftPrice;
      RadioGroup rgGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftPrice == null) {
        break missingId;
      }

      // Read as LinearLayout, so a RadioGroup under this id also passes, since RadioGroup extends
      // LinearLayout.
      id = R.id.rg_gift_tab;
      LinearLayout rgGiftTab = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftTab == null) {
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

      id = R.id.rl_broadcast;
      RelativeLayout rlBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadcast == null) {
        break missingId;
      }

      id = R.id.rl_coin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rl_gift_home;
      RelativeLayout rlGiftHome = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftHome == null) {
        break missingId;
      }

      id = R.id.rl_gift_top;
      RelativeLayout rlGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftTop == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rl_lucky;
      RelativeLayout rlLucky = ViewBindings.findChildViewById(rootView, id);
      if (rlLucky == null) {
        break missingId;
      }

      id = R.id.rl_lucky_scroll;
      RelativeLayout rlLuckyScroll = ViewBindings.findChildViewById(rootView, id);
      if (rlLuckyScroll == null) {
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

      id = R.id.rl_top_three;
      RelativeLayout rlTopThree = ViewBindings.findChildViewById(rootView, id);
      if (rlTopThree == null) {
        break missingId;
      }

      id = R.id.rv_gift_tab;
      RecyclerView rvGiftTab = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftTab == null) {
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

      // The view under tv_broadcast must be a MarqueeTextView or a subclass of it, or this
      // assignment throws ClassCastException.
      id = R.id.tv_broadcast;
      MarqueeTextView tvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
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

      id = R.id.tv_lucky_box_tip;
      TextView tvLuckyBoxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBoxTip == null) {
        break missingId;
      }

      id = R.id.tv_lucky_content;
      TextView tvLuckyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyContent == null) {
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

      // Read as ImageView despite the tv start of its name, matching the field's declared type.
      id = R.id.tv_yuanbao;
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

      // This is the last required lookup, so reaching the return below means none of the ids went
      // unfound.
      id = R.id.vp_giftBag;
      ViewPager vpGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftBag == null) {
        break missingId;
      }

      // Only success exit. The root's type has not been checked until this cast, so a root of
      // another class throws ClassCastException here, after all child lookups have passed.
      // Arguments must stay in the constructor's parameter order.
      return new DialogGift4Binding((RelativeLayout) rootView, anonymityCheck, blurGift,
          btnMakePoints, btnRecharge, btnSendGift, dotViewGfit, dotViewGfitBag, flAllMic, flDashang,
          ivAllMic, ivAllRing, ivLucky1, ivLucky2, ivLucky3, ivLuckyIcon, ivLuckyTime, ivNumShow,
          ivWeekTop1, ivWeekTop2, ivWeekTop3, keyboardView, llCustomize, llGiftNum, llTopThree,
          llUserList, pagerRoot, rb1, rb10, rb11, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9, rbGiftBag,
          rgGiftPrice, rgGiftTab, rl, rlBackpack, rlBroadcast, rlCoin, rlGiftHome, rlGiftTop,
          rlIntegral, rlLucky, rlLuckyScroll, rlMoreSwipe, rlRb11, rlTopThree, rvGiftTab, rvUser,
          sendGiftLayout, tvAllMicTag, tvBackpack, tvBroadcast, tvExchange, tvGiftNum, tvJifen,
          tvJifenNum, tvLuckyBoxTip, tvLuckyContent, tvMoreSwipe, tvOneBrush, tvTimingPrompt,
          tvYuanbao, tvYuanbaoNum, vpGift, vpGiftBag);
    }
    // Runs only after a break, with id holding the first id that could not be found.
    // getResourceName turns it into the full resource name with package, type and entry, which is
    // far easier to trace than the raw integer. This local may share the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. A caller
    // that must accept a tree without some of these views has to catch this exception or remove
    // that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
