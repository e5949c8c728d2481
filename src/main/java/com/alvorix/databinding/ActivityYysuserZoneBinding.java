/*
 * Holds typed references to the views of the R.layout.activity_yysuser_zone layout, so callers
 * reach them as fields instead of repeating id lookups. A caller gets an instance from one of the
 * two inflate methods, which inflate the layout and pass the new root to bind, or by calling bind
 * directly with a view already inflated from that layout. bind looks up each required child by id
 * in a fixed order. Only when every lookup succeeds does it pass the results, in the same order,
 * to the private constructor, which stores them in final fields. A missing view ends binding with
 * a NullPointerException naming the id; apart from the views, the instance keeps no state.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.FallEffectView.EffectView;
import com.alvorix.widget.GoodIdView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.MyToolBar;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.UserHeadWearView;
import com.alvorix.widget.BlurLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ViewBinding so that getRoot exposes the root view. The class is final and its
 * constructor private, so instances come only from bind, either directly or through inflate. Every
 * public field is final and assigned once, so a binding always points at the views of the one
 * hierarchy it was built from. Inflating again yields a new binding with new views, and the old
 * binding keeps referring to the old ones.
 */
public final class ActivityYysuserZoneBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and returned by getRoot. bind gets it by
   * casting its argument to FrameLayout after all child lookups have passed, so a root of any
   * other class fails at that cast with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from R.id.agv. Each public field is looked up in bind under its own id and cast to the
   * declared type through the generic return of findChildViewById. The element carrying that id
   * must therefore be this class or a subclass; otherwise bind throws ClassCastException instead
   * of the missing-view exception.
   */
  @NonNull
  public final AgeGenderView agv;

  /**
   * Bound from R.id.album_top_banner, whose id spelling differs from the field name; the mapping
   * from id to field lives only in bind.
   */
  @NonNull
  public final BannerViewPager albumTopBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout badgeLayoutLL;

  /**
   * Bound from R.id.blur_layout, while blurLayout1 below is bound from R.id.blurLayout. The two
   * ids differ only in spelling, so the field name, not the id text, decides which BlurLayout a
   * caller gets.
   */
  @NonNull
  public final BlurLayout blurLayout;

  /**
   * The BlurLayout found under R.id.blurLayout; see blurLayout above for how the two are told
   * apart.
   */
  @NonNull
  public final BlurLayout blurLayout1;

  /**
   * Typed RoundImageView, although its prefix matches that of the CircleImageView fields below;
   * the declared type follows the layout element, not the name.
   */
  @NonNull
  public final RoundImageView civUserAvatar;

  /**
   * A CoordinatorLayout found below the root rather than being the root itself; the root is always
   * the FrameLayout held in rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLl;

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
  public final EffectView effectView;

  @NonNull
  public final FrameLayout familyFl;

  /**
   * Typed MarqueeTextView rather than plain TextView, so the element with R.id.familyName must be
   * that widget for bind to succeed.
   */
  @NonNull
  public final MarqueeTextView familyName;

  @NonNull
  public final FrameLayout flBlur;

  @NonNull
  public final FrameLayout flImgIcon;

  @NonNull
  public final FrameLayout flRoomSendAvatarBox;

  @NonNull
  public final GoodIdView goodId;

  @NonNull
  public final ImageView imgAntion;

  /**
   * Bound from R.id.img_antion_new and declared as TextView, although its name begins like the
   * ImageView fields around it; the type comes from the layout element.
   */
  @NonNull
  public final TextView imgAntionNew;

  @NonNull
  public final ImageView imgCopyButton;

  @NonNull
  public final UserHeadWearView ivAvatarBoxBox;

  @NonNull
  public final ImageView ivBackAvatarBox;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBgMask;

  @NonNull
  public final ImageView ivCharm;

  /**
   * Another RoundImageView, bound from R.id.iv_currRoomCover, an id that mixes underscore and
   * camel case.
   */
  @NonNull
  public final RoundImageView ivCurrRoomCover;

  @NonNull
  public final ImageView ivDian1;

  @NonNull
  public final ImageView ivDian2;

  @NonNull
  public final ImageView ivDian3;

  @NonNull
  public final ImageView ivImgGuanzhu;

  @NonNull
  public final ImageView ivMainPageClickPraiseIcon;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final ImageView ivStoreMountsShowClose;

  @NonNull
  public final ImageView ivStoreMountsShowHead;

  @NonNull
  public final ImageView ivStoreMountsShowMounts;

  @NonNull
  public final ImageView ivUserInfoVoicePlay;

  @NonNull
  public final ImageView ivUserInfoVoiceState;

  @NonNull
  public final ImageView ivUserZoneClose;

  @NonNull
  public final ImageView ivUserZoneCloseBack;

  @NonNull
  public final ImageView ivUserZoneCloseBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutUserInfoVoice;

  @NonNull
  public final LinearLayout llAvatarBoxBuy;

  @NonNull
  public final LinearLayout llGuanzhu;

  @NonNull
  public final LinearLayout llShareSongClear;

  @NonNull
  public final LinearLayout llUserAttention;

  @NonNull
  public final LinearLayout llUserChat;

  @NonNull
  public final LinearLayout llUserFollow;

  @NonNull
  public final LinearLayout llUserHaoyou;

  /**
   * Bound from R.id.ll_user_more and typed FrameLayout despite the ll prefix carried by the
   * LinearLayout fields; treat it as a FrameLayout.
   */
  @NonNull
  public final FrameLayout llUserMore;

  @NonNull
  public final LinearLayout llUserVisit;

  /**
   * Like llUserMore, typed FrameLayout even though its prefix matches the LinearLayout fields.
   */
  @NonNull
  public final FrameLayout llUserZone;

  @NonNull
  public final LinearLayout llZoneFamily;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final LinearLayout mainPageClickPraiseLayout;

  @NonNull
  public final LinearLayout newUserOnlineLayout;

  @NonNull
  public final ImageView officalUserIcon;

  @NonNull
  public final TwinklingRefreshLayout refreshAvatarBox;

  @NonNull
  public final RelativeLayout rlStoreMountsShow;

  @NonNull
  public final RelativeLayout rlSvga;

  @NonNull
  public final RecyclerView rvAvatarBox;

  @NonNull
  public final SVGAImageView svgaAnim;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAvatarBoxPriceOne;

  @NonNull
  public final TextView tvAvatarBoxPriceSend;

  @NonNull
  public final TextView tvAvatarBoxPriceTwo;

  @NonNull
  public final TextView tvCurrRoom;

  @NonNull
  public final TextView tvDataStar;

  @NonNull
  public final TextView tvEditInfo;

  /**
   * Bound from R.id.tv_edit_info_new and declared as LinearLayout despite the tv prefix, unlike
   * tvEditInfo, which is a TextView.
   */
  @NonNull
  public final LinearLayout tvEditInfoNew;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvKroomInfoSetting;

  @NonNull
  public final TextView tvMainPageClickPraiseNumber;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStoreMountsShowMounts;

  @NonNull
  public final TextView tvStoreMountsShowName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtGuanzhu;

  @NonNull
  public final TextView tvUserAttention;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserHaoyou;

  @NonNull
  public final TextView tvUserInfoVoiceLength;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserVisit;

  /**
   * Bound from R.id.viewpager, the last lookup in bind and the last constructor argument. A view
   * added to this binding needs a matching entry in the field list, the constructor parameters,
   * the lookups and the constructor call in bind, each in the same position.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Receives every view already resolved by bind and stores each in its same-named field. The
   * parameter list is positional, so its order must match the argument list in bind exactly. Many
   * neighbouring parameters share a type (ImageView, TextView, LinearLayout), so a swapped pair
   * would still compile yet bind the wrong views. The constructor performs no null checks of its
   * own and relies on bind having rejected every missing view.
   */
  private ActivityYysuserZoneBinding(@NonNull FrameLayout rootView, @NonNull AgeGenderView agv,
      @NonNull BannerViewPager albumTopBanner, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout badgeLayoutLL, @NonNull BlurLayout blurLayout,
      @NonNull BlurLayout blurLayout1, @NonNull RoundImageView civUserAvatar,
      @NonNull CoordinatorLayout coordinatorLl, @NonNull RelativeLayout cpGiftTopRl,
      @NonNull ImageView cpLeftIcon, @NonNull TextView cpNickName1, @NonNull TextView cpNickName2,
      @NonNull CircleImageView cpUserIcon1, @NonNull CircleImageView cpUserIcon2,
      @NonNull ImageView cpVipIcon1, @NonNull ImageView cpVipIcon2, @NonNull EffectView effectView,
      @NonNull FrameLayout familyFl, @NonNull MarqueeTextView familyName,
      @NonNull FrameLayout flBlur, @NonNull FrameLayout flImgIcon,
      @NonNull FrameLayout flRoomSendAvatarBox, @NonNull GoodIdView goodId,
      @NonNull ImageView imgAntion, @NonNull TextView imgAntionNew,
      @NonNull ImageView imgCopyButton, @NonNull UserHeadWearView ivAvatarBoxBox,
      @NonNull ImageView ivBackAvatarBox, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBgMask, @NonNull ImageView ivCharm,
      @NonNull RoundImageView ivCurrRoomCover, @NonNull ImageView ivDian1,
      @NonNull ImageView ivDian2, @NonNull ImageView ivDian3, @NonNull ImageView ivImgGuanzhu,
      @NonNull ImageView ivMainPageClickPraiseIcon, @NonNull ImageView ivRenzheng,
      @NonNull ImageView ivStoreMountsShowClose, @NonNull ImageView ivStoreMountsShowHead,
      @NonNull ImageView ivStoreMountsShowMounts, @NonNull ImageView ivUserInfoVoicePlay,
      @NonNull ImageView ivUserInfoVoiceState, @NonNull ImageView ivUserZoneClose,
      @NonNull ImageView ivUserZoneCloseBack, @NonNull ImageView ivUserZoneCloseBg,
      @NonNull ImageView ivVip, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutUserInfoVoice, @NonNull LinearLayout llAvatarBoxBuy,
      @NonNull LinearLayout llGuanzhu, @NonNull LinearLayout llShareSongClear,
      @NonNull LinearLayout llUserAttention, @NonNull LinearLayout llUserChat,
      @NonNull LinearLayout llUserFollow, @NonNull LinearLayout llUserHaoyou,
      @NonNull FrameLayout llUserMore, @NonNull LinearLayout llUserVisit,
      @NonNull FrameLayout llUserZone, @NonNull LinearLayout llZoneFamily,
      @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull LinearLayout mainPageClickPraiseLayout, @NonNull LinearLayout newUserOnlineLayout,
      @NonNull ImageView officalUserIcon, @NonNull TwinklingRefreshLayout refreshAvatarBox,
      @NonNull RelativeLayout rlStoreMountsShow, @NonNull RelativeLayout rlSvga,
      @NonNull RecyclerView rvAvatarBox, @NonNull SVGAImageView svgaAnim,
      @NonNull TabLayout tabLayout, @NonNull MyToolBar toolbar, @NonNull TextView tvAddNum,
      @NonNull TextView tvAvatarBoxPriceOne, @NonNull TextView tvAvatarBoxPriceSend,
      @NonNull TextView tvAvatarBoxPriceTwo, @NonNull TextView tvCurrRoom,
      @NonNull TextView tvDataStar, @NonNull TextView tvEditInfo,
      @NonNull LinearLayout tvEditInfoNew, @NonNull TextView tvId,
      @NonNull TextView tvKroomInfoSetting, @NonNull TextView tvMainPageClickPraiseNumber,
      @NonNull TextView tvSign, @NonNull TextView tvStoreMountsShowMounts,
      @NonNull TextView tvStoreMountsShowName, @NonNull TextView tvTitle,
      @NonNull TextView tvTxtGuanzhu, @NonNull TextView tvUserAttention,
      @NonNull TextView tvUserFollow, @NonNull TextView tvUserHaoyou,
      @NonNull TextView tvUserInfoVoiceLength, @NonNull TextView tvUserName,
      @NonNull TextView tvUserVisit, @NonNull ViewPager viewpager) {
    // Plain reference assignments. The binding copies no view state, so any later change to a view
    // is seen through its field.
    this.rootView = rootView;
    this.agv = agv;
    this.albumTopBanner = albumTopBanner;
    this.appBarLayout = appBarLayout;
    this.badgeLayoutLL = badgeLayoutLL;
    this.blurLayout = blurLayout;
    this.blurLayout1 = blurLayout1;
    this.civUserAvatar = civUserAvatar;
    this.coordinatorLl = coordinatorLl;
    this.cpGiftTopRl = cpGiftTopRl;
    this.cpLeftIcon = cpLeftIcon;
    this.cpNickName1 = cpNickName1;
    this.cpNickName2 = cpNickName2;
    this.cpUserIcon1 = cpUserIcon1;
    this.cpUserIcon2 = cpUserIcon2;
    this.cpVipIcon1 = cpVipIcon1;
    this.cpVipIcon2 = cpVipIcon2;
    this.effectView = effectView;
    this.familyFl = familyFl;
    this.familyName = familyName;
    this.flBlur = flBlur;
    this.flImgIcon = flImgIcon;
    this.flRoomSendAvatarBox = flRoomSendAvatarBox;
    this.goodId = goodId;
    this.imgAntion = imgAntion;
    this.imgAntionNew = imgAntionNew;
    this.imgCopyButton = imgCopyButton;
    this.ivAvatarBoxBox = ivAvatarBoxBox;
    this.ivBackAvatarBox = ivBackAvatarBox;
    this.ivBackground = ivBackground;
    this.ivBgMask = ivBgMask;
    this.ivCharm = ivCharm;
    this.ivCurrRoomCover = ivCurrRoomCover;
    this.ivDian1 = ivDian1;
    this.ivDian2 = ivDian2;
    this.ivDian3 = ivDian3;
    this.ivImgGuanzhu = ivImgGuanzhu;
    this.ivMainPageClickPraiseIcon = ivMainPageClickPraiseIcon;
    this.ivRenzheng = ivRenzheng;
    this.ivStoreMountsShowClose = ivStoreMountsShowClose;
    this.ivStoreMountsShowHead = ivStoreMountsShowHead;
    this.ivStoreMountsShowMounts = ivStoreMountsShowMounts;
    this.ivUserInfoVoicePlay = ivUserInfoVoicePlay;
    this.ivUserInfoVoiceState = ivUserInfoVoiceState;
    this.ivUserZoneClose = ivUserZoneClose;
    this.ivUserZoneCloseBack = ivUserZoneCloseBack;
    this.ivUserZoneCloseBg = ivUserZoneCloseBg;
    this.ivVip = ivVip;
    this.ivVoice = ivVoice;
    this.layoutUserInfoVoice = layoutUserInfoVoice;
    this.llAvatarBoxBuy = llAvatarBoxBuy;
    this.llGuanzhu = llGuanzhu;
    this.llShareSongClear = llShareSongClear;
    this.llUserAttention = llUserAttention;
    this.llUserChat = llUserChat;
    this.llUserFollow = llUserFollow;
    this.llUserHaoyou = llUserHaoyou;
    this.llUserMore = llUserMore;
    this.llUserVisit = llUserVisit;
    this.llUserZone = llUserZone;
    this.llZoneFamily = llZoneFamily;
    this.mainCollapsing = mainCollapsing;
    this.mainPageClickPraiseLayout = mainPageClickPraiseLayout;
    this.newUserOnlineLayout = newUserOnlineLayout;
    this.officalUserIcon = officalUserIcon;
    this.refreshAvatarBox = refreshAvatarBox;
    this.rlStoreMountsShow = rlStoreMountsShow;
    this.rlSvga = rlSvga;
    this.rvAvatarBox = rvAvatarBox;
    this.svgaAnim = svgaAnim;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAddNum = tvAddNum;
    this.tvAvatarBoxPriceOne = tvAvatarBoxPriceOne;
    this.tvAvatarBoxPriceSend = tvAvatarBoxPriceSend;
    this.tvAvatarBoxPriceTwo = tvAvatarBoxPriceTwo;
    this.tvCurrRoom = tvCurrRoom;
    this.tvDataStar = tvDataStar;
    this.tvEditInfo = tvEditInfo;
    this.tvEditInfoNew = tvEditInfoNew;
    this.tvId = tvId;
    this.tvKroomInfoSetting = tvKroomInfoSetting;
    this.tvMainPageClickPraiseNumber = tvMainPageClickPraiseNumber;
    this.tvSign = tvSign;
    this.tvStoreMountsShowMounts = tvStoreMountsShowMounts;
    this.tvStoreMountsShowName = tvStoreMountsShowName;
    this.tvTitle = tvTitle;
    this.tvTxtGuanzhu = tvTxtGuanzhu;
    this.tvUserAttention = tvUserAttention;
    this.tvUserFollow = tvUserFollow;
    this.tvUserHaoyou = tvUserHaoyou;
    this.tvUserInfoVoiceLength = tvUserInfoVoiceLength;
    this.tvUserName = tvUserName;
    this.tvUserVisit = tvUserVisit;
    this.viewpager = viewpager;
  }

  /**
   * Returns the FrameLayout passed to bind; when reached through inflate, this is the root view
   * inflated from R.layout.activity_yysuser_zone. The FrameLayout return type narrows the View
   * declared by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is inflated without a parent. Layout
   * parameters written on the layout's root element are then not resolved against any container,
   * and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityYysuserZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent so that its root gets layout parameters suited to that
   * container, and attaches it only on request. Precondition: attachToParent true requires a
   * non-null parent, because parent.addView is called directly. Binding happens after the optional
   * attach, so a missing view throws with the root already added to parent.
   */
  @NonNull
  public static ActivityYysuserZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. That way inflate returns the inflated root
    // itself; with true, LayoutInflater returns parent instead, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_yysuser_zone, parent, false);
    // Attaches by hand after inflation. addView keeps the layout parameters the inflater generated
    // from parent, giving the same placement as letting the inflater attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds root rather than parent, so lookups stay inside this layout even when parent holds
    // other views with the same ids.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id, then builds the binding. rootView must be the
   * FrameLayout root of this layout, whether inflated by inflate or elsewhere. Lookups use
   * ViewBindings.findChildViewById, which searches the subtrees under rootView's children rather
   * than rootView itself. Each call creates a new binding object, so binding the same root twice
   * gives two bindings that refer to the same views.
   */
  @NonNull
  public static ActivityYysuserZoneBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found aborts binding with its id.
    int id;
    // A labeled block, not a loop: each break missingId leaves the block, skips the return at its
    // end and lands on the code after it. id is assigned before each lookup, so when control
    // arrives there it still holds the id that failed. For instance, if agv is found but
    // album_top_banner is not, the second check breaks with id equal to R.id.album_top_banner, and
    // the exception names that resource.
    missingId: {
      // The order of the lookups sets which id is reported when several views are missing. Only
      // the first missing one in this sequence appears in the message, and the views after it are
      // never looked up.
      id = R.id.agv;
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      id = R.id.album_top_banner;
      // The variable's type fixes the cast performed on findChildViewById's generic result. A view
      // found under this id but of another class throws ClassCastException here, not the
      // NullPointerException built below.
      BannerViewPager albumTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (albumTopBanner == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.badgeLayoutLL;
      LinearLayout badgeLayoutLL = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayoutLL == null) {
        break missingId;
      }

      id = R.id.blur_layout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      // Looked up under R.id.blurLayout and held in blurLayout1, because the name blurLayout is
      // already taken by the R.id.blur_layout lookup just above.
      id = R.id.blurLayout;
      BlurLayout blurLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout1 == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      RoundImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.coordinator_ll;
      // Views nested deeper than one level are still found, because each child of rootView is
      // searched through its whole subtree. A view inside this CoordinatorLayout or the
      // AppBarLayout is therefore bound directly from rootView.
      CoordinatorLayout coordinatorLl = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLl == null) {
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

      id = R.id.effect_view;
      EffectView effectView = ViewBindings.findChildViewById(rootView, id);
      if (effectView == null) {
        break missingId;
      }

      id = R.id.familyFl;
      FrameLayout familyFl = ViewBindings.findChildViewById(rootView, id);
      if (familyFl == null) {
        break missingId;
      }

      id = R.id.familyName;
      // The declared MarqueeTextView type is checked here by the implicit cast; a plain TextView
      // under R.id.familyName would fail at this line.
      MarqueeTextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.fl_blur;
      FrameLayout flBlur = ViewBindings.findChildViewById(rootView, id);
      if (flBlur == null) {
        break missingId;
      }

      id = R.id.fl_img_icon;
      FrameLayout flImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (flImgIcon == null) {
        break missingId;
      }

      id = R.id.fl_room_send_avatar_box;
      FrameLayout flRoomSendAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (flRoomSendAvatarBox == null) {
        break missingId;
      }

      id = R.id.good_id;
      GoodIdView goodId = ViewBindings.findChildViewById(rootView, id);
      if (goodId == null) {
        break missingId;
      }

      id = R.id.img_antion;
      ImageView imgAntion = ViewBindings.findChildViewById(rootView, id);
      if (imgAntion == null) {
        break missingId;
      }

      id = R.id.img_antion_new;
      // Cast to TextView. If the element with R.id.img_antion_new is not a TextView, this
      // assignment throws from inside bind before the null check runs.
      TextView imgAntionNew = ViewBindings.findChildViewById(rootView, id);
      if (imgAntionNew == null) {
        break missingId;
      }

      id = R.id.img_copy_button;
      ImageView imgCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar_box_box;
      UserHeadWearView ivAvatarBoxBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBoxBox == null) {
        break missingId;
      }

      id = R.id.iv_back_avatar_box;
      ImageView ivBackAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAvatarBox == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_bgMask;
      ImageView ivBgMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMask == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_currRoomCover;
      RoundImageView ivCurrRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_dian1;
      ImageView ivDian1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian1 == null) {
        break missingId;
      }

      id = R.id.iv_dian2;
      ImageView ivDian2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian2 == null) {
        break missingId;
      }

      id = R.id.iv_dian3;
      ImageView ivDian3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDian3 == null) {
        break missingId;
      }

      id = R.id.iv_img_guanzhu;
      ImageView ivImgGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (ivImgGuanzhu == null) {
        break missingId;
      }

      id = R.id.iv_main_page_click_praise_icon;
      ImageView ivMainPageClickPraiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPageClickPraiseIcon == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (ivRenzheng == null) {
        break missingId;
      }

      id = R.id.iv_store_mounts_show_close;
      ImageView ivStoreMountsShowClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsShowClose == null) {
        break missingId;
      }

      id = R.id.iv_store_mounts_show_head;
      ImageView ivStoreMountsShowHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsShowHead == null) {
        break missingId;
      }

      id = R.id.iv_store_mounts_show_mounts;
      ImageView ivStoreMountsShowMounts = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsShowMounts == null) {
        break missingId;
      }

      id = R.id.iv_user_info_voice_play;
      ImageView ivUserInfoVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoVoicePlay == null) {
        break missingId;
      }

      id = R.id.iv_user_info_voice_state;
      ImageView ivUserInfoVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoVoiceState == null) {
        break missingId;
      }

      id = R.id.iv_user_zone_close;
      ImageView ivUserZoneClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUserZoneClose == null) {
        break missingId;
      }

      id = R.id.iv_user_zone_close_back;
      ImageView ivUserZoneCloseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUserZoneCloseBack == null) {
        break missingId;
      }

      id = R.id.iv_user_zone_close_bg;
      ImageView ivUserZoneCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserZoneCloseBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_user_info_voice;
      LinearLayout layoutUserInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoVoice == null) {
        break missingId;
      }

      id = R.id.ll_avatar_box_buy;
      LinearLayout llAvatarBoxBuy = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarBoxBuy == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu;
      LinearLayout llGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_share_song_clear;
      LinearLayout llShareSongClear = ViewBindings.findChildViewById(rootView, id);
      if (llShareSongClear == null) {
        break missingId;
      }

      id = R.id.ll_user_attention;
      LinearLayout llUserAttention = ViewBindings.findChildViewById(rootView, id);
      if (llUserAttention == null) {
        break missingId;
      }

      id = R.id.ll_user_chat;
      LinearLayout llUserChat = ViewBindings.findChildViewById(rootView, id);
      if (llUserChat == null) {
        break missingId;
      }

      id = R.id.ll_user_follow;
      LinearLayout llUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (llUserFollow == null) {
        break missingId;
      }

      id = R.id.ll_user_haoyou;
      LinearLayout llUserHaoyou = ViewBindings.findChildViewById(rootView, id);
      if (llUserHaoyou == null) {
        break missingId;
      }

      id = R.id.ll_user_more;
      // Cast to FrameLayout to match the field type, so the element with R.id.ll_user_more must be
      // a FrameLayout or a subclass.
      FrameLayout llUserMore = ViewBindings.findChildViewById(rootView, id);
      if (llUserMore == null) {
        break missingId;
      }

      id = R.id.ll_user_visit;
      LinearLayout llUserVisit = ViewBindings.findChildViewById(rootView, id);
      if (llUserVisit == null) {
        break missingId;
      }

      id = R.id.ll_user_zone;
      FrameLayout llUserZone = ViewBindings.findChildViewById(rootView, id);
      if (llUserZone == null) {
        break missingId;
      }

      id = R.id.ll_zone_family;
      LinearLayout llZoneFamily = ViewBindings.findChildViewById(rootView, id);
      if (llZoneFamily == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.main_page_click_praise_layout;
      LinearLayout mainPageClickPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPageClickPraiseLayout == null) {
        break missingId;
      }

      id = R.id.new_user_online_layout;
      LinearLayout newUserOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserOnlineLayout == null) {
        break missingId;
      }

      id = R.id.officalUserIcon;
      ImageView officalUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalUserIcon == null) {
        break missingId;
      }

      id = R.id.refresh_avatar_box;
      TwinklingRefreshLayout refreshAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshAvatarBox == null) {
        break missingId;
      }

      id = R.id.rl_store_mounts_show;
      RelativeLayout rlStoreMountsShow = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreMountsShow == null) {
        break missingId;
      }

      id = R.id.rl_svga;
      RelativeLayout rlSvga = ViewBindings.findChildViewById(rootView, id);
      if (rlSvga == null) {
        break missingId;
      }

      id = R.id.rv_avatar_box;
      RecyclerView rvAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarBox == null) {
        break missingId;
      }

      id = R.id.svga_anim;
      SVGAImageView svgaAnim = ViewBindings.findChildViewById(rootView, id);
      if (svgaAnim == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_one;
      TextView tvAvatarBoxPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_send;
      TextView tvAvatarBoxPriceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceSend == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_two;
      TextView tvAvatarBoxPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceTwo == null) {
        break missingId;
      }

      id = R.id.tv_currRoom;
      TextView tvCurrRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrRoom == null) {
        break missingId;
      }

      id = R.id.tv_data_star;
      TextView tvDataStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStar == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_info_new;
      // Cast to LinearLayout. The tv_ prefix of R.id.tv_edit_info_new does not make it a TextView
      // here.
      LinearLayout tvEditInfoNew = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfoNew == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_setting;
      TextView tvKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_main_page_click_praise_number;
      TextView tvMainPageClickPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPageClickPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_store_mounts_show_mounts;
      TextView tvStoreMountsShowMounts = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMountsShowMounts == null) {
        break missingId;
      }

      id = R.id.tv_store_mounts_show_name;
      TextView tvStoreMountsShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMountsShowName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_guanzhu;
      TextView tvTxtGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_user_attention;
      TextView tvUserAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAttention == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      TextView tvUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_haoyou;
      TextView tvUserHaoyou = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHaoyou == null) {
        break missingId;
      }

      id = R.id.tv_user_info_voice_length;
      TextView tvUserInfoVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_visit;
      TextView tvUserVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVisit == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The final lookup. Passing its null check means every earlier check has also passed,
      // because any failure would have left the block already.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast to FrameLayout is the one
      // assumption about rootView itself, and it is checked only at this point, after all the
      // child lookups. The arguments are positional and must stay in the constructor's parameter
      // order.
      return new ActivityYysuserZoneBinding((FrameLayout) rootView, agv, albumTopBanner, appBarLayout,
          badgeLayoutLL, blurLayout, blurLayout1, civUserAvatar, coordinatorLl, cpGiftTopRl,
          cpLeftIcon, cpNickName1, cpNickName2, cpUserIcon1, cpUserIcon2, cpVipIcon1, cpVipIcon2,
          effectView, familyFl, familyName, flBlur, flImgIcon, flRoomSendAvatarBox, goodId,
          imgAntion, imgAntionNew, imgCopyButton, ivAvatarBoxBox, ivBackAvatarBox, ivBackground,
          ivBgMask, ivCharm, ivCurrRoomCover, ivDian1, ivDian2, ivDian3, ivImgGuanzhu,
          ivMainPageClickPraiseIcon, ivRenzheng, ivStoreMountsShowClose, ivStoreMountsShowHead,
          ivStoreMountsShowMounts, ivUserInfoVoicePlay, ivUserInfoVoiceState, ivUserZoneClose,
          ivUserZoneCloseBack, ivUserZoneCloseBg, ivVip, ivVoice, layoutUserInfoVoice,
          llAvatarBoxBuy, llGuanzhu, llShareSongClear, llUserAttention, llUserChat, llUserFollow,
          llUserHaoyou, llUserMore, llUserVisit, llUserZone, llZoneFamily, mainCollapsing,
          mainPageClickPraiseLayout, newUserOnlineLayout, officalUserIcon, refreshAvatarBox,
          rlStoreMountsShow, rlSvga, rvAvatarBox, svgaAnim, tabLayout, toolbar, tvAddNum,
          tvAvatarBoxPriceOne, tvAvatarBoxPriceSend, tvAvatarBoxPriceTwo, tvCurrRoom, tvDataStar,
          tvEditInfo, tvEditInfoNew, tvId, tvKroomInfoSetting, tvMainPageClickPraiseNumber, tvSign,
          tvStoreMountsShowMounts, tvStoreMountsShowName, tvTitle, tvTxtGuanzhu, tvUserAttention,
          tvUserFollow, tvUserHaoyou, tvUserInfoVoiceLength, tvUserName, tvUserVisit, viewpager);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name of
    // package, type and entry, so the message names the id as written in resources rather than as
    // an integer. It uses the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException at binding time, with the resource name
    // appended through concat. The binding is never constructed, so a caller never receives a
    // partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
