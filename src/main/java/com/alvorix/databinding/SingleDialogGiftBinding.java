/*
 * Holds typed references to the views of the single_dialog_gift layout, so callers can reach each
 * one without calling findViewById themselves. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required child by resource id, one at a
 * time in a fixed order, and passes them all to the private constructor. If any lookup returns
 * null, bind stops at that id and throws a NullPointerException naming it, so a binding object
 * exists only when every field has been filled. The root view must be a RelativeLayout, because
 * bind casts it to one.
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
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RoundImageView;

/**
 * Implements ViewBinding and meets its getRoot contract by returning the RelativeLayout given to
 * bind. Instances come only from the static inflate and bind methods, because the constructor is
 * private. Every view reference is held in a final field, so a binding never changes which views
 * it points to after it is created.
 */
public final class SingleDialogGiftBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is typed
   * RelativeLayout because bind casts the view it receives to that class before constructing the
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is marked NonNull, and this holds for any instance made by bind,
   * because bind throws before construction when any lookup returns null. The constructor does not
   * check the annotation again.
   */
  @NonNull
  public final CheckBox anonymityCheck;

  /**
   * BlurLayout, MarqueeTextView, RoundImageView and KeyboardView come from this app's own
   * packages. The layout must declare these ids with those classes or subclasses of them, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BlurLayout blurGift;

  @NonNull
  public final TextView btnMakePoints;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final FrameLayout flAllMic;

  @NonNull
  public final FrameLayout flDashang;

  @NonNull
  public final ImageView imAchievement;

  @NonNull
  public final ImageView imFirstRecharge;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ImageView imInteraction;

  @NonNull
  public final ImageView imRecharge;

  @NonNull
  public final ImageView ivAllMic;

  @NonNull
  public final ImageView ivAllRing;

  @NonNull
  public final ImageView ivAllWeb;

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

  /**
   * ivWeekTop1 to ivWeekTop3 are typed RoundImageView rather than plain ImageView. Callers can
   * therefore pass them wherever a RoundImageView is needed without casting.
   */
  @NonNull
  public final RoundImageView ivWeekTop1;

  @NonNull
  public final RoundImageView ivWeekTop2;

  @NonNull
  public final RoundImageView ivWeekTop3;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llAchievement;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final LinearLayout llGiftTab;

  @NonNull
  public final LinearLayout llGiftTime;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTopThree;

  @NonNull
  public final LinearLayout llUserList;

  @NonNull
  public final FrameLayout pagerRoot;

  /**
   * rb1 through rb10 are RadioButton fields. Whether they sit inside rgGiftPrice is decided by the
   * layout, not by this class, which fetches each one by its own id from the root.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  /**
   * rb11 is declared as TextView, unlike rb1 to rb10. Code using this field gets only TextView
   * methods such as setText, not setChecked, unless it casts the view.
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

  /**
   * Typed RadioGroup, so callers can read or listen for its checked child. bind fetches it
   * separately and does not reach the rb fields through it.
   */
  @NonNull
  public final RadioGroup rgGiftPrice;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBackpack;

  @NonNull
  public final RelativeLayout rlBroadcast;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlFirstRecharge;

  @NonNull
  public final RelativeLayout rlGiftBag;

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

  /**
   * Despite its rv prefix, this field is a RoundImageView, not a RecyclerView like rvGiftTab and
   * rvUser. The view with id rv_line must be of that class for bind's cast to succeed.
   */
  @NonNull
  public final RoundImageView rvLine;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final RelativeLayout sendGiftLayout;

  @NonNull
  public final TextView tvAllMicTag;

  @NonNull
  public final TextView tvBackpack;

  @NonNull
  public final TextView tvBag;

  /**
   * Typed as the app's MarqueeTextView rather than TextView, so any methods that class adds are
   * available without a cast.
   */
  @NonNull
  public final MarqueeTextView tvBroadcast;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftTime;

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
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTimingPrompt;

  /**
   * Named with the tv prefix but typed ImageView. It exposes image methods, not setText.
   */
  @NonNull
  public final ImageView tvYuanbao;

  @NonNull
  public final TextView tvYuanbaoNum;

  /**
   * This is the androidx.viewpager ViewPager, so any adapter set on it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private and called only at the end of bind, after every lookup has succeeded, so each argument
   * is stored as given with no null checks. The parameter order must match the argument list in
   * bind exactly. Many neighbouring parameters share a type, so swapping two of them would still
   * compile and would silently bind the wrong views.
   */
  private SingleDialogGiftBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox anonymityCheck,
      @NonNull BlurLayout blurGift, @NonNull TextView btnMakePoints, @NonNull TextView btnRecharge,
      @NonNull TextView btnSendGift, @NonNull FrameLayout flAllMic, @NonNull FrameLayout flDashang,
      @NonNull ImageView imAchievement, @NonNull ImageView imFirstRecharge,
      @NonNull ImageView imGift, @NonNull ImageView imInteraction, @NonNull ImageView imRecharge,
      @NonNull ImageView ivAllMic, @NonNull ImageView ivAllRing, @NonNull ImageView ivAllWeb,
      @NonNull ImageView ivLucky1, @NonNull ImageView ivLucky2, @NonNull ImageView ivLucky3,
      @NonNull ImageView ivLuckyIcon, @NonNull ImageView ivLuckyTime, @NonNull ImageView ivNumShow,
      @NonNull RoundImageView ivWeekTop1, @NonNull RoundImageView ivWeekTop2,
      @NonNull RoundImageView ivWeekTop3, @NonNull KeyboardView keyboardView,
      @NonNull LinearLayout llAchievement, @NonNull LinearLayout llCustomize,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llGiftNum,
      @NonNull LinearLayout llGiftTab, @NonNull LinearLayout llGiftTime,
      @NonNull LinearLayout llInteraction, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTopThree, @NonNull LinearLayout llUserList,
      @NonNull FrameLayout pagerRoot, @NonNull RadioButton rb1, @NonNull RadioButton rb10,
      @NonNull TextView rb11, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rb6,
      @NonNull RadioButton rb7, @NonNull RadioButton rb8, @NonNull RadioButton rb9,
      @NonNull RadioGroup rgGiftPrice, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBackpack, @NonNull RelativeLayout rlBroadcast,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlFirstRecharge,
      @NonNull RelativeLayout rlGiftBag, @NonNull RelativeLayout rlGiftHome,
      @NonNull RelativeLayout rlGiftTop, @NonNull RelativeLayout rlIntegral,
      @NonNull RelativeLayout rlLucky, @NonNull RelativeLayout rlLuckyScroll,
      @NonNull RelativeLayout rlMoreSwipe, @NonNull RelativeLayout rlRb11,
      @NonNull RelativeLayout rlTopThree, @NonNull RecyclerView rvGiftTab,
      @NonNull RoundImageView rvLine, @NonNull RecyclerView rvUser,
      @NonNull RelativeLayout sendGiftLayout, @NonNull TextView tvAllMicTag,
      @NonNull TextView tvBackpack, @NonNull TextView tvBag,
      @NonNull MarqueeTextView tvBroadcast, @NonNull TextView tvExchange,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftTime, @NonNull TextView tvJifen,
      @NonNull TextView tvJifenNum, @NonNull TextView tvLuckyBoxTip,
      @NonNull TextView tvLuckyContent, @NonNull TextView tvMoreSwipe,
      @NonNull TextView tvOneBrush, @NonNull TextView tvRecharge, @NonNull TextView tvTiming,
      @NonNull TextView tvTimingPrompt, @NonNull ImageView tvYuanbao,
      @NonNull TextView tvYuanbaoNum, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.anonymityCheck = anonymityCheck;
    this.blurGift = blurGift;
    this.btnMakePoints = btnMakePoints;
    this.btnRecharge = btnRecharge;
    this.btnSendGift = btnSendGift;
    this.flAllMic = flAllMic;
    this.flDashang = flDashang;
    this.imAchievement = imAchievement;
    this.imFirstRecharge = imFirstRecharge;
    this.imGift = imGift;
    this.imInteraction = imInteraction;
    this.imRecharge = imRecharge;
    this.ivAllMic = ivAllMic;
    this.ivAllRing = ivAllRing;
    this.ivAllWeb = ivAllWeb;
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
    this.llAchievement = llAchievement;
    this.llCustomize = llCustomize;
    this.llGift = llGift;
    this.llGiftNum = llGiftNum;
    this.llGiftTab = llGiftTab;
    this.llGiftTime = llGiftTime;
    this.llInteraction = llInteraction;
    this.llTab = llTab;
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
    this.rgGiftPrice = rgGiftPrice;
    this.rl = rl;
    this.rlBackpack = rlBackpack;
    this.rlBroadcast = rlBroadcast;
    this.rlCoin = rlCoin;
    this.rlFirstRecharge = rlFirstRecharge;
    this.rlGiftBag = rlGiftBag;
    this.rlGiftHome = rlGiftHome;
    this.rlGiftTop = rlGiftTop;
    this.rlIntegral = rlIntegral;
    this.rlLucky = rlLucky;
    this.rlLuckyScroll = rlLuckyScroll;
    this.rlMoreSwipe = rlMoreSwipe;
    this.rlRb11 = rlRb11;
    this.rlTopThree = rlTopThree;
    this.rvGiftTab = rvGiftTab;
    this.rvLine = rvLine;
    this.rvUser = rvUser;
    this.sendGiftLayout = sendGiftLayout;
    this.tvAllMicTag = tvAllMicTag;
    this.tvBackpack = tvBackpack;
    this.tvBag = tvBag;
    this.tvBroadcast = tvBroadcast;
    this.tvExchange = tvExchange;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftTime = tvGiftTime;
    this.tvJifen = tvJifen;
    this.tvJifenNum = tvJifenNum;
    this.tvLuckyBoxTip = tvLuckyBoxTip;
    this.tvLuckyContent = tvLuckyContent;
    this.tvMoreSwipe = tvMoreSwipe;
    this.tvOneBrush = tvOneBrush;
    this.tvRecharge = tvRecharge;
    this.tvTiming = tvTiming;
    this.tvTimingPrompt = tvTimingPrompt;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same RelativeLayout for the whole life of the binding. Covariant overriding allows
   * the return type to narrow from View to RelativeLayout, which saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The inflater then ignores the layout_ attributes of
   * the layout's root element, since no parent exists to build LayoutParams from. The caller must
   * add getRoot to a window or view hierarchy itself.
   */
  @NonNull
  public static SingleDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as attachToRoot to the inflater and attaches by hand afterwards, so the
   * returned binding wraps the inflated root whether or not it was attached. When parent is
   * non-null, the inflater still uses it to build LayoutParams for the root.
   */
  @NonNull
  public static SingleDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_dialog_gift, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when attachToParent is true the root is already inside
    // parent before its children are checked.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate, as long as it is a
   * RelativeLayout that holds every id below. The labeled block missingId lets any failed lookup
   * jump past the constructor to the error path with a single break, while id records which lookup
   * failed. Example: if the tree lacks R.id.rl_coin, the lookups through rl_broadcast succeed. id
   * is then set to R.id.rl_coin, findChildViewById returns null, the break skips the rest, and the
   * thrown message names rl_coin.
   */
  @NonNull
  public static SingleDialogGiftBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so at a break it still holds the id that was not found. The
    // error path reads nothing else from the block.
    int id;
    missingId: {
      // Ids are looked up in ascending text order of their names, which is why rb_10 and rb_11
      // come before rb_2 further down. The order matters only for deciding which missing id is
      // reported first.
      id = R.id.anonymity_check;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no descendant has the id. A rootView that is not a ViewGroup has no children, so
      // this first lookup already fails. The generic result is cast to the variable's type, so a
      // view of another class under this id throws ClassCastException here instead of taking the
      // null path.
      CheckBox anonymityCheck = ViewBindings.findChildViewById(rootView, id);
      if (anonymityCheck == null) {
        // Only the first missing id in this order is reported, and later ids are never looked up.
        // After adding one missing view, a rerun may report the next.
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

      id = R.id.im_achievement;
      ImageView imAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imAchievement == null) {
        break missingId;
      }

      id = R.id.im_first_recharge;
      ImageView imFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imFirstRecharge == null) {
        break missingId;
      }

      id = R.id.im_gift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.im_interaction;
      ImageView imInteraction = ViewBindings.findChildViewById(rootView, id);
      if (imInteraction == null) {
        break missingId;
      }

      id = R.id.im_recharge;
      ImageView imRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imRecharge == null) {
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

      id = R.id.iv_all_web;
      ImageView ivAllWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivAllWeb == null) {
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

      // Each RoundImageView lookup needs the layout to use that class or a subclass for the id. A
      // plain ImageView there would fail the cast.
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

      // The KeyboardView is looked up like any other child. Nothing here configures it, so setup
      // is left to the code that uses the binding.
      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_achievement;
      LinearLayout llAchievement = ViewBindings.findChildViewById(rootView, id);
      if (llAchievement == null) {
        break missingId;
      }

      id = R.id.ll_customize;
      LinearLayout llCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llCustomize == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_giftNum;
      LinearLayout llGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum == null) {
        break missingId;
      }

      id = R.id.ll_gift_tab;
      LinearLayout llGiftTab = ViewBindings.findChildViewById(rootView, id);
      if (llGiftTab == null) {
        break missingId;
      }

      id = R.id.ll_gift_time;
      LinearLayout llGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (llGiftTime == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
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

      // Each rb lookup is independent. A RadioButton missing from inside rgGiftPrice is still
      // reported under its own id, not under rg_giftPrice.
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

      // The variable type TextView must accept the view class the layout uses for rb_11. A
      // RadioButton there would also pass, because RadioButton extends TextView.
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

      id = R.id.rg_giftPrice;
      RadioGroup rgGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftPrice == null) {
        break missingId;
      }

      // rl is an ordinary descendant and never the root itself, since findChildViewById does not
      // check rootView.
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

      id = R.id.rl_first_recharge;
      RelativeLayout rlFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstRecharge == null) {
        break missingId;
      }

      id = R.id.rl_giftBag;
      RelativeLayout rlGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBag == null) {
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

      // The view with id rv_line must be a RoundImageView. A RecyclerView under this id would
      // throw ClassCastException here.
      id = R.id.rv_line;
      RoundImageView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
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

      id = R.id.tv_bag;
      TextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      // tv_broadcast must be a MarqueeTextView or a subclass. A plain TextView under this id would
      // fail the cast even though the id exists.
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

      id = R.id.tv_gift_time;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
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

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_timing_prompt;
      TextView tvTimingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingPrompt == null) {
        break missingId;
      }

      // A TextView under tv_yuanbao would throw ClassCastException here, because TextView is not
      // an ImageView.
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

      // This is the last check, and passing it is the only way the block reaches the constructor
      // with every local non-null.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed. A root of another type
      // that still holds every id therefore fails here with ClassCastException, not with the
      // missing-id message.
      return new SingleDialogGiftBinding((RelativeLayout) rootView, anonymityCheck, blurGift,
          btnMakePoints, btnRecharge, btnSendGift, flAllMic, flDashang, imAchievement,
          imFirstRecharge, imGift, imInteraction, imRecharge, ivAllMic, ivAllRing, ivAllWeb,
          ivLucky1, ivLucky2, ivLucky3, ivLuckyIcon, ivLuckyTime, ivNumShow, ivWeekTop1, ivWeekTop2,
          ivWeekTop3, keyboardView, llAchievement, llCustomize, llGift, llGiftNum, llGiftTab,
          llGiftTime, llInteraction, llTab, llTopThree, llUserList, pagerRoot, rb1, rb10, rb11, rb2,
          rb3, rb4, rb5, rb6, rb7, rb8, rb9, rgGiftPrice, rl, rlBackpack, rlBroadcast, rlCoin,
          rlFirstRecharge, rlGiftBag, rlGiftHome, rlGiftTop, rlIntegral, rlLucky, rlLuckyScroll,
          rlMoreSwipe, rlRb11, rlTopThree, rvGiftTab, rvLine, rvUser, sendGiftLayout, tvAllMicTag,
          tvBackpack, tvBag, tvBroadcast, tvExchange, tvGiftNum, tvGiftTime, tvJifen, tvJifenNum,
          tvLuckyBoxTip, tvLuckyContent, tvMoreSwipe, tvOneBrush, tvRecharge, tvTiming,
          tvTimingPrompt, tvYuanbao, tvYuanbaoNum, viewpager);
    }
    // Reached only through a break out of missingId. getResourceName turns the int id into its
    // full name in package:type/entry form, so the message names the layout id rather than a bare
    // number. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with unfilled
    // fields. Any caller of inflate or bind must expect this exception when the layout and this
    // class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
