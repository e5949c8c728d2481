/*
 * Binds the views of layout R.layout.layout_kroom_main4 to typed, final fields, so callers can
 * reach them without their own findViewById calls. Control starts in one of the two inflate
 * overloads, or in bind when a view tree already exists. bind looks up each view by its id in a
 * fixed order and stops at the first id it cannot find. Otherwise it hands every view to the
 * private constructor, so a finished binding holds a non-null reference in each field. No state is
 * shared between instances; each call to bind builds a fresh object over the tree it is given.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.widget.ChildRecyclerView;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.ControlRippleLayout;
import com.alvorix.widget.DragTopPagerView;
import com.alvorix.widget.DragViewGroup;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.GifMsgView;
import com.alvorix.widget.LyricsLrcView;
import com.alvorix.widget.LyricsMrcView;
import com.alvorix.widget.OtherPKRippleViewLayout;
import com.alvorix.widget.RippleViewBossLayout;
import com.alvorix.widget.RippleViewLayout;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.StarBannerView;
import com.alvorix.widget.VictoryBannerView;
import com.alvorix.widget.fallingview.FallingView;
import com.zhpan.bannerview.BannerViewPager;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot. The instance does not own the views: it keeps references into a tree that the caller
 * attaches, detaches and drops. Holding on to the binding keeps that whole tree reachable for as
 * long as the binding itself is reachable.
 */
public final class LayoutKroomMain4Binding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It is the same object as flRootView,
   * because bind passes one cast root view for both of these constructor parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First field that bind fills. Its id, R.id.control_img, is also the first one checked. A root
   * that is not a ViewGroup, or a root with no matching child, therefore fails here, and the error
   * names control_img. The view at that id must be a ControlRippleLayout or a subclass of it.
   */
  @NonNull
  public final ControlRippleLayout controlImg;

  /**
   * Held as a plain TextView. The layout may use any TextView subclass under R.id.control_name and
   * bind still succeeds, but only TextView methods are visible through this field.
   */
  @NonNull
  public final TextView controlName;

  /**
   * Public and final, like every field here. Callers may change the view's state but cannot put a
   * different view in its place. Replacing it means changing the layout and this class together.
   */
  @NonNull
  public final DragViewGroup dragPkView;

  /**
   * DanmakuView comes from the master.flame.danmaku library, not from the app's widget package.
   * bind only finds and stores it, so any setup the library view needs before it shows anything is
   * left to the caller.
   */
  @NonNull
  public final DanmakuView dvDanmu;

  /**
   * eggsGame and eggsGameViewpager are each searched from the root on their own. The fields
   * therefore do not show whether the pager sits inside this frame; only the layout file decides
   * that nesting.
   */
  @NonNull
  public final FrameLayout eggsGame;

  /**
   * An androidx ViewPager, not ViewPager2. bind sets no adapter on it, and a ViewPager without an
   * adapter shows no pages, so a caller has to supply one.
   */
  @NonNull
  public final ViewPager eggsGameViewpager;

  /**
   * Held as FallingView from the app's widget package. Since the field is final, a new FallingView
   * cannot be swapped in at run time; only its state can change.
   */
  @NonNull
  public final FallingView fallingView;

  /**
   * flAnimLuckyBox and flAnimSmashEgg are plain FrameLayouts. Any children they gain at run time
   * are added by callers, because bind adds none.
   */
  @NonNull
  public final FrameLayout flAnimLuckyBox;

  @NonNull
  public final FrameLayout flAnimSmashEgg;

  @NonNull
  public final FrameLayout flBiaoyan;

  /**
   * Despite the fl prefix it is held as DragTopPagerView, not FrameLayout. bind accepts only that
   * class, or a subclass, at R.id.fl_drag_viewPager.
   */
  @NonNull
  public final DragTopPagerView flDragViewPager;

  @NonNull
  public final FrameLayout flGongbu;

  @NonNull
  public final FrameLayout flGongbujieguo;

  @NonNull
  public final FrameLayout flHitEgg;

  @NonNull
  public final FrameLayout flInRoomVipYellow;

  @NonNull
  public final FrameLayout flJieshao;

  @NonNull
  public final FrameLayout flOpenBox;

  /**
   * Not looked up by id. bind assigns it the cast root view itself, so this field and getRoot()
   * return the same FrameLayout. Changing the root's type in the layout breaks both at once.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final FrameLayout flXuanzhe;

  @NonNull
  public final FrameLayout flZhunbei;

  /**
   * The name mixes the fl and flay prefixes. The field type, FrameLayout, is what bind checks; the
   * prefix is not checked.
   */
  @NonNull
  public final FrameLayout flaySecond;

  @NonNull
  public final FrameLayout fraRequestMaixu;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final FrameLayout fyPiaRecord;

  /**
   * Held as ImageView, while most neighbouring ibt fields are ImageButton. Only ImageView methods
   * are reachable through it, and the layout view at R.id.ibt_audition only needs to be some
   * ImageView.
   */
  @NonNull
  public final ImageView ibtAudition;

  /**
   * ibtExpression through ibtPaiOrder are all ImageButtons. If any of them becomes a plain
   * ImageView in the layout, bind throws ClassCastException at that lookup, because a plain
   * ImageView is not an ImageButton.
   */
  @NonNull
  public final ImageButton ibtExpression;

  @NonNull
  public final ImageButton ibtFilter;

  @NonNull
  public final ImageButton ibtGeciView;

  @NonNull
  public final ImageButton ibtHiMsg;

  @NonNull
  public final ImageButton ibtHongbao;

  @NonNull
  public final ImageButton ibtLiaotian;

  @NonNull
  public final ImageButton ibtLiwu;

  @NonNull
  public final ImageButton ibtMic;

  @NonNull
  public final ImageButton ibtMore;

  @NonNull
  public final ImageButton ibtMute;

  @NonNull
  public final ImageButton ibtMyOrder;

  @NonNull
  public final ImageButton ibtPaiOrder;

  /**
   * Shares the ibt prefix with the image buttons but is typed TextView. ImageButton-only code does
   * not compile against it, while text calls such as setText do.
   */
  @NonNull
  public final TextView ibtRequestMaixu;

  /**
   * Another ImageButton, which resumes the ibt run after the TextView above. The types in this
   * block are not uniform, so check each field's type before reusing code across them.
   */
  @NonNull
  public final ImageButton ibtTask;

  /**
   * Held as ImageView, like ibtAudition. An ImageButton placed at R.id.ibt_whole_wheat would still
   * bind, because ImageButton is a subclass of ImageView.
   */
  @NonNull
  public final ImageView ibtWholeWheat;

  /**
   * BannerViewPager from the com.zhpan.bannerview library. bind only locates it, so the pages and
   * whatever the library needs before it shows them come from the caller.
   */
  @NonNull
  public final BannerViewPager iconBannerViewPager;

  /**
   * ivBannerBg begins a run of banner-prefixed fields with mixed types: plain ImageViews for
   * backgrounds and gifts, CircleImageViews for the two heads. Only the declared type tells them
   * apart at compile time.
   */
  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivBannerDatingBg;

  @NonNull
  public final ImageView ivBannerGift;

  @NonNull
  public final ImageView ivBannerGiftAll;

  @NonNull
  public final ImageView ivBannerGiftIcon;

  /**
   * CircleImageView is imported from com.alvorix.widget, so it is the app's own class and not a
   * library one. The view at R.id.iv_banner_head must be that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivBannerHead;

  @NonNull
  public final CircleImageView ivBannerToHead;

  @NonNull
  public final ImageView ivBestBg;

  @NonNull
  public final CircleImageView ivBestHead;

  @NonNull
  public final ImageView ivBiaoyan;

  /**
   * The blue-team views are one cover plus four numbered heads, each in its own field. Code that
   * walks the heads by index must build its own array from ivBlueTeamHead1 to ivBlueTeamHead4.
   */
  @NonNull
  public final RoundImageView ivBlueTeamCover;

  @NonNull
  public final RoundImageView ivBlueTeamHead1;

  @NonNull
  public final RoundImageView ivBlueTeamHead2;

  @NonNull
  public final RoundImageView ivBlueTeamHead3;

  @NonNull
  public final RoundImageView ivBlueTeamHead4;

  @NonNull
  public final ImageView ivCallUpHorn;

  @NonNull
  public final ImageView ivCanjia;

  @NonNull
  public final ImageView ivControlDizuo;

  /**
   * Carries the iv prefix but is typed GifMsgView. Callers get only the methods of GifMsgView and
   * its supertypes, whatever the prefix suggests.
   */
  @NonNull
  public final GifMsgView ivCrownVip;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final CircleImageView ivDatingHead;

  @NonNull
  public final CircleImageView ivDatingToHead;

  @NonNull
  public final ImageView ivEdtTopic;

  @NonNull
  public final ImageView ivFamilyWork;

  @NonNull
  public final ImageView ivFullScreen;

  /**
   * First of five numbered ImageViews, ivGiftNum1 to ivGiftNum5, each bound to its own id. A
   * layout that drops the fifth still fails bind at iv_giftNum5, even if a caller only uses the
   * first four.
   */
  @NonNull
  public final ImageView ivGiftNum1;

  @NonNull
  public final ImageView ivGiftNum2;

  @NonNull
  public final ImageView ivGiftNum3;

  @NonNull
  public final ImageView ivGiftNum4;

  @NonNull
  public final ImageView ivGiftNum5;

  @NonNull
  public final ImageView ivGongbu;

  @NonNull
  public final ImageView ivGongbujieguo;

  @NonNull
  public final ImageView ivHiNewMsg;

  @NonNull
  public final ImageView ivHighVipBgRoom;

  @NonNull
  public final ImageView ivHighVipTextRoom;

  @NonNull
  public final ImageView ivInRoomVip;

  /**
   * The one CircleImageView among the three yellow in-room VIP images. Its two neighbours, the
   * vest and vip images, are plain ImageViews, so circle-specific calls work only on this field.
   */
  @NonNull
  public final CircleImageView ivInRoomVipYellowHead;

  @NonNull
  public final ImageView ivInRoomVipYellowVest;

  @NonNull
  public final ImageView ivInRoomVipYellowVip;

  @NonNull
  public final ImageView ivJieshao;

  @NonNull
  public final ImageView ivLeapPkDoubt;

  @NonNull
  public final ImageView ivLeapPkDown;

  @NonNull
  public final ImageView ivLeapPkRank;

  @NonNull
  public final ImageView ivLeftHighVipBgRoom;

  @NonNull
  public final ImageView ivPia;

  @NonNull
  public final ImageView ivPiaLong;

  @NonNull
  public final ImageView ivPkDotRed;

  @NonNull
  public final ImageView ivPkInstruct;

  @NonNull
  public final ImageView ivPkVictory01;

  @NonNull
  public final ImageView ivPkVictory02;

  /**
   * The red-team cover and heads mirror the blue-team ones field for field, with the same
   * RoundImageView types. Code written for one side fits the other by swapping the prefix.
   */
  @NonNull
  public final RoundImageView ivRedTeamCover;

  @NonNull
  public final RoundImageView ivRedTeamHead1;

  @NonNull
  public final RoundImageView ivRedTeamHead2;

  @NonNull
  public final RoundImageView ivRedTeamHead3;

  @NonNull
  public final RoundImageView ivRedTeamHead4;

  @NonNull
  public final ImageView ivRightHighVipBgRoom;

  @NonNull
  public final ImageView ivSmallLuckyBox;

  @NonNull
  public final ImageView ivStoreMountsShowMounts;

  /**
   * ivTopArrow1 and ivTopArrow2 are independent lookups with separate ids. Removing either one
   * from the layout makes bind throw, even if the two are never shown at the same time.
   */
  @NonNull
  public final ImageView ivTopArrow1;

  @NonNull
  public final ImageView ivTopArrow2;

  @NonNull
  public final ImageView ivTopMatch;

  @NonNull
  public final ImageView ivTopMatch2;

  @NonNull
  public final ImageView ivVipCurimg;

  @NonNull
  public final CircleImageView ivVipUpHead;

  @NonNull
  public final ImageView ivXindongScene;

  @NonNull
  public final ImageView ivZhunbei;

  /**
   * Uses a k prefix instead of ibt, yet has the same ImageButton type. bind gives the prefix no
   * meaning; it checks only the id and the type.
   */
  @NonNull
  public final ImageButton kMusicQiege;

  @NonNull
  public final ImageButton kMusicTiaoyin;

  /**
   * llAnim is the first of the LinearLayout fields, though not every ll-prefixed field below is a
   * LinearLayout. Rely on each declaration, not on the prefix.
   */
  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llDatingAnimaClose;

  @NonNull
  public final LinearLayout llDatingAnimaContent;

  @NonNull
  public final LinearLayout llGiftBanner;

  @NonNull
  public final LinearLayout llGiftBannerAll;

  @NonNull
  public final LinearLayout llHighVipTextRoom;

  @NonNull
  public final LinearLayout llInRoom;

  @NonNull
  public final LinearLayout llIncludeView;

  @NonNull
  public final LinearLayout llLeapPk;

  @NonNull
  public final LinearLayout llPkBtnState;

  @NonNull
  public final LinearLayout llPkOngoing;

  @NonNull
  public final LinearLayout llPkStateContent;

  /**
   * The ll prefix does not match the type: this is a RelativeLayout. LinearLayout.LayoutParams and
   * orientation calls do not apply to it.
   */
  @NonNull
  public final RelativeLayout llRoomVipUp;

  @NonNull
  public final LinearLayout llSendOrderNum;

  @NonNull
  public final LinearLayout llShareSong;

  /**
   * Held as FrameLayout despite the ll prefix. Child layout params set on its children are
   * therefore FrameLayout ones.
   */
  @NonNull
  public final FrameLayout llVideoBg;

  /**
   * The llay prefix suggests a layout, but the field is an ImageView and cannot hold children.
   */
  @NonNull
  public final ImageView llayMoveViewSmashEgg;

  @NonNull
  public final LinearLayout llayTopic;

  @NonNull
  public final FrameLayout lyricLayout;

  /**
   * RippleViewBossLayout from the app's widget package, found under an id that keeps the m prefix,
   * R.id.mRippleViewBoss. The field name carries that prefix as well.
   */
  @NonNull
  public final RippleViewBossLayout mRippleViewBoss;

  /**
   * Typed ChildRecyclerView from the app's widget package, not androidx RecyclerView. bind
   * performs no setup on it, so whatever the widget needs before use is left to the caller.
   */
  @NonNull
  public final ChildRecyclerView msgRecyclerView;

  /**
   * newLrcView and newMrcView are different classes, LyricsLrcView and LyricsMrcView. Both are
   * bound every time, so the layout must contain both whether or not a caller uses them.
   */
  @NonNull
  public final LyricsLrcView newLrcView;

  @NonNull
  public final LyricsMrcView newMrcView;

  /**
   * Plain TextView found at R.id.noneLyr. Its text and visibility are whatever the layout sets
   * until a caller changes them.
   */
  @NonNull
  public final TextView noneLyr;

  /**
   * OtherPKRippleViewLayout is distinct from the RippleViewLayout used by the sit fields. Code
   * written against one type cannot take the other without a shared supertype that this class does
   * not show.
   */
  @NonNull
  public final OtherPKRippleViewLayout pkRippleView;

  /**
   * progressBarBlue and progressBarRed are plain ProgressBars. bind sets neither max nor progress,
   * so both start at the layout's values.
   */
  @NonNull
  public final ProgressBar progressBarBlue;

  @NonNull
  public final ProgressBar progressBarRed;

  @NonNull
  public final RelativeLayout rlArrowBtn;

  @NonNull
  public final RelativeLayout rlBannerDating;

  @NonNull
  public final RelativeLayout rlBannerHeart;

  @NonNull
  public final RelativeLayout rlBestIdentity;

  @NonNull
  public final RelativeLayout rlBlueTeamHead1;

  @NonNull
  public final RelativeLayout rlBlueTeamHead2;

  @NonNull
  public final RelativeLayout rlBlueTeamHead3;

  @NonNull
  public final RelativeLayout rlBlueTeamHead4;

  @NonNull
  public final RelativeLayout rlGiftBannerAllNew;

  @NonNull
  public final RelativeLayout rlHighVipBgRoom;

  @NonNull
  public final RelativeLayout rlLeapPkLayout;

  @NonNull
  public final RelativeLayout rlNewHello;

  @NonNull
  public final RelativeLayout rlPkRankHigh;

  @NonNull
  public final RelativeLayout rlPkRankNormal;

  @NonNull
  public final RelativeLayout rlPkRipple;

  @NonNull
  public final RelativeLayout rlPkStart;

  @NonNull
  public final RelativeLayout rlRedTeamHead1;

  @NonNull
  public final RelativeLayout rlRedTeamHead2;

  @NonNull
  public final RelativeLayout rlRedTeamHead3;

  @NonNull
  public final RelativeLayout rlRedTeamHead4;

  @NonNull
  public final RelativeLayout rlRoomAnchor;

  @NonNull
  public final RelativeLayout rlRound;

  @NonNull
  public final RelativeLayout rlShareSong;

  @NonNull
  public final FrameLayout rlVideo;

  @NonNull
  public final RelativeLayout rlXuanzhe;

  @NonNull
  public final RoundImageView roundHead;

  /**
   * rvMyPkRank and rvOtherPkRank are androidx RecyclerViews with no adapter or layout manager set
   * by bind. A RecyclerView without a layout manager lays out no children, so a caller has to
   * attach one.
   */
  @NonNull
  public final RecyclerView rvMyPkRank;

  @NonNull
  public final RecyclerView rvOtherPkRank;

  /**
   * The one plain ImageView in this group whose name carries no iv prefix. It is found at
   * R.id.screen_bg.
   */
  @NonNull
  public final ImageView screenBg;

  @NonNull
  public final FrameLayout settingLayout;

  /**
   * First of eight RippleViewLayout fields, sit1 to sit8, bound from ids sit_1 to sit_8 in numeric
   * order. If sit_3 is the only one missing, bind fails naming sit_3 and never searches for sit_4
   * to sit_8.
   */
  @NonNull
  public final RippleViewLayout sit1;

  @NonNull
  public final RippleViewLayout sit2;

  @NonNull
  public final RippleViewLayout sit3;

  @NonNull
  public final RippleViewLayout sit4;

  @NonNull
  public final RippleViewLayout sit5;

  @NonNull
  public final RippleViewLayout sit6;

  @NonNull
  public final RippleViewLayout sit7;

  @NonNull
  public final RippleViewLayout sit8;

  /**
   * StarBannerView from the app's widget package. Like the other custom widgets here, it must
   * extend View, because findChildViewById only returns View subtypes.
   */
  @NonNull
  public final StarBannerView starBanner;

  /**
   * svgaCar, svgaImageView and svgaImageVip are SVGAImageView players from the svgaplayer library.
   * bind only stores them, so loading and starting an animation is the caller's job.
   */
  @NonNull
  public final SVGAImageView svgaCar;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final SVGAImageView svgaImageVip;

  /**
   * tvBannerGiftNum begins the text fields for the banner rows. Each one is a separate TextView
   * with its own id, so filling a banner means setting each field on its own.
   */
  @NonNull
  public final TextView tvBannerGiftNum;

  @NonNull
  public final TextView tvBannerGiftNumAll;

  @NonNull
  public final TextView tvBannerName;

  @NonNull
  public final TextView tvBannerToName;

  @NonNull
  public final TextView tvBannerTxt;

  @NonNull
  public final TextView tvBannerTxtAll;

  @NonNull
  public final TextView tvBestName;

  @NonNull
  public final TextView tvBestTitle;

  @NonNull
  public final TextView tvBlueTeamCharm;

  @NonNull
  public final TextView tvBlueTeamName;

  @NonNull
  public final TextView tvCanjiaPK;

  @NonNull
  public final TextView tvCanjiaTxt;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvDatingAnimaTime;

  @NonNull
  public final TextView tvDatingBannerTxt;

  @NonNull
  public final TextView tvDatingDay;

  @NonNull
  public final TextView tvDatingDesc;

  @NonNull
  public final TextView tvDatingNick;

  @NonNull
  public final TextView tvDatingPicSave;

  @NonNull
  public final TextView tvGongbu;

  /**
   * Has the tv prefix but is typed LinearLayout, so setText and other TextView calls are not
   * available through it. Any text it shows lives in its children.
   */
  @NonNull
  public final LinearLayout tvGongxian;

  @NonNull
  public final TextView tvGoodVoiceFullNick;

  @NonNull
  public final TextView tvGxNum;

  @NonNull
  public final TextView tvHighNickname;

  /**
   * EmojiTextView is imported from com.alvorix.widget, so it is the app's own class, not a library
   * class of the same name. The two in-room name fields and tvVipUpName share it.
   */
  @NonNull
  public final EmojiTextView tvInRoomName;

  @NonNull
  public final EmojiTextView tvInRoomNameYellow;

  @NonNull
  public final TextView tvInRoomText;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvKroomBlindFullNick;

  @NonNull
  public final TextView tvLeapPkBannerTxt;

  @NonNull
  public final TextView tvLeapPkContent;

  @NonNull
  public final TextView tvLeapPkTxt;

  @NonNull
  public final TextView tvNickHighVipTextRoom;

  @NonNull
  public final TextView tvPiaLong;

  /**
   * First of five numbered TextViews, tvPkBtnState1 to tvPkBtnState5, all of them required. A
   * caller that shows a varying number of them has to hide the unused ones rather than leave them
   * out of the layout.
   */
  @NonNull
  public final TextView tvPkBtnState1;

  @NonNull
  public final TextView tvPkBtnState2;

  @NonNull
  public final TextView tvPkBtnState3;

  @NonNull
  public final TextView tvPkBtnState4;

  @NonNull
  public final TextView tvPkBtnState5;

  /**
   * tvPkCombat01 and tvPkCombat02 use two-digit suffixes, unlike the single-digit tvPkBtnState
   * fields. Name-built lookups must match each group's own pattern.
   */
  @NonNull
  public final TextView tvPkCombat01;

  @NonNull
  public final TextView tvPkCombat02;

  @NonNull
  public final TextView tvPkCombatNum01;

  @NonNull
  public final TextView tvPkCombatNum02;

  @NonNull
  public final TextView tvPkOngoing;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvRedTeamCharm;

  @NonNull
  public final TextView tvRedTeamName;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvSendOrderNum;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUnreadMsgNum;

  @NonNull
  public final TextView tvVideoTxt;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final EmojiTextView tvVipUpName;

  @NonNull
  public final TextView tvXuanzhe;

  @NonNull
  public final TextView tvXuanzheTime;

  /**
   * VictoryBannerView from the app's widget package. It is found at R.id.view_victory, the last id
   * before vip_high_round.
   */
  @NonNull
  public final VictoryBannerView viewVictory;

  /**
   * Last field and last lookup. A layout missing only this view passes every other check before
   * bind fails here.
   */
  @NonNull
  public final RoundImageView vipHighRound;

  /**
   * Private and positional: only bind calls it, passing the root followed by each view in field
   * order. Many neighbouring parameters share a type, such as the long runs of TextView. Two
   * swapped arguments therefore still compile but bind each field to the other's view. Adding a
   * view means editing the fields, this signature, the assignments, the lookup in bind and the
   * argument list together.
   */
  private LayoutKroomMain4Binding(@NonNull FrameLayout rootView, @NonNull ControlRippleLayout controlImg,
      @NonNull TextView controlName, @NonNull DragViewGroup dragPkView, @NonNull DanmakuView dvDanmu,
      @NonNull FrameLayout eggsGame, @NonNull ViewPager eggsGameViewpager,
      @NonNull FallingView fallingView, @NonNull FrameLayout flAnimLuckyBox,
      @NonNull FrameLayout flAnimSmashEgg, @NonNull FrameLayout flBiaoyan,
      @NonNull DragTopPagerView flDragViewPager, @NonNull FrameLayout flGongbu,
      @NonNull FrameLayout flGongbujieguo, @NonNull FrameLayout flHitEgg,
      @NonNull FrameLayout flInRoomVipYellow, @NonNull FrameLayout flJieshao,
      @NonNull FrameLayout flOpenBox, @NonNull FrameLayout flRootView,
      @NonNull FrameLayout flXuanzhe, @NonNull FrameLayout flZhunbei,
      @NonNull FrameLayout flaySecond, @NonNull FrameLayout fraRequestMaixu,
      @NonNull FrameLayout frameVideo, @NonNull FrameLayout fyPiaRecord,
      @NonNull ImageView ibtAudition, @NonNull ImageButton ibtExpression,
      @NonNull ImageButton ibtFilter, @NonNull ImageButton ibtGeciView, @NonNull ImageButton ibtHiMsg,
      @NonNull ImageButton ibtHongbao, @NonNull ImageButton ibtLiaotian, @NonNull ImageButton ibtLiwu,
      @NonNull ImageButton ibtMic, @NonNull ImageButton ibtMore, @NonNull ImageButton ibtMute,
      @NonNull ImageButton ibtMyOrder, @NonNull ImageButton ibtPaiOrder,
      @NonNull TextView ibtRequestMaixu, @NonNull ImageButton ibtTask,
      @NonNull ImageView ibtWholeWheat, @NonNull BannerViewPager iconBannerViewPager,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivBannerDatingBg,
      @NonNull ImageView ivBannerGift, @NonNull ImageView ivBannerGiftAll,
      @NonNull ImageView ivBannerGiftIcon, @NonNull CircleImageView ivBannerHead,
      @NonNull CircleImageView ivBannerToHead, @NonNull ImageView ivBestBg,
      @NonNull CircleImageView ivBestHead, @NonNull ImageView ivBiaoyan,
      @NonNull RoundImageView ivBlueTeamCover, @NonNull RoundImageView ivBlueTeamHead1,
      @NonNull RoundImageView ivBlueTeamHead2, @NonNull RoundImageView ivBlueTeamHead3,
      @NonNull RoundImageView ivBlueTeamHead4, @NonNull ImageView ivCallUpHorn,
      @NonNull ImageView ivCanjia, @NonNull ImageView ivControlDizuo,
      @NonNull GifMsgView ivCrownVip, @NonNull ImageView ivDanmu, @NonNull CircleImageView ivDatingHead,
      @NonNull CircleImageView ivDatingToHead, @NonNull ImageView ivEdtTopic,
      @NonNull ImageView ivFamilyWork, @NonNull ImageView ivFullScreen, @NonNull ImageView ivGiftNum1,
      @NonNull ImageView ivGiftNum2, @NonNull ImageView ivGiftNum3, @NonNull ImageView ivGiftNum4,
      @NonNull ImageView ivGiftNum5, @NonNull ImageView ivGongbu, @NonNull ImageView ivGongbujieguo,
      @NonNull ImageView ivHiNewMsg, @NonNull ImageView ivHighVipBgRoom,
      @NonNull ImageView ivHighVipTextRoom, @NonNull ImageView ivInRoomVip,
      @NonNull CircleImageView ivInRoomVipYellowHead, @NonNull ImageView ivInRoomVipYellowVest,
      @NonNull ImageView ivInRoomVipYellowVip, @NonNull ImageView ivJieshao,
      @NonNull ImageView ivLeapPkDoubt, @NonNull ImageView ivLeapPkDown, @NonNull ImageView ivLeapPkRank,
      @NonNull ImageView ivLeftHighVipBgRoom, @NonNull ImageView ivPia, @NonNull ImageView ivPiaLong,
      @NonNull ImageView ivPkDotRed, @NonNull ImageView ivPkInstruct, @NonNull ImageView ivPkVictory01,
      @NonNull ImageView ivPkVictory02, @NonNull RoundImageView ivRedTeamCover,
      @NonNull RoundImageView ivRedTeamHead1, @NonNull RoundImageView ivRedTeamHead2,
      @NonNull RoundImageView ivRedTeamHead3, @NonNull RoundImageView ivRedTeamHead4,
      @NonNull ImageView ivRightHighVipBgRoom, @NonNull ImageView ivSmallLuckyBox,
      @NonNull ImageView ivStoreMountsShowMounts, @NonNull ImageView ivTopArrow1,
      @NonNull ImageView ivTopArrow2, @NonNull ImageView ivTopMatch, @NonNull ImageView ivTopMatch2,
      @NonNull ImageView ivVipCurimg, @NonNull CircleImageView ivVipUpHead,
      @NonNull ImageView ivXindongScene, @NonNull ImageView ivZhunbei,
      @NonNull ImageButton kMusicQiege, @NonNull ImageButton kMusicTiaoyin, @NonNull LinearLayout llAnim,
      @NonNull LinearLayout llDatingAnimaClose, @NonNull LinearLayout llDatingAnimaContent,
      @NonNull LinearLayout llGiftBanner, @NonNull LinearLayout llGiftBannerAll,
      @NonNull LinearLayout llHighVipTextRoom, @NonNull LinearLayout llInRoom,
      @NonNull LinearLayout llIncludeView, @NonNull LinearLayout llLeapPk,
      @NonNull LinearLayout llPkBtnState, @NonNull LinearLayout llPkOngoing,
      @NonNull LinearLayout llPkStateContent, @NonNull RelativeLayout llRoomVipUp,
      @NonNull LinearLayout llSendOrderNum, @NonNull LinearLayout llShareSong,
      @NonNull FrameLayout llVideoBg, @NonNull ImageView llayMoveViewSmashEgg,
      @NonNull LinearLayout llayTopic, @NonNull FrameLayout lyricLayout,
      @NonNull RippleViewBossLayout mRippleViewBoss, @NonNull ChildRecyclerView msgRecyclerView,
      @NonNull LyricsLrcView newLrcView, @NonNull LyricsMrcView newMrcView,
      @NonNull TextView noneLyr, @NonNull OtherPKRippleViewLayout pkRippleView,
      @NonNull ProgressBar progressBarBlue, @NonNull ProgressBar progressBarRed,
      @NonNull RelativeLayout rlArrowBtn, @NonNull RelativeLayout rlBannerDating,
      @NonNull RelativeLayout rlBannerHeart, @NonNull RelativeLayout rlBestIdentity,
      @NonNull RelativeLayout rlBlueTeamHead1, @NonNull RelativeLayout rlBlueTeamHead2,
      @NonNull RelativeLayout rlBlueTeamHead3, @NonNull RelativeLayout rlBlueTeamHead4,
      @NonNull RelativeLayout rlGiftBannerAllNew, @NonNull RelativeLayout rlHighVipBgRoom,
      @NonNull RelativeLayout rlLeapPkLayout, @NonNull RelativeLayout rlNewHello,
      @NonNull RelativeLayout rlPkRankHigh, @NonNull RelativeLayout rlPkRankNormal,
      @NonNull RelativeLayout rlPkRipple, @NonNull RelativeLayout rlPkStart,
      @NonNull RelativeLayout rlRedTeamHead1, @NonNull RelativeLayout rlRedTeamHead2,
      @NonNull RelativeLayout rlRedTeamHead3, @NonNull RelativeLayout rlRedTeamHead4,
      @NonNull RelativeLayout rlRoomAnchor, @NonNull RelativeLayout rlRound,
      @NonNull RelativeLayout rlShareSong, @NonNull FrameLayout rlVideo,
      @NonNull RelativeLayout rlXuanzhe, @NonNull RoundImageView roundHead,
      @NonNull RecyclerView rvMyPkRank, @NonNull RecyclerView rvOtherPkRank,
      @NonNull ImageView screenBg, @NonNull FrameLayout settingLayout,
      @NonNull RippleViewLayout sit1, @NonNull RippleViewLayout sit2, @NonNull RippleViewLayout sit3,
      @NonNull RippleViewLayout sit4, @NonNull RippleViewLayout sit5, @NonNull RippleViewLayout sit6,
      @NonNull RippleViewLayout sit7, @NonNull RippleViewLayout sit8,
      @NonNull StarBannerView starBanner, @NonNull SVGAImageView svgaCar,
      @NonNull SVGAImageView svgaImageView, @NonNull SVGAImageView svgaImageVip,
      @NonNull TextView tvBannerGiftNum, @NonNull TextView tvBannerGiftNumAll,
      @NonNull TextView tvBannerName, @NonNull TextView tvBannerToName,
      @NonNull TextView tvBannerTxt, @NonNull TextView tvBannerTxtAll,
      @NonNull TextView tvBestName, @NonNull TextView tvBestTitle,
      @NonNull TextView tvBlueTeamCharm, @NonNull TextView tvBlueTeamName,
      @NonNull TextView tvCanjiaPK, @NonNull TextView tvCanjiaTxt, @NonNull TextView tvCon,
      @NonNull TextView tvContent, @NonNull TextView tvCreateOrder,
      @NonNull TextView tvDatingAnimaTime, @NonNull TextView tvDatingBannerTxt,
      @NonNull TextView tvDatingDay, @NonNull TextView tvDatingDesc, @NonNull TextView tvDatingNick,
      @NonNull TextView tvDatingPicSave, @NonNull TextView tvGongbu,
      @NonNull LinearLayout tvGongxian, @NonNull TextView tvGoodVoiceFullNick,
      @NonNull TextView tvGxNum, @NonNull TextView tvHighNickname,
      @NonNull EmojiTextView tvInRoomName, @NonNull EmojiTextView tvInRoomNameYellow,
      @NonNull TextView tvInRoomText, @NonNull TextView tvJieshao,
      @NonNull TextView tvKroomBlindFullNick, @NonNull TextView tvLeapPkBannerTxt,
      @NonNull TextView tvLeapPkContent, @NonNull TextView tvLeapPkTxt,
      @NonNull TextView tvNickHighVipTextRoom, @NonNull TextView tvPiaLong,
      @NonNull TextView tvPkBtnState1, @NonNull TextView tvPkBtnState2,
      @NonNull TextView tvPkBtnState3, @NonNull TextView tvPkBtnState4,
      @NonNull TextView tvPkBtnState5, @NonNull TextView tvPkCombat01,
      @NonNull TextView tvPkCombat02, @NonNull TextView tvPkCombatNum01,
      @NonNull TextView tvPkCombatNum02, @NonNull TextView tvPkOngoing, @NonNull TextView tvPkTime,
      @NonNull TextView tvPlaceOrder, @NonNull TextView tvRedTeamCharm,
      @NonNull TextView tvRedTeamName, @NonNull TextView tvRoomTag, @NonNull TextView tvRoomTitle,
      @NonNull TextView tvSendOrderNum, @NonNull TextView tvTopic,
      @NonNull TextView tvUnreadMsgNum, @NonNull TextView tvVideoTxt,
      @NonNull TextView tvVipName, @NonNull EmojiTextView tvVipUpName,
      @NonNull TextView tvXuanzhe, @NonNull TextView tvXuanzheTime,
      @NonNull VictoryBannerView viewVictory, @NonNull RoundImageView vipHighRound) {
    // Stores each parameter unchanged. No view is read, copied or configured, so building a
    // binding leaves the tree as it was.
    this.rootView = rootView;
    this.controlImg = controlImg;
    this.controlName = controlName;
    this.dragPkView = dragPkView;
    this.dvDanmu = dvDanmu;
    this.eggsGame = eggsGame;
    this.eggsGameViewpager = eggsGameViewpager;
    this.fallingView = fallingView;
    this.flAnimLuckyBox = flAnimLuckyBox;
    this.flAnimSmashEgg = flAnimSmashEgg;
    this.flBiaoyan = flBiaoyan;
    this.flDragViewPager = flDragViewPager;
    this.flGongbu = flGongbu;
    this.flGongbujieguo = flGongbujieguo;
    this.flHitEgg = flHitEgg;
    this.flInRoomVipYellow = flInRoomVipYellow;
    this.flJieshao = flJieshao;
    this.flOpenBox = flOpenBox;
    // Receives the same object as rootView, because bind passes the one cast root for both
    // parameters.
    this.flRootView = flRootView;
    this.flXuanzhe = flXuanzhe;
    this.flZhunbei = flZhunbei;
    this.flaySecond = flaySecond;
    this.fraRequestMaixu = fraRequestMaixu;
    this.frameVideo = frameVideo;
    this.fyPiaRecord = fyPiaRecord;
    this.ibtAudition = ibtAudition;
    this.ibtExpression = ibtExpression;
    this.ibtFilter = ibtFilter;
    this.ibtGeciView = ibtGeciView;
    this.ibtHiMsg = ibtHiMsg;
    this.ibtHongbao = ibtHongbao;
    this.ibtLiaotian = ibtLiaotian;
    this.ibtLiwu = ibtLiwu;
    this.ibtMic = ibtMic;
    this.ibtMore = ibtMore;
    this.ibtMute = ibtMute;
    this.ibtMyOrder = ibtMyOrder;
    this.ibtPaiOrder = ibtPaiOrder;
    this.ibtRequestMaixu = ibtRequestMaixu;
    this.ibtTask = ibtTask;
    this.ibtWholeWheat = ibtWholeWheat;
    this.iconBannerViewPager = iconBannerViewPager;
    this.ivBannerBg = ivBannerBg;
    this.ivBannerDatingBg = ivBannerDatingBg;
    this.ivBannerGift = ivBannerGift;
    this.ivBannerGiftAll = ivBannerGiftAll;
    this.ivBannerGiftIcon = ivBannerGiftIcon;
    this.ivBannerHead = ivBannerHead;
    this.ivBannerToHead = ivBannerToHead;
    this.ivBestBg = ivBestBg;
    this.ivBestHead = ivBestHead;
    this.ivBiaoyan = ivBiaoyan;
    this.ivBlueTeamCover = ivBlueTeamCover;
    this.ivBlueTeamHead1 = ivBlueTeamHead1;
    this.ivBlueTeamHead2 = ivBlueTeamHead2;
    this.ivBlueTeamHead3 = ivBlueTeamHead3;
    this.ivBlueTeamHead4 = ivBlueTeamHead4;
    this.ivCallUpHorn = ivCallUpHorn;
    this.ivCanjia = ivCanjia;
    this.ivControlDizuo = ivControlDizuo;
    this.ivCrownVip = ivCrownVip;
    this.ivDanmu = ivDanmu;
    this.ivDatingHead = ivDatingHead;
    this.ivDatingToHead = ivDatingToHead;
    this.ivEdtTopic = ivEdtTopic;
    this.ivFamilyWork = ivFamilyWork;
    this.ivFullScreen = ivFullScreen;
    this.ivGiftNum1 = ivGiftNum1;
    this.ivGiftNum2 = ivGiftNum2;
    this.ivGiftNum3 = ivGiftNum3;
    this.ivGiftNum4 = ivGiftNum4;
    this.ivGiftNum5 = ivGiftNum5;
    this.ivGongbu = ivGongbu;
    this.ivGongbujieguo = ivGongbujieguo;
    this.ivHiNewMsg = ivHiNewMsg;
    this.ivHighVipBgRoom = ivHighVipBgRoom;
    this.ivHighVipTextRoom = ivHighVipTextRoom;
    this.ivInRoomVip = ivInRoomVip;
    this.ivInRoomVipYellowHead = ivInRoomVipYellowHead;
    this.ivInRoomVipYellowVest = ivInRoomVipYellowVest;
    this.ivInRoomVipYellowVip = ivInRoomVipYellowVip;
    this.ivJieshao = ivJieshao;
    this.ivLeapPkDoubt = ivLeapPkDoubt;
    this.ivLeapPkDown = ivLeapPkDown;
    this.ivLeapPkRank = ivLeapPkRank;
    this.ivLeftHighVipBgRoom = ivLeftHighVipBgRoom;
    this.ivPia = ivPia;
    this.ivPiaLong = ivPiaLong;
    this.ivPkDotRed = ivPkDotRed;
    this.ivPkInstruct = ivPkInstruct;
    this.ivPkVictory01 = ivPkVictory01;
    this.ivPkVictory02 = ivPkVictory02;
    this.ivRedTeamCover = ivRedTeamCover;
    this.ivRedTeamHead1 = ivRedTeamHead1;
    this.ivRedTeamHead2 = ivRedTeamHead2;
    this.ivRedTeamHead3 = ivRedTeamHead3;
    this.ivRedTeamHead4 = ivRedTeamHead4;
    this.ivRightHighVipBgRoom = ivRightHighVipBgRoom;
    this.ivSmallLuckyBox = ivSmallLuckyBox;
    this.ivStoreMountsShowMounts = ivStoreMountsShowMounts;
    this.ivTopArrow1 = ivTopArrow1;
    this.ivTopArrow2 = ivTopArrow2;
    this.ivTopMatch = ivTopMatch;
    this.ivTopMatch2 = ivTopMatch2;
    this.ivVipCurimg = ivVipCurimg;
    this.ivVipUpHead = ivVipUpHead;
    this.ivXindongScene = ivXindongScene;
    this.ivZhunbei = ivZhunbei;
    this.kMusicQiege = kMusicQiege;
    this.kMusicTiaoyin = kMusicTiaoyin;
    this.llAnim = llAnim;
    this.llDatingAnimaClose = llDatingAnimaClose;
    this.llDatingAnimaContent = llDatingAnimaContent;
    this.llGiftBanner = llGiftBanner;
    this.llGiftBannerAll = llGiftBannerAll;
    this.llHighVipTextRoom = llHighVipTextRoom;
    this.llInRoom = llInRoom;
    this.llIncludeView = llIncludeView;
    this.llLeapPk = llLeapPk;
    this.llPkBtnState = llPkBtnState;
    this.llPkOngoing = llPkOngoing;
    this.llPkStateContent = llPkStateContent;
    this.llRoomVipUp = llRoomVipUp;
    this.llSendOrderNum = llSendOrderNum;
    this.llShareSong = llShareSong;
    this.llVideoBg = llVideoBg;
    this.llayMoveViewSmashEgg = llayMoveViewSmashEgg;
    this.llayTopic = llayTopic;
    this.lyricLayout = lyricLayout;
    this.mRippleViewBoss = mRippleViewBoss;
    this.msgRecyclerView = msgRecyclerView;
    this.newLrcView = newLrcView;
    this.newMrcView = newMrcView;
    this.noneLyr = noneLyr;
    this.pkRippleView = pkRippleView;
    this.progressBarBlue = progressBarBlue;
    this.progressBarRed = progressBarRed;
    this.rlArrowBtn = rlArrowBtn;
    this.rlBannerDating = rlBannerDating;
    this.rlBannerHeart = rlBannerHeart;
    this.rlBestIdentity = rlBestIdentity;
    this.rlBlueTeamHead1 = rlBlueTeamHead1;
    this.rlBlueTeamHead2 = rlBlueTeamHead2;
    this.rlBlueTeamHead3 = rlBlueTeamHead3;
    this.rlBlueTeamHead4 = rlBlueTeamHead4;
    this.rlGiftBannerAllNew = rlGiftBannerAllNew;
    this.rlHighVipBgRoom = rlHighVipBgRoom;
    this.rlLeapPkLayout = rlLeapPkLayout;
    this.rlNewHello = rlNewHello;
    this.rlPkRankHigh = rlPkRankHigh;
    this.rlPkRankNormal = rlPkRankNormal;
    this.rlPkRipple = rlPkRipple;
    this.rlPkStart = rlPkStart;
    this.rlRedTeamHead1 = rlRedTeamHead1;
    this.rlRedTeamHead2 = rlRedTeamHead2;
    this.rlRedTeamHead3 = rlRedTeamHead3;
    this.rlRedTeamHead4 = rlRedTeamHead4;
    this.rlRoomAnchor = rlRoomAnchor;
    this.rlRound = rlRound;
    this.rlShareSong = rlShareSong;
    this.rlVideo = rlVideo;
    this.rlXuanzhe = rlXuanzhe;
    this.roundHead = roundHead;
    this.rvMyPkRank = rvMyPkRank;
    this.rvOtherPkRank = rvOtherPkRank;
    this.screenBg = screenBg;
    this.settingLayout = settingLayout;
    this.sit1 = sit1;
    this.sit2 = sit2;
    this.sit3 = sit3;
    this.sit4 = sit4;
    this.sit5 = sit5;
    this.sit6 = sit6;
    this.sit7 = sit7;
    this.sit8 = sit8;
    this.starBanner = starBanner;
    this.svgaCar = svgaCar;
    this.svgaImageView = svgaImageView;
    this.svgaImageVip = svgaImageVip;
    this.tvBannerGiftNum = tvBannerGiftNum;
    this.tvBannerGiftNumAll = tvBannerGiftNumAll;
    this.tvBannerName = tvBannerName;
    this.tvBannerToName = tvBannerToName;
    this.tvBannerTxt = tvBannerTxt;
    this.tvBannerTxtAll = tvBannerTxtAll;
    this.tvBestName = tvBestName;
    this.tvBestTitle = tvBestTitle;
    this.tvBlueTeamCharm = tvBlueTeamCharm;
    this.tvBlueTeamName = tvBlueTeamName;
    this.tvCanjiaPK = tvCanjiaPK;
    this.tvCanjiaTxt = tvCanjiaTxt;
    this.tvCon = tvCon;
    this.tvContent = tvContent;
    this.tvCreateOrder = tvCreateOrder;
    this.tvDatingAnimaTime = tvDatingAnimaTime;
    this.tvDatingBannerTxt = tvDatingBannerTxt;
    this.tvDatingDay = tvDatingDay;
    this.tvDatingDesc = tvDatingDesc;
    this.tvDatingNick = tvDatingNick;
    this.tvDatingPicSave = tvDatingPicSave;
    this.tvGongbu = tvGongbu;
    this.tvGongxian = tvGongxian;
    this.tvGoodVoiceFullNick = tvGoodVoiceFullNick;
    this.tvGxNum = tvGxNum;
    this.tvHighNickname = tvHighNickname;
    this.tvInRoomName = tvInRoomName;
    this.tvInRoomNameYellow = tvInRoomNameYellow;
    this.tvInRoomText = tvInRoomText;
    this.tvJieshao = tvJieshao;
    this.tvKroomBlindFullNick = tvKroomBlindFullNick;
    this.tvLeapPkBannerTxt = tvLeapPkBannerTxt;
    this.tvLeapPkContent = tvLeapPkContent;
    this.tvLeapPkTxt = tvLeapPkTxt;
    this.tvNickHighVipTextRoom = tvNickHighVipTextRoom;
    this.tvPiaLong = tvPiaLong;
    this.tvPkBtnState1 = tvPkBtnState1;
    this.tvPkBtnState2 = tvPkBtnState2;
    this.tvPkBtnState3 = tvPkBtnState3;
    this.tvPkBtnState4 = tvPkBtnState4;
    this.tvPkBtnState5 = tvPkBtnState5;
    this.tvPkCombat01 = tvPkCombat01;
    this.tvPkCombat02 = tvPkCombat02;
    this.tvPkCombatNum01 = tvPkCombatNum01;
    this.tvPkCombatNum02 = tvPkCombatNum02;
    this.tvPkOngoing = tvPkOngoing;
    this.tvPkTime = tvPkTime;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvRedTeamCharm = tvRedTeamCharm;
    this.tvRedTeamName = tvRedTeamName;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.tvSendOrderNum = tvSendOrderNum;
    this.tvTopic = tvTopic;
    this.tvUnreadMsgNum = tvUnreadMsgNum;
    this.tvVideoTxt = tvVideoTxt;
    this.tvVipName = tvVipName;
    this.tvVipUpName = tvVipUpName;
    this.tvXuanzhe = tvXuanzhe;
    this.tvXuanzheTime = tvXuanzheTime;
    this.viewVictory = viewVictory;
    // Once this runs, every field refers to a view found under the root, which is what the
    // @NonNull markings on the fields promise.
    this.vipHighRound = vipHighRound;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type FrameLayout, which Java allows for
   * overriding methods. Callers therefore get a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored field, so repeated calls give the same object.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes in the XML are not
   * turned into LayoutParams until some parent adds the view. Use the three-argument form when the
   * parent is known.
   */
  @NonNull
  public static LayoutKroomMain4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form with a null parent. Since attachToParent is false, the
    // null parent is never used for addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it if asked, then binds. parent may be null only when
   * attachToParent is false; with attachToParent true and a null parent, the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutKroomMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent is given only so the
    // inflater can build matching LayoutParams for the root. Passing false also makes inflate
    // return the layout root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_kroom_main4, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the inflated root is
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated tree goes through the same checks as a caller-supplied one; inflating never
    // skips bind.
    return bind(root);
  }

  /**
   * Binds a tree that has already been inflated. It either returns a binding with every field set
   * or throws; it never returns null or a partly filled binding. Each lookup searches the tree
   * again, so it is best called once per tree and the result kept.
   */
  @NonNull
  public static LayoutKroomMain4Binding bind(@NonNull View rootView) {
    // Every lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block holds the success path. Each failed lookup breaks out of it and skips the
    // return. Control then falls to the error code after the block, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.control_img;
      // findChildViewById is generic, so its result is cast to ControlRippleLayout on assignment.
      // A view of another type at this id throws ClassCastException here, not the missing-view
      // exception.
      ControlRippleLayout controlImg = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this id. The check runs before the next
      // lookup, so the error reports the first gap in lookup order, not every gap.
      if (controlImg == null) {
        break missingId;
      }

      id = R.id.control_name;
      // If the same id appears twice under the root, the first match found in the search is kept
      // and any later one is ignored.
      TextView controlName = ViewBindings.findChildViewById(rootView, id);
      if (controlName == null) {
        break missingId;
      }

      id = R.id.drag_pk_view;
      DragViewGroup dragPkView = ViewBindings.findChildViewById(rootView, id);
      if (dragPkView == null) {
        break missingId;
      }

      id = R.id.dv_danmu;
      DanmakuView dvDanmu = ViewBindings.findChildViewById(rootView, id);
      if (dvDanmu == null) {
        break missingId;
      }

      id = R.id.eggs_game;
      FrameLayout eggsGame = ViewBindings.findChildViewById(rootView, id);
      if (eggsGame == null) {
        break missingId;
      }

      id = R.id.eggs_game_viewpager;
      ViewPager eggsGameViewpager = ViewBindings.findChildViewById(rootView, id);
      if (eggsGameViewpager == null) {
        break missingId;
      }

      // The id is spelled R.id.fallingView in camel case, unlike most ids here. A rename in the
      // layout has to keep that exact spelling or bind fails at this point.
      id = R.id.fallingView;
      FallingView fallingView = ViewBindings.findChildViewById(rootView, id);
      if (fallingView == null) {
        break missingId;
      }

      id = R.id.fl_anim_lucky_box;
      FrameLayout flAnimLuckyBox = ViewBindings.findChildViewById(rootView, id);
      if (flAnimLuckyBox == null) {
        break missingId;
      }

      id = R.id.fl_anim_smash_egg;
      FrameLayout flAnimSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (flAnimSmashEgg == null) {
        break missingId;
      }

      id = R.id.fl_biaoyan;
      FrameLayout flBiaoyan = ViewBindings.findChildViewById(rootView, id);
      if (flBiaoyan == null) {
        break missingId;
      }

      // fl_drag_viewPager mixes underscores and camel case. Its field name comes from dropping
      // each underscore and capitalizing the letter after it, the same rule that turns every id
      // here into its field name.
      id = R.id.fl_drag_viewPager;
      DragTopPagerView flDragViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flDragViewPager == null) {
        break missingId;
      }

      id = R.id.fl_gongbu;
      FrameLayout flGongbu = ViewBindings.findChildViewById(rootView, id);
      if (flGongbu == null) {
        break missingId;
      }

      id = R.id.fl_gongbujieguo;
      FrameLayout flGongbujieguo = ViewBindings.findChildViewById(rootView, id);
      if (flGongbujieguo == null) {
        break missingId;
      }

      id = R.id.fl_hit_egg;
      FrameLayout flHitEgg = ViewBindings.findChildViewById(rootView, id);
      if (flHitEgg == null) {
        break missingId;
      }

      id = R.id.fl_inRoomVip_yellow;
      FrameLayout flInRoomVipYellow = ViewBindings.findChildViewById(rootView, id);
      if (flInRoomVipYellow == null) {
        break missingId;
      }

      id = R.id.fl_jieshao;
      FrameLayout flJieshao = ViewBindings.findChildViewById(rootView, id);
      if (flJieshao == null) {
        break missingId;
      }

      id = R.id.fl_open_box;
      FrameLayout flOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (flOpenBox == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches the root's
      // children, not the root itself. This cast runs only after the lookups above succeed, so a
      // root that is a ViewGroup but not a FrameLayout fails here with ClassCastException. A root
      // that is not a ViewGroup fails earlier, at control_img.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.fl_xuanzhe;
      FrameLayout flXuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (flXuanzhe == null) {
        break missingId;
      }

      id = R.id.fl_zhunbei;
      FrameLayout flZhunbei = ViewBindings.findChildViewById(rootView, id);
      if (flZhunbei == null) {
        break missingId;
      }

      id = R.id.flay_second;
      FrameLayout flaySecond = ViewBindings.findChildViewById(rootView, id);
      if (flaySecond == null) {
        break missingId;
      }

      id = R.id.fra_request_maixu;
      FrameLayout fraRequestMaixu = ViewBindings.findChildViewById(rootView, id);
      if (fraRequestMaixu == null) {
        break missingId;
      }

      id = R.id.frame_video;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.fy_pia_record;
      FrameLayout fyPiaRecord = ViewBindings.findChildViewById(rootView, id);
      if (fyPiaRecord == null) {
        break missingId;
      }

      id = R.id.ibt_audition;
      // The local is an ImageView, so any ImageView subclass at ibt_audition passes, an
      // ImageButton included.
      ImageView ibtAudition = ViewBindings.findChildViewById(rootView, id);
      if (ibtAudition == null) {
        break missingId;
      }

      id = R.id.ibt_expression;
      // ImageButton is stricter: a plain ImageView at ibt_expression would throw
      // ClassCastException on this assignment.
      ImageButton ibtExpression = ViewBindings.findChildViewById(rootView, id);
      if (ibtExpression == null) {
        break missingId;
      }

      id = R.id.ibt_filter;
      ImageButton ibtFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibtFilter == null) {
        break missingId;
      }

      id = R.id.ibt_geci_view;
      ImageButton ibtGeciView = ViewBindings.findChildViewById(rootView, id);
      if (ibtGeciView == null) {
        break missingId;
      }

      id = R.id.ibt_hiMsg;
      ImageButton ibtHiMsg = ViewBindings.findChildViewById(rootView, id);
      if (ibtHiMsg == null) {
        break missingId;
      }

      id = R.id.ibt_hongbao;
      ImageButton ibtHongbao = ViewBindings.findChildViewById(rootView, id);
      if (ibtHongbao == null) {
        break missingId;
      }

      id = R.id.ibt_liaotian;
      ImageButton ibtLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (ibtLiaotian == null) {
        break missingId;
      }

      id = R.id.ibt_liwu;
      ImageButton ibtLiwu = ViewBindings.findChildViewById(rootView, id);
      if (ibtLiwu == null) {
        break missingId;
      }

      id = R.id.ibt_mic;
      // Example: if ibt_mic is the only missing id, the lookups from control_img to ibt_liwu
      // succeed. This one returns null and breaks, so ibt_more and the later ids are never
      // searched.
      ImageButton ibtMic = ViewBindings.findChildViewById(rootView, id);
      if (ibtMic == null) {
        break missingId;
      }

      id = R.id.ibt_more;
      ImageButton ibtMore = ViewBindings.findChildViewById(rootView, id);
      if (ibtMore == null) {
        break missingId;
      }

      id = R.id.ibt_mute;
      ImageButton ibtMute = ViewBindings.findChildViewById(rootView, id);
      if (ibtMute == null) {
        break missingId;
      }

      id = R.id.ibt_myOrder;
      ImageButton ibtMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (ibtMyOrder == null) {
        break missingId;
      }

      id = R.id.ibt_paiOrder;
      ImageButton ibtPaiOrder = ViewBindings.findChildViewById(rootView, id);
      if (ibtPaiOrder == null) {
        break missingId;
      }

      id = R.id.ibt_request_maixu;
      // The local is a TextView, so a Button at ibt_request_maixu would also pass, because Button
      // extends TextView.
      TextView ibtRequestMaixu = ViewBindings.findChildViewById(rootView, id);
      if (ibtRequestMaixu == null) {
        break missingId;
      }

      id = R.id.ibt_task;
      ImageButton ibtTask = ViewBindings.findChildViewById(rootView, id);
      if (ibtTask == null) {
        break missingId;
      }

      id = R.id.ibt_whole_wheat;
      ImageView ibtWholeWheat = ViewBindings.findChildViewById(rootView, id);
      if (ibtWholeWheat == null) {
        break missingId;
      }

      id = R.id.iconBannerViewPager;
      // The library class is checked like any other View type. If the layout uses a different
      // pager class at this id, bind throws ClassCastException on this line.
      BannerViewPager iconBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (iconBannerViewPager == null) {
        break missingId;
      }

      id = R.id.iv_bannerBg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_bannerDatingBg;
      ImageView ivBannerDatingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerDatingBg == null) {
        break missingId;
      }

      id = R.id.iv_bannerGift;
      ImageView ivBannerGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerGift == null) {
        break missingId;
      }

      id = R.id.iv_bannerGiftAll;
      ImageView ivBannerGiftAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerGiftAll == null) {
        break missingId;
      }

      id = R.id.iv_banner_gift_icon;
      ImageView ivBannerGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_banner_head;
      // A plain ImageView at iv_banner_head would fail this assignment, because the local demands
      // CircleImageView.
      CircleImageView ivBannerHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerHead == null) {
        break missingId;
      }

      id = R.id.iv_banner_to_head;
      CircleImageView ivBannerToHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerToHead == null) {
        break missingId;
      }

      id = R.id.iv_best_bg;
      ImageView ivBestBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBestBg == null) {
        break missingId;
      }

      id = R.id.iv_best_head;
      CircleImageView ivBestHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBestHead == null) {
        break missingId;
      }

      id = R.id.iv_biaoyan;
      ImageView ivBiaoyan = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoyan == null) {
        break missingId;
      }

      id = R.id.iv_blue_team_cover;
      RoundImageView ivBlueTeamCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTeamCover == null) {
        break missingId;
      }

      id = R.id.iv_blue_team_head1;
      RoundImageView ivBlueTeamHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTeamHead1 == null) {
        break missingId;
      }

      id = R.id.iv_blue_team_head2;
      RoundImageView ivBlueTeamHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTeamHead2 == null) {
        break missingId;
      }

      id = R.id.iv_blue_team_head3;
      RoundImageView ivBlueTeamHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTeamHead3 == null) {
        break missingId;
      }

      id = R.id.iv_blue_team_head4;
      RoundImageView ivBlueTeamHead4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueTeamHead4 == null) {
        break missingId;
      }

      id = R.id.iv_call_up_horn;
      ImageView ivCallUpHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivCallUpHorn == null) {
        break missingId;
      }

      id = R.id.iv_canjia;
      ImageView ivCanjia = ViewBindings.findChildViewById(rootView, id);
      if (ivCanjia == null) {
        break missingId;
      }

      id = R.id.iv_control_dizuo;
      ImageView ivControlDizuo = ViewBindings.findChildViewById(rootView, id);
      if (ivControlDizuo == null) {
        break missingId;
      }

      id = R.id.iv_crownVip;
      // The local is GifMsgView. An ordinary ImageView at iv_crownVip passes the null check and
      // then fails the cast here.
      GifMsgView ivCrownVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownVip == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.iv_dating_head;
      CircleImageView ivDatingHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDatingHead == null) {
        break missingId;
      }

      id = R.id.iv_dating_to_head;
      CircleImageView ivDatingToHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDatingToHead == null) {
        break missingId;
      }

      id = R.id.iv_edt_topic;
      ImageView ivEdtTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivEdtTopic == null) {
        break missingId;
      }

      id = R.id.iv_family_work;
      ImageView ivFamilyWork = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyWork == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_giftNum1;
      // iv_giftNum1 starts five lookups that differ only in their trailing digit, searched 1 to 5.
      // Missing the second and fourth gives an error naming only iv_giftNum2.
      ImageView ivGiftNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum1 == null) {
        break missingId;
      }

      id = R.id.iv_giftNum2;
      ImageView ivGiftNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum2 == null) {
        break missingId;
      }

      id = R.id.iv_giftNum3;
      ImageView ivGiftNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum3 == null) {
        break missingId;
      }

      id = R.id.iv_giftNum4;
      ImageView ivGiftNum4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum4 == null) {
        break missingId;
      }

      id = R.id.iv_giftNum5;
      ImageView ivGiftNum5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum5 == null) {
        break missingId;
      }

      id = R.id.iv_gongbu;
      ImageView ivGongbu = ViewBindings.findChildViewById(rootView, id);
      if (ivGongbu == null) {
        break missingId;
      }

      id = R.id.iv_gongbujieguo;
      ImageView ivGongbujieguo = ViewBindings.findChildViewById(rootView, id);
      if (ivGongbujieguo == null) {
        break missingId;
      }

      id = R.id.iv_hi_newMsg;
      ImageView ivHiNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivHiNewMsg == null) {
        break missingId;
      }

      id = R.id.iv_high_vip_bg_room;
      ImageView ivHighVipBgRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHighVipBgRoom == null) {
        break missingId;
      }

      id = R.id.iv_high_vip_text_room;
      ImageView ivHighVipTextRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHighVipTextRoom == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip;
      ImageView ivInRoomVip = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVip == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip_yellow_head;
      CircleImageView ivInRoomVipYellowHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVipYellowHead == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip_yellow_vest;
      ImageView ivInRoomVipYellowVest = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVipYellowVest == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip_yellow_vip;
      ImageView ivInRoomVipYellowVip = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVipYellowVip == null) {
        break missingId;
      }

      id = R.id.iv_jieshao;
      ImageView ivJieshao = ViewBindings.findChildViewById(rootView, id);
      if (ivJieshao == null) {
        break missingId;
      }

      id = R.id.iv_leap_pk_doubt;
      ImageView ivLeapPkDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivLeapPkDoubt == null) {
        break missingId;
      }

      id = R.id.iv_leap_pk_down;
      ImageView ivLeapPkDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLeapPkDown == null) {
        break missingId;
      }

      id = R.id.iv_leap_pk_rank;
      ImageView ivLeapPkRank = ViewBindings.findChildViewById(rootView, id);
      if (ivLeapPkRank == null) {
        break missingId;
      }

      id = R.id.iv_left_high_vip_bg_room;
      ImageView ivLeftHighVipBgRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHighVipBgRoom == null) {
        break missingId;
      }

      id = R.id.iv_pia;
      ImageView ivPia = ViewBindings.findChildViewById(rootView, id);
      if (ivPia == null) {
        break missingId;
      }

      id = R.id.iv_pia_long;
      ImageView ivPiaLong = ViewBindings.findChildViewById(rootView, id);
      if (ivPiaLong == null) {
        break missingId;
      }

      id = R.id.iv_pk_dot_red;
      ImageView ivPkDotRed = ViewBindings.findChildViewById(rootView, id);
      if (ivPkDotRed == null) {
        break missingId;
      }

      id = R.id.iv_pk_instruct;
      ImageView ivPkInstruct = ViewBindings.findChildViewById(rootView, id);
      if (ivPkInstruct == null) {
        break missingId;
      }

      id = R.id.iv_pk_victory01;
      ImageView ivPkVictory01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkVictory01 == null) {
        break missingId;
      }

      id = R.id.iv_pk_victory02;
      ImageView ivPkVictory02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPkVictory02 == null) {
        break missingId;
      }

      id = R.id.iv_red_team_cover;
      RoundImageView ivRedTeamCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTeamCover == null) {
        break missingId;
      }

      id = R.id.iv_red_team_head1;
      // The red-team heads are searched after the blue-team ones and after the pk victory images,
      // following field-name order, not their order on screen.
      RoundImageView ivRedTeamHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTeamHead1 == null) {
        break missingId;
      }

      id = R.id.iv_red_team_head2;
      RoundImageView ivRedTeamHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTeamHead2 == null) {
        break missingId;
      }

      id = R.id.iv_red_team_head3;
      RoundImageView ivRedTeamHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTeamHead3 == null) {
        break missingId;
      }

      id = R.id.iv_red_team_head4;
      RoundImageView ivRedTeamHead4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTeamHead4 == null) {
        break missingId;
      }

      id = R.id.iv_right_high_vip_bg_room;
      ImageView ivRightHighVipBgRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHighVipBgRoom == null) {
        break missingId;
      }

      id = R.id.iv_small_lucky_box;
      ImageView ivSmallLuckyBox = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLuckyBox == null) {
        break missingId;
      }

      id = R.id.iv_store_mounts_show_mounts;
      ImageView ivStoreMountsShowMounts = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsShowMounts == null) {
        break missingId;
      }

      id = R.id.iv_top_arrow1;
      ImageView ivTopArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_top_arrow2;
      ImageView ivTopArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_top_match;
      ImageView ivTopMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMatch == null) {
        break missingId;
      }

      id = R.id.iv_top_match2;
      ImageView ivTopMatch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMatch2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_curimg;
      ImageView ivVipCurimg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCurimg == null) {
        break missingId;
      }

      id = R.id.iv_vip_up_head;
      CircleImageView ivVipUpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUpHead == null) {
        break missingId;
      }

      id = R.id.iv_xindong_scene;
      ImageView ivXindongScene = ViewBindings.findChildViewById(rootView, id);
      if (ivXindongScene == null) {
        break missingId;
      }

      id = R.id.iv_zhunbei;
      ImageView ivZhunbei = ViewBindings.findChildViewById(rootView, id);
      if (ivZhunbei == null) {
        break missingId;
      }

      id = R.id.k_music_qiege;
      // k_music_qiege keeps a single-letter k prefix in both the id and the field.
      ImageButton kMusicQiege = ViewBindings.findChildViewById(rootView, id);
      if (kMusicQiege == null) {
        break missingId;
      }

      id = R.id.k_music_tiaoyin;
      ImageButton kMusicTiaoyin = ViewBindings.findChildViewById(rootView, id);
      if (kMusicTiaoyin == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ll_dating_anima_close;
      LinearLayout llDatingAnimaClose = ViewBindings.findChildViewById(rootView, id);
      if (llDatingAnimaClose == null) {
        break missingId;
      }

      id = R.id.ll_dating_anima_content;
      LinearLayout llDatingAnimaContent = ViewBindings.findChildViewById(rootView, id);
      if (llDatingAnimaContent == null) {
        break missingId;
      }

      id = R.id.ll_giftBanner;
      LinearLayout llGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBanner == null) {
        break missingId;
      }

      id = R.id.ll_giftBannerAll;
      LinearLayout llGiftBannerAll = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBannerAll == null) {
        break missingId;
      }

      id = R.id.ll_high_vip_text_room;
      LinearLayout llHighVipTextRoom = ViewBindings.findChildViewById(rootView, id);
      if (llHighVipTextRoom == null) {
        break missingId;
      }

      id = R.id.ll_inRoom;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }

      id = R.id.ll_include_view;
      LinearLayout llIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (llIncludeView == null) {
        break missingId;
      }

      id = R.id.ll_leap_pk;
      LinearLayout llLeapPk = ViewBindings.findChildViewById(rootView, id);
      if (llLeapPk == null) {
        break missingId;
      }

      id = R.id.ll_pk_btn_state;
      LinearLayout llPkBtnState = ViewBindings.findChildViewById(rootView, id);
      if (llPkBtnState == null) {
        break missingId;
      }

      id = R.id.ll_pk_ongoing;
      LinearLayout llPkOngoing = ViewBindings.findChildViewById(rootView, id);
      if (llPkOngoing == null) {
        break missingId;
      }

      id = R.id.ll_pk_state_content;
      LinearLayout llPkStateContent = ViewBindings.findChildViewById(rootView, id);
      if (llPkStateContent == null) {
        break missingId;
      }

      id = R.id.ll_room_vip_up;
      // The local is RelativeLayout, so a LinearLayout at ll_room_vip_up would fail here despite
      // the id's ll prefix.
      RelativeLayout llRoomVipUp = ViewBindings.findChildViewById(rootView, id);
      if (llRoomVipUp == null) {
        break missingId;
      }

      id = R.id.ll_sendOrderNum;
      LinearLayout llSendOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llSendOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_share_song;
      LinearLayout llShareSong = ViewBindings.findChildViewById(rootView, id);
      if (llShareSong == null) {
        break missingId;
      }

      id = R.id.ll_video_bg;
      // ll_video_bg must hold a FrameLayout or a subclass of it; the ll in the id does not matter.
      FrameLayout llVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (llVideoBg == null) {
        break missingId;
      }

      id = R.id.llay_move_view_smash_egg;
      // The local is an ImageView, so the view at llay_move_view_smash_egg must be an image view,
      // not a layout.
      ImageView llayMoveViewSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (llayMoveViewSmashEgg == null) {
        break missingId;
      }

      id = R.id.llay_topic;
      LinearLayout llayTopic = ViewBindings.findChildViewById(rootView, id);
      if (llayTopic == null) {
        break missingId;
      }

      // lyricLayout is another camel-case id and must keep that spelling in the layout.
      id = R.id.lyricLayout;
      FrameLayout lyricLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyricLayout == null) {
        break missingId;
      }

      id = R.id.mRippleViewBoss;
      RippleViewBossLayout mRippleViewBoss = ViewBindings.findChildViewById(rootView, id);
      if (mRippleViewBoss == null) {
        break missingId;
      }

      id = R.id.msgRecyclerView;
      // msgRecyclerView is both the id and the field name unchanged, since the id has no
      // underscores to remove.
      ChildRecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.newLrcView;
      LyricsLrcView newLrcView = ViewBindings.findChildViewById(rootView, id);
      if (newLrcView == null) {
        break missingId;
      }

      id = R.id.newMrcView;
      LyricsMrcView newMrcView = ViewBindings.findChildViewById(rootView, id);
      if (newMrcView == null) {
        break missingId;
      }

      id = R.id.noneLyr;
      TextView noneLyr = ViewBindings.findChildViewById(rootView, id);
      if (noneLyr == null) {
        break missingId;
      }

      id = R.id.pk_rippleView;
      OtherPKRippleViewLayout pkRippleView = ViewBindings.findChildViewById(rootView, id);
      if (pkRippleView == null) {
        break missingId;
      }

      id = R.id.progressBar_blue;
      // progressBar_blue becomes progressBarBlue: the underscore goes and the b is capitalized.
      ProgressBar progressBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBlue == null) {
        break missingId;
      }

      id = R.id.progressBar_red;
      ProgressBar progressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRed == null) {
        break missingId;
      }

      id = R.id.rl_arrow_btn;
      RelativeLayout rlArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlArrowBtn == null) {
        break missingId;
      }

      id = R.id.rl_bannerDating;
      RelativeLayout rlBannerDating = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerDating == null) {
        break missingId;
      }

      id = R.id.rl_bannerHeart;
      RelativeLayout rlBannerHeart = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerHeart == null) {
        break missingId;
      }

      id = R.id.rl_best_identity;
      RelativeLayout rlBestIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rlBestIdentity == null) {
        break missingId;
      }

      id = R.id.rl_blue_team_head1;
      RelativeLayout rlBlueTeamHead1 = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueTeamHead1 == null) {
        break missingId;
      }

      id = R.id.rl_blue_team_head2;
      RelativeLayout rlBlueTeamHead2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueTeamHead2 == null) {
        break missingId;
      }

      id = R.id.rl_blue_team_head3;
      RelativeLayout rlBlueTeamHead3 = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueTeamHead3 == null) {
        break missingId;
      }

      id = R.id.rl_blue_team_head4;
      RelativeLayout rlBlueTeamHead4 = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueTeamHead4 == null) {
        break missingId;
      }

      id = R.id.rl_giftBannerAllNew;
      RelativeLayout rlGiftBannerAllNew = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBannerAllNew == null) {
        break missingId;
      }

      id = R.id.rl_high_vip_bg_room;
      RelativeLayout rlHighVipBgRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlHighVipBgRoom == null) {
        break missingId;
      }

      id = R.id.rl_leap_pk_layout;
      RelativeLayout rlLeapPkLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLeapPkLayout == null) {
        break missingId;
      }

      id = R.id.rl_new_hello;
      RelativeLayout rlNewHello = ViewBindings.findChildViewById(rootView, id);
      if (rlNewHello == null) {
        break missingId;
      }

      id = R.id.rl_pk_rank_high;
      RelativeLayout rlPkRankHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlPkRankHigh == null) {
        break missingId;
      }

      id = R.id.rl_pk_rank_normal;
      RelativeLayout rlPkRankNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlPkRankNormal == null) {
        break missingId;
      }

      id = R.id.rl_pk_ripple;
      RelativeLayout rlPkRipple = ViewBindings.findChildViewById(rootView, id);
      if (rlPkRipple == null) {
        break missingId;
      }

      id = R.id.rl_pk_start;
      RelativeLayout rlPkStart = ViewBindings.findChildViewById(rootView, id);
      if (rlPkStart == null) {
        break missingId;
      }

      id = R.id.rl_red_team_head1;
      RelativeLayout rlRedTeamHead1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRedTeamHead1 == null) {
        break missingId;
      }

      id = R.id.rl_red_team_head2;
      RelativeLayout rlRedTeamHead2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRedTeamHead2 == null) {
        break missingId;
      }

      id = R.id.rl_red_team_head3;
      RelativeLayout rlRedTeamHead3 = ViewBindings.findChildViewById(rootView, id);
      if (rlRedTeamHead3 == null) {
        break missingId;
      }

      id = R.id.rl_red_team_head4;
      RelativeLayout rlRedTeamHead4 = ViewBindings.findChildViewById(rootView, id);
      if (rlRedTeamHead4 == null) {
        break missingId;
      }

      id = R.id.rl_room_anchor;
      RelativeLayout rlRoomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomAnchor == null) {
        break missingId;
      }

      id = R.id.rl_round;
      RelativeLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.rl_share_song;
      RelativeLayout rlShareSong = ViewBindings.findChildViewById(rootView, id);
      if (rlShareSong == null) {
        break missingId;
      }

      id = R.id.rl_video;
      // rl_video is typed FrameLayout, so a RelativeLayout here would throw ClassCastException
      // even though the id starts with rl.
      FrameLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_xuanzhe;
      RelativeLayout rlXuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (rlXuanzhe == null) {
        break missingId;
      }

      id = R.id.round_head;
      RoundImageView roundHead = ViewBindings.findChildViewById(rootView, id);
      if (roundHead == null) {
        break missingId;
      }

      id = R.id.rv_my_pk_rank;
      // Any RecyclerView subclass at rv_my_pk_rank passes this assignment.
      RecyclerView rvMyPkRank = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPkRank == null) {
        break missingId;
      }

      id = R.id.rv_other_pk_rank;
      RecyclerView rvOtherPkRank = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherPkRank == null) {
        break missingId;
      }

      id = R.id.screen_bg;
      ImageView screenBg = ViewBindings.findChildViewById(rootView, id);
      if (screenBg == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      FrameLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.sit_1;
      // sit_1 to sit_8 are searched in numeric order, so the error always names the lowest missing
      // number.
      RippleViewLayout sit1 = ViewBindings.findChildViewById(rootView, id);
      if (sit1 == null) {
        break missingId;
      }

      id = R.id.sit_2;
      RippleViewLayout sit2 = ViewBindings.findChildViewById(rootView, id);
      if (sit2 == null) {
        break missingId;
      }

      id = R.id.sit_3;
      RippleViewLayout sit3 = ViewBindings.findChildViewById(rootView, id);
      if (sit3 == null) {
        break missingId;
      }

      id = R.id.sit_4;
      RippleViewLayout sit4 = ViewBindings.findChildViewById(rootView, id);
      if (sit4 == null) {
        break missingId;
      }

      id = R.id.sit_5;
      RippleViewLayout sit5 = ViewBindings.findChildViewById(rootView, id);
      if (sit5 == null) {
        break missingId;
      }

      id = R.id.sit_6;
      RippleViewLayout sit6 = ViewBindings.findChildViewById(rootView, id);
      if (sit6 == null) {
        break missingId;
      }

      id = R.id.sit_7;
      RippleViewLayout sit7 = ViewBindings.findChildViewById(rootView, id);
      if (sit7 == null) {
        break missingId;
      }

      id = R.id.sit_8;
      RippleViewLayout sit8 = ViewBindings.findChildViewById(rootView, id);
      if (sit8 == null) {
        break missingId;
      }

      id = R.id.star_banner;
      StarBannerView starBanner = ViewBindings.findChildViewById(rootView, id);
      if (starBanner == null) {
        break missingId;
      }

      id = R.id.svga_car;
      // The three SVGAImageView lookups run svga_car, svga_image_view, svga_image_vip, in
      // field-name order.
      SVGAImageView svgaCar = ViewBindings.findChildViewById(rootView, id);
      if (svgaCar == null) {
        break missingId;
      }

      id = R.id.svga_image_view;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.svga_image_vip;
      SVGAImageView svgaImageVip = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageVip == null) {
        break missingId;
      }

      id = R.id.tv_bannerGiftNum;
      TextView tvBannerGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_bannerGiftNumAll;
      TextView tvBannerGiftNumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerGiftNumAll == null) {
        break missingId;
      }

      id = R.id.tv_banner_name;
      TextView tvBannerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerName == null) {
        break missingId;
      }

      id = R.id.tv_banner_to_name;
      TextView tvBannerToName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerToName == null) {
        break missingId;
      }

      id = R.id.tv_bannerTxt;
      TextView tvBannerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTxt == null) {
        break missingId;
      }

      id = R.id.tv_bannerTxtAll;
      TextView tvBannerTxtAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTxtAll == null) {
        break missingId;
      }

      id = R.id.tv_best_name;
      TextView tvBestName = ViewBindings.findChildViewById(rootView, id);
      if (tvBestName == null) {
        break missingId;
      }

      id = R.id.tv_best_title;
      TextView tvBestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTitle == null) {
        break missingId;
      }

      id = R.id.tv_blue_team_charm;
      TextView tvBlueTeamCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTeamCharm == null) {
        break missingId;
      }

      id = R.id.tv_blue_team_name;
      TextView tvBlueTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTeamName == null) {
        break missingId;
      }

      id = R.id.tv_canjiaPK;
      TextView tvCanjiaPK = ViewBindings.findChildViewById(rootView, id);
      if (tvCanjiaPK == null) {
        break missingId;
      }

      id = R.id.tv_canjiaTxt;
      TextView tvCanjiaTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCanjiaTxt == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_createOrder;
      TextView tvCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrder == null) {
        break missingId;
      }

      id = R.id.tv_dating_anima_time;
      TextView tvDatingAnimaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingAnimaTime == null) {
        break missingId;
      }

      id = R.id.tv_datingBannerTxt;
      TextView tvDatingBannerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingBannerTxt == null) {
        break missingId;
      }

      id = R.id.tv_dating_day;
      TextView tvDatingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingDay == null) {
        break missingId;
      }

      id = R.id.tv_dating_desc;
      TextView tvDatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingDesc == null) {
        break missingId;
      }

      id = R.id.tv_dating_nick;
      TextView tvDatingNick = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingNick == null) {
        break missingId;
      }

      id = R.id.tv_dating_pic_save;
      TextView tvDatingPicSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDatingPicSave == null) {
        break missingId;
      }

      id = R.id.tv_gongbu;
      TextView tvGongbu = ViewBindings.findChildViewById(rootView, id);
      if (tvGongbu == null) {
        break missingId;
      }

      id = R.id.tv_gongxian;
      // The local is LinearLayout, so a TextView at tv_gongxian would fail this assignment even
      // though the id starts with tv.
      LinearLayout tvGongxian = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxian == null) {
        break missingId;
      }

      id = R.id.tv_good_voice_full_nick;
      TextView tvGoodVoiceFullNick = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodVoiceFullNick == null) {
        break missingId;
      }

      id = R.id.tv_gxNum;
      TextView tvGxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGxNum == null) {
        break missingId;
      }

      id = R.id.tv_high_nickname;
      TextView tvHighNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHighNickname == null) {
        break missingId;
      }

      id = R.id.tv_inRoomName;
      // The local is the app's EmojiTextView. A plain TextView at tv_inRoomName would fail the
      // cast.
      EmojiTextView tvInRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomName == null) {
        break missingId;
      }

      id = R.id.tv_inRoomName_yellow;
      EmojiTextView tvInRoomNameYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomNameYellow == null) {
        break missingId;
      }

      id = R.id.tv_inRoom_text;
      TextView tvInRoomText = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomText == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      TextView tvJieshao = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshao == null) {
        break missingId;
      }

      id = R.id.tv_kroom_blind_full_nick;
      TextView tvKroomBlindFullNick = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomBlindFullNick == null) {
        break missingId;
      }

      id = R.id.tv_leap_pk_bannerTxt;
      TextView tvLeapPkBannerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeapPkBannerTxt == null) {
        break missingId;
      }

      id = R.id.tv_leap_pk_content;
      TextView tvLeapPkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeapPkContent == null) {
        break missingId;
      }

      id = R.id.tv_leap_pkTxt;
      TextView tvLeapPkTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeapPkTxt == null) {
        break missingId;
      }

      id = R.id.tv_nick_high_vip_text_room;
      TextView tvNickHighVipTextRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNickHighVipTextRoom == null) {
        break missingId;
      }

      id = R.id.tv_pia_long;
      TextView tvPiaLong = ViewBindings.findChildViewById(rootView, id);
      if (tvPiaLong == null) {
        break missingId;
      }

      id = R.id.tv_pk_btn_state1;
      // tv_pk_btn_state1 to tv_pk_btn_state5 are searched in numeric order. The error names the
      // lowest missing one.
      TextView tvPkBtnState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkBtnState1 == null) {
        break missingId;
      }

      id = R.id.tv_pk_btn_state2;
      TextView tvPkBtnState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkBtnState2 == null) {
        break missingId;
      }

      id = R.id.tv_pk_btn_state3;
      TextView tvPkBtnState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkBtnState3 == null) {
        break missingId;
      }

      id = R.id.tv_pk_btn_state4;
      TextView tvPkBtnState4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkBtnState4 == null) {
        break missingId;
      }

      id = R.id.tv_pk_btn_state5;
      TextView tvPkBtnState5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkBtnState5 == null) {
        break missingId;
      }

      id = R.id.tv_pk_combat01;
      // tv_pk_combat01 and tv_pk_combat02 come before tv_pk_combatNum01 and tv_pk_combatNum02,
      // because field names sort Combat0 before CombatN.
      TextView tvPkCombat01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCombat01 == null) {
        break missingId;
      }

      id = R.id.tv_pk_combat02;
      TextView tvPkCombat02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCombat02 == null) {
        break missingId;
      }

      id = R.id.tv_pk_combatNum01;
      TextView tvPkCombatNum01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCombatNum01 == null) {
        break missingId;
      }

      id = R.id.tv_pk_combatNum02;
      TextView tvPkCombatNum02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCombatNum02 == null) {
        break missingId;
      }

      id = R.id.tv_pk_ongoing;
      TextView tvPkOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvPkOngoing == null) {
        break missingId;
      }

      id = R.id.tv_pk_time;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = R.id.tv_placeOrder;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_red_team_charm;
      TextView tvRedTeamCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTeamCharm == null) {
        break missingId;
      }

      id = R.id.tv_red_team_name;
      TextView tvRedTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTeamName == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_sendOrderNum;
      TextView tvSendOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_unreadMsgNum;
      TextView tvUnreadMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_videoTxt;
      TextView tvVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTxt == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_up_name;
      EmojiTextView tvVipUpName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUpName == null) {
        break missingId;
      }

      id = R.id.tv_xuanzhe;
      TextView tvXuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanzhe == null) {
        break missingId;
      }

      id = R.id.tv_xuanzhe_time;
      TextView tvXuanzheTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanzheTime == null) {
        break missingId;
      }

      id = R.id.view_victory;
      VictoryBannerView viewVictory = ViewBindings.findChildViewById(rootView, id);
      if (viewVictory == null) {
        break missingId;
      }

      id = R.id.vip_high_round;
      // Final lookup. If it succeeds, every field has a non-null view and the return below runs.
      RoundImageView vipHighRound = ViewBindings.findChildViewById(rootView, id);
      if (vipHighRound == null) {
        // A null here still breaks to the error path, even though every other view was found.
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again here to match
      // the constructor's FrameLayout parameter; it is the same object already held in flRootView.
      return new LayoutKroomMain4Binding((FrameLayout) rootView, controlImg, controlName,
          dragPkView, dvDanmu, eggsGame, eggsGameViewpager, fallingView, flAnimLuckyBox,
          flAnimSmashEgg, flBiaoyan, flDragViewPager, flGongbu, flGongbujieguo, flHitEgg,
          flInRoomVipYellow, flJieshao, flOpenBox, flRootView, flXuanzhe, flZhunbei, flaySecond,
          fraRequestMaixu, frameVideo, fyPiaRecord, ibtAudition, ibtExpression, ibtFilter, ibtGeciView,
          ibtHiMsg, ibtHongbao, ibtLiaotian, ibtLiwu, ibtMic, ibtMore, ibtMute, ibtMyOrder,
          ibtPaiOrder, ibtRequestMaixu, ibtTask, ibtWholeWheat, iconBannerViewPager, ivBannerBg,
          ivBannerDatingBg, ivBannerGift, ivBannerGiftAll, ivBannerGiftIcon, ivBannerHead,
          ivBannerToHead, ivBestBg, ivBestHead, ivBiaoyan, ivBlueTeamCover, ivBlueTeamHead1,
          ivBlueTeamHead2, ivBlueTeamHead3, ivBlueTeamHead4, ivCallUpHorn, ivCanjia, ivControlDizuo,
          ivCrownVip, ivDanmu, ivDatingHead, ivDatingToHead, ivEdtTopic, ivFamilyWork, ivFullScreen,
          ivGiftNum1, ivGiftNum2, ivGiftNum3, ivGiftNum4, ivGiftNum5, ivGongbu, ivGongbujieguo,
          ivHiNewMsg, ivHighVipBgRoom, ivHighVipTextRoom, ivInRoomVip, ivInRoomVipYellowHead,
          ivInRoomVipYellowVest, ivInRoomVipYellowVip, ivJieshao, ivLeapPkDoubt, ivLeapPkDown, ivLeapPkRank,
          ivLeftHighVipBgRoom, ivPia, ivPiaLong, ivPkDotRed, ivPkInstruct, ivPkVictory01, ivPkVictory02,
          ivRedTeamCover, ivRedTeamHead1, ivRedTeamHead2, ivRedTeamHead3, ivRedTeamHead4,
          ivRightHighVipBgRoom, ivSmallLuckyBox, ivStoreMountsShowMounts, ivTopArrow1, ivTopArrow2,
          ivTopMatch, ivTopMatch2, ivVipCurimg, ivVipUpHead, ivXindongScene, ivZhunbei, kMusicQiege,
          kMusicTiaoyin, llAnim, llDatingAnimaClose, llDatingAnimaContent, llGiftBanner, llGiftBannerAll,
          llHighVipTextRoom, llInRoom, llIncludeView, llLeapPk, llPkBtnState, llPkOngoing,
          llPkStateContent, llRoomVipUp, llSendOrderNum, llShareSong, llVideoBg, llayMoveViewSmashEgg,
          llayTopic, lyricLayout, mRippleViewBoss, msgRecyclerView, newLrcView, newMrcView, noneLyr,
          pkRippleView, progressBarBlue, progressBarRed, rlArrowBtn, rlBannerDating, rlBannerHeart,
          rlBestIdentity, rlBlueTeamHead1, rlBlueTeamHead2, rlBlueTeamHead3, rlBlueTeamHead4,
          rlGiftBannerAllNew, rlHighVipBgRoom, rlLeapPkLayout, rlNewHello, rlPkRankHigh,
          rlPkRankNormal, rlPkRipple, rlPkStart, rlRedTeamHead1, rlRedTeamHead2, rlRedTeamHead3,
          rlRedTeamHead4, rlRoomAnchor, rlRound, rlShareSong, rlVideo, rlXuanzhe, roundHead,
          rvMyPkRank, rvOtherPkRank, screenBg, settingLayout, sit1, sit2, sit3, sit4, sit5, sit6,
          sit7, sit8, starBanner, svgaCar, svgaImageView, svgaImageVip, tvBannerGiftNum,
          tvBannerGiftNumAll, tvBannerName, tvBannerToName, tvBannerTxt, tvBannerTxtAll, tvBestName,
          tvBestTitle, tvBlueTeamCharm, tvBlueTeamName, tvCanjiaPK, tvCanjiaTxt, tvCon, tvContent,
          tvCreateOrder, tvDatingAnimaTime, tvDatingBannerTxt, tvDatingDay, tvDatingDesc, tvDatingNick,
          tvDatingPicSave, tvGongbu, tvGongxian, tvGoodVoiceFullNick, tvGxNum, tvHighNickname,
          tvInRoomName, tvInRoomNameYellow, tvInRoomText, tvJieshao, tvKroomBlindFullNick,
          tvLeapPkBannerTxt, tvLeapPkContent, tvLeapPkTxt, tvNickHighVipTextRoom, tvPiaLong,
          tvPkBtnState1, tvPkBtnState2, tvPkBtnState3, tvPkBtnState4, tvPkBtnState5, tvPkCombat01,
          tvPkCombat02, tvPkCombatNum01, tvPkCombatNum02, tvPkOngoing, tvPkTime, tvPlaceOrder,
          tvRedTeamCharm, tvRedTeamName, tvRoomTag, tvRoomTitle, tvSendOrderNum, tvTopic,
          tvUnreadMsgNum, tvVideoTxt, tvVipName, tvVipUpName, tvXuanzhe, tvXuanzheTime, viewVictory,
          vipHighRound);
    }
    // Runs only after a break, with id holding the last id assigned, which is the missing one.
    // getResourceName turns it into the full package:type/entry name. For example, a layout
    // without ll_anim gives a name ending in ":id/ll_anim".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by that resource name.
    // NullPointerException is the signal type, and the same type can also come from a null parent
    // in the three-argument inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
