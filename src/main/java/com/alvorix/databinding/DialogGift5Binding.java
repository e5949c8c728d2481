/*
 * Connects the dialog_gift5 layout to typed fields so that callers can reach its 83 child views
 * without calling findViewById again and again. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or they pass a root they inflated themselves
 * straight to bind. bind looks up each child ID in a fixed order. Only when every lookup succeeds
 * does it pass the views to the private constructor, so a constructed binding never holds a null
 * field. The first view that is absent stops the lookups and raises a NullPointerException naming
 * that view's resource entry. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvorix.progress.CircleProgressView;
import com.alvorix.widget.BlurLayout;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.RoundImageView;

/**
 * Holds one final reference for each required view of the layout, plus the root. The references
 * are fixed at construction and no method changes them, so a binding always points at the view
 * tree it was built from. If views in that tree are replaced later, this object does not follow
 * the change; bind must be called again to get fresh references.
 */
public final class DialogGift5Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this name keeps the leading capital of its ID, R.id.LuckProgressView.
   * The other fields are the camel-case form of snake-case IDs, for example btn_arrow becomes
   * btnArrow, so callers must use this exact spelling.
   */
  @NonNull
  public final CircleProgressView LuckProgressView;

  /**
   * BlurLayout, CircleImageView, RoundImageView, CircleProgressView and KeyboardView come from the
   * app's own packages. The layout must declare those same classes, or subclasses of them, under
   * the matching IDs, or the typed assignments in bind fail.
   */
  @NonNull
  public final BlurLayout blurGift;

  @NonNull
  public final TextView btnArrow;

  @NonNull
  public final TextView btnMakePoints;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final RelativeLayout cpGiftTopRl;

  @NonNull
  public final ImageView cpLeftIcon;

  @NonNull
  public final TextView cpNickName1;

  @NonNull
  public final TextView cpNickName2;

  @NonNull
  public final CircleImageView cpUserIcon1;

  @NonNull
  public final CircleImageView cpUserIcon2;

  @NonNull
  public final ImageView cpVipIcon1;

  @NonNull
  public final ImageView cpVipIcon2;

  @NonNull
  public final FrameLayout flAllMic;

  @NonNull
  public final ImageView ivAllMic;

  @NonNull
  public final ImageView ivAllRing;

  @NonNull
  public final ImageView ivNumShow;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final LinearLayout llGiftTab;

  @NonNull
  public final LinearLayout llGiftTime;

  @NonNull
  public final RelativeLayout llUserList;

  @NonNull
  public final LinearLayout luckBagRewardLl;

  @NonNull
  public final FrameLayout luckBigGiftUser;

  @NonNull
  public final TextView luckBigGiftUserTv;

  @NonNull
  public final TextView luckGiftEndTimeTv;

  @NonNull
  public final ImageView luckGiftIcon;

  @NonNull
  public final CircleImageView luckGiftTopIv1;

  @NonNull
  public final CircleImageView luckGiftTopIv2;

  @NonNull
  public final CircleImageView luckGiftTopIv3;

  @NonNull
  public final TextView luckGiftTopNumTv;

  @NonNull
  public final TextView luckGiftTopNumTv2;

  @NonNull
  public final RelativeLayout luckGiftTopRl;

  @NonNull
  public final TextView luckGiftTopTv1;

  @NonNull
  public final TextView luckGiftTopTv2;

  @NonNull
  public final TextView luckGiftTopTv3;

  @NonNull
  public final LinearLayout luckGiftTopll1;

  @NonNull
  public final LinearLayout luckGiftTopll2;

  @NonNull
  public final LinearLayout luckGiftTopll3;

  @NonNull
  public final TextView luckValuePercentTv;

  @NonNull
  public final LinearLayout luckValueProgressLl;

  @NonNull
  public final FrameLayout pagerRoot;

  @NonNull
  public final RadioButton rb10;

  /**
   * Declared as TextView, while the other rb fields are RadioButton. Any view under rb_11 that is
   * a TextView or a subclass of it satisfies the assignment in bind, and that includes a
   * RadioButton.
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
  public final ImageView rewardTop1;

  @NonNull
  public final ImageView rewardTop2;

  @NonNull
  public final ImageView rewardTop3;

  /**
   * Bound separately from the RadioButton fields. Whether those buttons sit inside this group is
   * decided by the layout, not by this class, which never links them.
   */
  @NonNull
  public final RadioGroup rgGiftPrice;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBackpack;

  @NonNull
  public final RelativeLayout rlCoin;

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
  public final RelativeLayout rlRb11;

  /**
   * Nothing in this class sets an adapter or a layout manager, so this list, like rvUser, shows no
   * items until a caller configures it.
   */
  @NonNull
  public final RecyclerView rvGiftTab;

  /**
   * A RoundImageView, not a RecyclerView, despite the rv prefix it shares with rvGiftTab and
   * rvUser. Only image-view methods are available on it.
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
  public final TextView tvOneBrush;

  @NonNull
  public final TextView tvTimingPrompt;

  /**
   * Declared as ImageView, so only ImageView methods are available on it, even though most
   * tv-prefixed fields here are TextViews.
   */
  @NonNull
  public final ImageView tvYuanbao;

  @NonNull
  public final TextView tvYuanbaoNum;

  /**
   * Like the RecyclerView fields, this pager is handed over with no adapter set here. It stays
   * empty until a caller supplies one.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so the only way to get an instance is through bind, called directly or through
   * inflate. bind calls this only after every argument has passed its null check. The constructor
   * only copies references and checks nothing, so any new call site must keep that guarantee
   * itself.
   */
  private DialogGift5Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView LuckProgressView, @NonNull BlurLayout blurGift,
      @NonNull TextView btnArrow, @NonNull TextView btnMakePoints, @NonNull TextView btnRecharge,
      @NonNull TextView btnSendGift, @NonNull RelativeLayout cpGiftTopRl,
      @NonNull ImageView cpLeftIcon, @NonNull TextView cpNickName1, @NonNull TextView cpNickName2,
      @NonNull CircleImageView cpUserIcon1, @NonNull CircleImageView cpUserIcon2,
      @NonNull ImageView cpVipIcon1, @NonNull ImageView cpVipIcon2, @NonNull FrameLayout flAllMic,
      @NonNull ImageView ivAllMic, @NonNull ImageView ivAllRing, @NonNull ImageView ivNumShow,
      @NonNull KeyboardView keyboardView, @NonNull LinearLayout llCustomize,
      @NonNull LinearLayout llGiftNum, @NonNull LinearLayout llGiftTab,
      @NonNull LinearLayout llGiftTime, @NonNull RelativeLayout llUserList,
      @NonNull LinearLayout luckBagRewardLl, @NonNull FrameLayout luckBigGiftUser,
      @NonNull TextView luckBigGiftUserTv, @NonNull TextView luckGiftEndTimeTv,
      @NonNull ImageView luckGiftIcon, @NonNull CircleImageView luckGiftTopIv1,
      @NonNull CircleImageView luckGiftTopIv2, @NonNull CircleImageView luckGiftTopIv3,
      @NonNull TextView luckGiftTopNumTv, @NonNull TextView luckGiftTopNumTv2,
      @NonNull RelativeLayout luckGiftTopRl, @NonNull TextView luckGiftTopTv1,
      @NonNull TextView luckGiftTopTv2, @NonNull TextView luckGiftTopTv3,
      @NonNull LinearLayout luckGiftTopll1, @NonNull LinearLayout luckGiftTopll2,
      @NonNull LinearLayout luckGiftTopll3, @NonNull TextView luckValuePercentTv,
      @NonNull LinearLayout luckValueProgressLl, @NonNull FrameLayout pagerRoot,
      @NonNull RadioButton rb10, @NonNull TextView rb11, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rb6, @NonNull RadioButton rb7, @NonNull RadioButton rb8,
      @NonNull ImageView rewardTop1, @NonNull ImageView rewardTop2, @NonNull ImageView rewardTop3,
      @NonNull RadioGroup rgGiftPrice, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBackpack, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlGiftBag, @NonNull RelativeLayout rlGiftHome,
      @NonNull RelativeLayout rlGiftTop, @NonNull RelativeLayout rlIntegral,
      @NonNull RelativeLayout rlLucky, @NonNull RelativeLayout rlRb11,
      @NonNull RecyclerView rvGiftTab, @NonNull RoundImageView rvLine, @NonNull RecyclerView rvUser,
      @NonNull RelativeLayout sendGiftLayout, @NonNull TextView tvAllMicTag,
      @NonNull TextView tvBackpack, @NonNull TextView tvBag, @NonNull TextView tvExchange,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftTime, @NonNull TextView tvJifen,
      @NonNull TextView tvJifenNum, @NonNull TextView tvOneBrush, @NonNull TextView tvTimingPrompt,
      @NonNull ImageView tvYuanbao, @NonNull TextView tvYuanbaoNum, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.LuckProgressView = LuckProgressView;
    this.blurGift = blurGift;
    this.btnArrow = btnArrow;
    this.btnMakePoints = btnMakePoints;
    this.btnRecharge = btnRecharge;
    this.btnSendGift = btnSendGift;
    this.cpGiftTopRl = cpGiftTopRl;
    this.cpLeftIcon = cpLeftIcon;
    this.cpNickName1 = cpNickName1;
    this.cpNickName2 = cpNickName2;
    this.cpUserIcon1 = cpUserIcon1;
    this.cpUserIcon2 = cpUserIcon2;
    this.cpVipIcon1 = cpVipIcon1;
    this.cpVipIcon2 = cpVipIcon2;
    this.flAllMic = flAllMic;
    this.ivAllMic = ivAllMic;
    this.ivAllRing = ivAllRing;
    this.ivNumShow = ivNumShow;
    this.keyboardView = keyboardView;
    this.llCustomize = llCustomize;
    this.llGiftNum = llGiftNum;
    this.llGiftTab = llGiftTab;
    this.llGiftTime = llGiftTime;
    this.llUserList = llUserList;
    this.luckBagRewardLl = luckBagRewardLl;
    this.luckBigGiftUser = luckBigGiftUser;
    this.luckBigGiftUserTv = luckBigGiftUserTv;
    this.luckGiftEndTimeTv = luckGiftEndTimeTv;
    this.luckGiftIcon = luckGiftIcon;
    this.luckGiftTopIv1 = luckGiftTopIv1;
    this.luckGiftTopIv2 = luckGiftTopIv2;
    this.luckGiftTopIv3 = luckGiftTopIv3;
    this.luckGiftTopNumTv = luckGiftTopNumTv;
    this.luckGiftTopNumTv2 = luckGiftTopNumTv2;
    this.luckGiftTopRl = luckGiftTopRl;
    this.luckGiftTopTv1 = luckGiftTopTv1;
    this.luckGiftTopTv2 = luckGiftTopTv2;
    this.luckGiftTopTv3 = luckGiftTopTv3;
    this.luckGiftTopll1 = luckGiftTopll1;
    this.luckGiftTopll2 = luckGiftTopll2;
    this.luckGiftTopll3 = luckGiftTopll3;
    this.luckValuePercentTv = luckValuePercentTv;
    this.luckValueProgressLl = luckValueProgressLl;
    this.pagerRoot = pagerRoot;
    this.rb10 = rb10;
    this.rb11 = rb11;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rewardTop1 = rewardTop1;
    this.rewardTop2 = rewardTop2;
    this.rewardTop3 = rewardTop3;
    this.rgGiftPrice = rgGiftPrice;
    this.rl = rl;
    this.rlBackpack = rlBackpack;
    this.rlCoin = rlCoin;
    this.rlGiftBag = rlGiftBag;
    this.rlGiftHome = rlGiftHome;
    this.rlGiftTop = rlGiftTop;
    this.rlIntegral = rlIntegral;
    this.rlLucky = rlLucky;
    this.rlRb11 = rlRb11;
    this.rvGiftTab = rvGiftTab;
    this.rvLine = rvLine;
    this.rvUser = rvUser;
    this.sendGiftLayout = sendGiftLayout;
    this.tvAllMicTag = tvAllMicTag;
    this.tvBackpack = tvBackpack;
    this.tvBag = tvBag;
    this.tvExchange = tvExchange;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftTime = tvGiftTime;
    this.tvJifen = tvJifen;
    this.tvJifenNum = tvJifenNum;
    this.tvOneBrush = tvOneBrush;
    this.tvTimingPrompt = tvTimingPrompt;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.viewpager = viewpager;
  }

  /**
   * Fulfils ViewBinding with the narrower RelativeLayout return type, so callers get the root
   * without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent from which LayoutParams
   * could be built. The view is left detached, and the caller must add it somewhere or set it as
   * content.
   */
  @NonNull
  public static DialogGift5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The addView call below uses it without a
   * check and would throw NullPointerException.
   */
  @NonNull
  public static DialogGift5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater.inflate returns the parent
    // rather than the layout root when it attaches. Inflating detached keeps root pointing at the
    // RelativeLayout that bind expects, and a non-null parent still lets the inflater build
    // matching LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_gift5, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs. If bind then throws because a view is
      // missing, the root stays attached to parent even though no binding is returned.
      parent.addView(root);
    }
    // Returns whatever bind returns, or lets its exception pass through; inflate adds no checks of
    // its own.
    return bind(root);
  }

  /**
   * Accepts any root that was inflated from this layout elsewhere. Each lookup searches only the
   * views under rootView, so a view elsewhere in the window with the same ID is not found.
   */
  @NonNull
  public static DialogGift5Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block stands in for 83 nested ifs. Each failed check breaks out right after
    // writing its ID into id, so id is definitely assigned when control reaches the error path
    // below. Control cannot fall off the end of the block because the block ends in return.
    missingId: {
      // Setting id before each lookup is what lets the error path name the right view. A lookup
      // added without its own id assignment would report the previous view's ID instead.
      id = R.id.LuckProgressView;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of an unrelated class under this ID throws ClassCastException here, not
      // the NullPointerException used for a missing view. The same holds for every lookup below.
      CircleProgressView LuckProgressView = ViewBindings.findChildViewById(rootView, id);
      if (LuckProgressView == null) {
        break missingId;
      }

      id = R.id.blur_gift;
      BlurLayout blurGift = ViewBindings.findChildViewById(rootView, id);
      if (blurGift == null) {
        break missingId;
      }

      id = R.id.btn_arrow;
      TextView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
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

      id = R.id.cpGiftTopRl;
      RelativeLayout cpGiftTopRl = ViewBindings.findChildViewById(rootView, id);
      if (cpGiftTopRl == null) {
        break missingId;
      }

      id = R.id.cpLeftIcon;
      ImageView cpLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (cpLeftIcon == null) {
        break missingId;
      }

      id = R.id.cpNickName1;
      TextView cpNickName1 = ViewBindings.findChildViewById(rootView, id);
      if (cpNickName1 == null) {
        break missingId;
      }

      id = R.id.cpNickName2;
      TextView cpNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (cpNickName2 == null) {
        break missingId;
      }

      id = R.id.cpUserIcon1;
      CircleImageView cpUserIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cpUserIcon1 == null) {
        break missingId;
      }

      id = R.id.cpUserIcon2;
      CircleImageView cpUserIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (cpUserIcon2 == null) {
        break missingId;
      }

      id = R.id.cpVipIcon1;
      ImageView cpVipIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cpVipIcon1 == null) {
        break missingId;
      }

      id = R.id.cpVipIcon2;
      ImageView cpVipIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (cpVipIcon2 == null) {
        break missingId;
      }

      id = R.id.fl_allMic;
      FrameLayout flAllMic = ViewBindings.findChildViewById(rootView, id);
      if (flAllMic == null) {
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

      id = R.id.ll_user_list;
      RelativeLayout llUserList = ViewBindings.findChildViewById(rootView, id);
      if (llUserList == null) {
        break missingId;
      }

      id = R.id.luckBagRewardLl;
      LinearLayout luckBagRewardLl = ViewBindings.findChildViewById(rootView, id);
      if (luckBagRewardLl == null) {
        break missingId;
      }

      id = R.id.luckBigGiftUser;
      FrameLayout luckBigGiftUser = ViewBindings.findChildViewById(rootView, id);
      if (luckBigGiftUser == null) {
        break missingId;
      }

      id = R.id.luckBigGiftUserTv;
      TextView luckBigGiftUserTv = ViewBindings.findChildViewById(rootView, id);
      if (luckBigGiftUserTv == null) {
        break missingId;
      }

      id = R.id.luckGiftEndTimeTv;
      TextView luckGiftEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftEndTimeTv == null) {
        break missingId;
      }

      id = R.id.luckGiftIcon;
      ImageView luckGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftIcon == null) {
        break missingId;
      }

      id = R.id.luckGiftTopIv1;
      CircleImageView luckGiftTopIv1 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopIv1 == null) {
        break missingId;
      }

      id = R.id.luckGiftTopIv2;
      CircleImageView luckGiftTopIv2 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopIv2 == null) {
        break missingId;
      }

      id = R.id.luckGiftTopIv3;
      CircleImageView luckGiftTopIv3 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopIv3 == null) {
        break missingId;
      }

      id = R.id.luckGiftTopNumTv;
      TextView luckGiftTopNumTv = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopNumTv == null) {
        break missingId;
      }

      id = R.id.luckGiftTopNumTv2;
      TextView luckGiftTopNumTv2 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopNumTv2 == null) {
        break missingId;
      }

      id = R.id.luckGiftTopRl;
      RelativeLayout luckGiftTopRl = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopRl == null) {
        break missingId;
      }

      id = R.id.luckGiftTopTv1;
      TextView luckGiftTopTv1 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopTv1 == null) {
        break missingId;
      }

      id = R.id.luckGiftTopTv2;
      TextView luckGiftTopTv2 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopTv2 == null) {
        break missingId;
      }

      id = R.id.luckGiftTopTv3;
      TextView luckGiftTopTv3 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopTv3 == null) {
        break missingId;
      }

      id = R.id.luckGiftTopll1;
      LinearLayout luckGiftTopll1 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopll1 == null) {
        break missingId;
      }

      id = R.id.luckGiftTopll2;
      LinearLayout luckGiftTopll2 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopll2 == null) {
        break missingId;
      }

      id = R.id.luckGiftTopll3;
      LinearLayout luckGiftTopll3 = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftTopll3 == null) {
        break missingId;
      }

      id = R.id.luckValuePercentTv;
      TextView luckValuePercentTv = ViewBindings.findChildViewById(rootView, id);
      if (luckValuePercentTv == null) {
        break missingId;
      }

      id = R.id.luck_value_progress_ll;
      LinearLayout luckValueProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (luckValueProgressLl == null) {
        break missingId;
      }

      id = R.id.pagerRoot;
      FrameLayout pagerRoot = ViewBindings.findChildViewById(rootView, id);
      if (pagerRoot == null) {
        break missingId;
      }

      id = R.id.rb_10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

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

      id = R.id.rewardTop1;
      ImageView rewardTop1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTop1 == null) {
        break missingId;
      }

      id = R.id.rewardTop2;
      ImageView rewardTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTop2 == null) {
        break missingId;
      }

      id = R.id.rewardTop3;
      ImageView rewardTop3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardTop3 == null) {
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

      id = R.id.rl_rb11;
      RelativeLayout rlRb11 = ViewBindings.findChildViewById(rootView, id);
      if (rlRb11 == null) {
        break missingId;
      }

      id = R.id.rv_gift_tab;
      RecyclerView rvGiftTab = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftTab == null) {
        break missingId;
      }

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
      ImageView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_yuanbaoNum;
      TextView tvYuanbaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the 83rd and last required view. Once it is found, every local variable holds a
      // non-null reference and control reaches the return.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast only after all 83 lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException and never earlier. The arguments must match the
      // constructor's parameter order exactly. Many neighbours share a type, such as the dozens of
      // TextViews, so swapping two of them would still compile but bind views to the wrong fields.
      return new DialogGift5Binding((RelativeLayout) rootView, LuckProgressView, blurGift,
          btnArrow, btnMakePoints, btnRecharge, btnSendGift, cpGiftTopRl, cpLeftIcon, cpNickName1,
          cpNickName2, cpUserIcon1, cpUserIcon2, cpVipIcon1, cpVipIcon2, flAllMic, ivAllMic,
          ivAllRing, ivNumShow, keyboardView, llCustomize, llGiftNum, llGiftTab, llGiftTime,
          llUserList, luckBagRewardLl, luckBigGiftUser, luckBigGiftUserTv, luckGiftEndTimeTv,
          luckGiftIcon, luckGiftTopIv1, luckGiftTopIv2, luckGiftTopIv3, luckGiftTopNumTv,
          luckGiftTopNumTv2, luckGiftTopRl, luckGiftTopTv1, luckGiftTopTv2, luckGiftTopTv3,
          luckGiftTopll1, luckGiftTopll2, luckGiftTopll3, luckValuePercentTv, luckValueProgressLl,
          pagerRoot, rb10, rb11, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rewardTop1, rewardTop2,
          rewardTop3, rgGiftPrice, rl, rlBackpack, rlCoin, rlGiftBag, rlGiftHome, rlGiftTop,
          rlIntegral, rlLucky, rlRb11, rvGiftTab, rvLine, rvUser, sendGiftLayout, tvAllMicTag,
          tvBackpack, tvBag, tvExchange, tvGiftNum, tvGiftTime, tvJifen, tvJifenNum, tvOneBrush,
          tvTimingPrompt, tvYuanbao, tvYuanbaoNum, viewpager);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    // getResourceName turns that integer into the package:type/entry form. For example, a missing
    // btn_arrow gives a name ending in id/btn_arrow, which is easier to find in the layout than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. If btn_arrow and rv_user are both absent, the message
    // names btn_arrow because its lookup comes first. Once it is restored, the next run stops at
    // rv_user.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
