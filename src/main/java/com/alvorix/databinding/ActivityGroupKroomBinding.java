/*
 * Binds the activity_group_kroom layout to typed fields, so callers reach thirty looked-up child
 * views, plus the root, without repeated id lookups. Both inflate overloads load the layout and
 * end in bind, and a root inflated elsewhere can be passed to bind directly. bind resolves each
 * child by id under the root. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in final public fields. The root is exposed twice: through
 * getRoot and as the flGroupKRoom field, which always hold the same FrameLayout.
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
import com.alvorix.widget.BoxRewardComboView;
import com.alvorix.widget.ChatRoomGameBanner;
import com.alvorix.widget.CustomViewPagerTwo;
import com.alvorix.widget.GiftComboButtonView;
import com.alvorix.widget.GiftLuckRoomBanner;
import com.alvorix.widget.GoodRoomIdView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RoundImageView;

public final class ActivityGroupKroomBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which narrows the ViewBinding return type
   * from View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root in for both parameters; a change made
   * through one field is seen through the other.
   */
  @NonNull
  public final FrameLayout flGroupKRoom;

  @NonNull
  public final GiftComboButtonView giftComboView;

  @NonNull
  public final GiftLuckRoomBanner giftLuckBanner;

  @NonNull
  public final FrameLayout ibtGengduo;

  @NonNull
  public final ImageView ivBannerGiftAll;

  @NonNull
  public final ImageView ivCustomBg;

  @NonNull
  public final ImageView ivPullDownTip;

  @NonNull
  public final RoundImageView ivRoomCover;

  @NonNull
  public final ImageView ivRoomMedal;

  @NonNull
  public final ImageView ivRoomMin;

  @NonNull
  public final LinearLayout llGiftBannerAll;

  @NonNull
  public final LinearLayout llRoomInfo;

  @NonNull
  public final RelativeLayout luckBoxBannerRl;

  @NonNull
  public final ImageView luckBoxImg;

  @NonNull
  public final ImageView luckBoxOpenGiftUrl;

  @NonNull
  public final TextView luckGiftDesc;

  @NonNull
  public final BoxRewardComboView luckGiftRetView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ChatRoomGameBanner roomGameBanner;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBannerGiftNumAll;

  @NonNull
  public final TextView tvBannerTxtAll;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvJoinFamily;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomMode;

  @NonNull
  public final MarqueeTextView tvRoomName;

  @NonNull
  public final GoodRoomIdView tvRoomShowId;

  @NonNull
  public final CustomViewPagerTwo viewPager;

  @NonNull
  public final View viewState;

  @NonNull
  public final ImageView wholeLayout;

  /**
   * Private, so an instance exists only after bind has found every child and all fields hold real
   * views. Many parameters share a type, such as ImageView and TextView, so a swapped argument
   * would still compile; the argument order in bind must match this parameter list exactly.
   */
  private ActivityGroupKroomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGroupKRoom, @NonNull GiftComboButtonView giftComboView,
      @NonNull GiftLuckRoomBanner giftLuckBanner, @NonNull FrameLayout ibtGengduo,
      @NonNull ImageView ivBannerGiftAll, @NonNull ImageView ivCustomBg,
      @NonNull ImageView ivPullDownTip, @NonNull RoundImageView ivRoomCover,
      @NonNull ImageView ivRoomMedal, @NonNull ImageView ivRoomMin,
      @NonNull LinearLayout llGiftBannerAll, @NonNull LinearLayout llRoomInfo,
      @NonNull RelativeLayout luckBoxBannerRl, @NonNull ImageView luckBoxImg,
      @NonNull ImageView luckBoxOpenGiftUrl, @NonNull TextView luckGiftDesc,
      @NonNull BoxRewardComboView luckGiftRetView, @NonNull RelativeLayout rlTitleBar,
      @NonNull ChatRoomGameBanner roomGameBanner, @NonNull View topLine,
      @NonNull TextView tvBannerGiftNumAll, @NonNull TextView tvBannerTxtAll,
      @NonNull TextView tvFavorite, @NonNull TextView tvJoinFamily, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvRoomMode, @NonNull MarqueeTextView tvRoomName,
      @NonNull GoodRoomIdView tvRoomShowId, @NonNull CustomViewPagerTwo viewPager,
      @NonNull View viewState, @NonNull ImageView wholeLayout) {
    this.rootView = rootView;
    this.flGroupKRoom = flGroupKRoom;
    this.giftComboView = giftComboView;
    this.giftLuckBanner = giftLuckBanner;
    this.ibtGengduo = ibtGengduo;
    this.ivBannerGiftAll = ivBannerGiftAll;
    this.ivCustomBg = ivCustomBg;
    this.ivPullDownTip = ivPullDownTip;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomMedal = ivRoomMedal;
    this.ivRoomMin = ivRoomMin;
    this.llGiftBannerAll = llGiftBannerAll;
    this.llRoomInfo = llRoomInfo;
    this.luckBoxBannerRl = luckBoxBannerRl;
    this.luckBoxImg = luckBoxImg;
    this.luckBoxOpenGiftUrl = luckBoxOpenGiftUrl;
    this.luckGiftDesc = luckGiftDesc;
    this.luckGiftRetView = luckGiftRetView;
    this.rlTitleBar = rlTitleBar;
    this.roomGameBanner = roomGameBanner;
    this.topLine = topLine;
    this.tvBannerGiftNumAll = tvBannerGiftNumAll;
    this.tvBannerTxtAll = tvBannerTxtAll;
    this.tvFavorite = tvFavorite;
    this.tvJoinFamily = tvJoinFamily;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomMode = tvRoomMode;
    this.tvRoomName = tvRoomName;
    this.tvRoomShowId = tvRoomShowId;
    this.viewPager = viewPager;
    this.viewState = viewState;
    this.wholeLayout = wholeLayout;
  }

  /**
   * Returns the FrameLayout stored at construction, which is the same instance as flGroupKRoom.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached; the
   * caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityGroupKroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so the inflater can build
   * layout params for the root from the parent's type while this method decides whether to add it.
   */
  @NonNull
  public static ActivityGroupKroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.activity_group_kroom, parent, false);
    // Passing true requires a non-null parent, since addView is called on it. The root is added
    // before bind runs, so if a child is missing the exception is thrown after the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that carries these ids, whether it was inflated here or elsewhere.
   * ViewBindings.findChildViewById searches below the root but not the root itself, which is why
   * the root view is taken by a cast instead of a lookup.
   */
  @NonNull
  public static ActivityGroupKroomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root of another class fails here with
      // ClassCastException before any child is checked.
      FrameLayout flGroupKRoom = (FrameLayout) rootView;

      // In this binding, id is set before each lookup, so when a break happens it already holds
      // the id whose lookup came back null. The other bindings set id inside the null branch, with
      // the same outcome.
      id = R.id.gift_combo_view;
      // The generic result is cast to the variable's type. A view found under this id but of a
      // different class throws ClassCastException here instead of being reported as missing.
      GiftComboButtonView giftComboView = ViewBindings.findChildViewById(rootView, R.id.gift_combo_view);
      if (giftComboView == null) {
        break missingId;
      }

      id = R.id.giftLuckBanner;
      GiftLuckRoomBanner giftLuckBanner = ViewBindings.findChildViewById(rootView, R.id.giftLuckBanner);
      if (giftLuckBanner == null) {
        break missingId;
      }

      id = R.id.ibt_gengduo;
      FrameLayout ibtGengduo = ViewBindings.findChildViewById(rootView, R.id.ibt_gengduo);
      if (ibtGengduo == null) {
        break missingId;
      }

      id = R.id.iv_bannerGiftAll;
      ImageView ivBannerGiftAll = ViewBindings.findChildViewById(rootView, R.id.iv_bannerGiftAll);
      if (ivBannerGiftAll == null) {
        break missingId;
      }

      id = R.id.iv_custom_bg;
      ImageView ivCustomBg = ViewBindings.findChildViewById(rootView, R.id.iv_custom_bg);
      if (ivCustomBg == null) {
        break missingId;
      }

      id = R.id.iv_pull_down_tip;
      ImageView ivPullDownTip = ViewBindings.findChildViewById(rootView, R.id.iv_pull_down_tip);
      if (ivPullDownTip == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      RoundImageView ivRoomCover = ViewBindings.findChildViewById(rootView, R.id.iv_room_cover);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_room_medal;
      ImageView ivRoomMedal = ViewBindings.findChildViewById(rootView, R.id.iv_room_medal);
      if (ivRoomMedal == null) {
        break missingId;
      }

      id = R.id.iv_room_min;
      ImageView ivRoomMin = ViewBindings.findChildViewById(rootView, R.id.iv_room_min);
      if (ivRoomMin == null) {
        break missingId;
      }

      id = R.id.ll_giftBannerAll;
      LinearLayout llGiftBannerAll = ViewBindings.findChildViewById(rootView, R.id.ll_giftBannerAll);
      if (llGiftBannerAll == null) {
        break missingId;
      }

      id = R.id.ll_roomInfo;
      LinearLayout llRoomInfo = ViewBindings.findChildViewById(rootView, R.id.ll_roomInfo);
      if (llRoomInfo == null) {
        break missingId;
      }

      id = R.id.luckBoxBannerRl;
      RelativeLayout luckBoxBannerRl = ViewBindings.findChildViewById(rootView, R.id.luckBoxBannerRl);
      if (luckBoxBannerRl == null) {
        break missingId;
      }

      id = R.id.luckBoxImg;
      ImageView luckBoxImg = ViewBindings.findChildViewById(rootView, R.id.luckBoxImg);
      if (luckBoxImg == null) {
        break missingId;
      }

      id = R.id.luckBoxOpenGiftUrl;
      ImageView luckBoxOpenGiftUrl = ViewBindings.findChildViewById(rootView, R.id.luckBoxOpenGiftUrl);
      if (luckBoxOpenGiftUrl == null) {
        break missingId;
      }

      id = R.id.luckGiftDesc;
      TextView luckGiftDesc = ViewBindings.findChildViewById(rootView, R.id.luckGiftDesc);
      if (luckGiftDesc == null) {
        break missingId;
      }

      id = R.id.luckGiftRetView;
      BoxRewardComboView luckGiftRetView = ViewBindings.findChildViewById(rootView, R.id.luckGiftRetView);
      if (luckGiftRetView == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, R.id.rl_title_bar);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.roomGameBanner;
      ChatRoomGameBanner roomGameBanner = ViewBindings.findChildViewById(rootView, R.id.roomGameBanner);
      if (roomGameBanner == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, R.id.top_line);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_bannerGiftNumAll;
      TextView tvBannerGiftNumAll = ViewBindings.findChildViewById(rootView, R.id.tv_bannerGiftNumAll);
      if (tvBannerGiftNumAll == null) {
        break missingId;
      }

      id = R.id.tv_bannerTxtAll;
      TextView tvBannerTxtAll = ViewBindings.findChildViewById(rootView, R.id.tv_bannerTxtAll);
      if (tvBannerTxtAll == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, R.id.tv_favorite);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_join_family;
      TextView tvJoinFamily = ViewBindings.findChildViewById(rootView, R.id.tv_join_family);
      if (tvJoinFamily == null) {
        break missingId;
      }

      id = R.id.tv_onlineNum;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, R.id.tv_onlineNum);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_roomMode;
      TextView tvRoomMode = ViewBindings.findChildViewById(rootView, R.id.tv_roomMode);
      if (tvRoomMode == null) {
        break missingId;
      }

      id = R.id.tv_roomName;
      MarqueeTextView tvRoomName = ViewBindings.findChildViewById(rootView, R.id.tv_roomName);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_show_id;
      GoodRoomIdView tvRoomShowId = ViewBindings.findChildViewById(rootView, R.id.tv_room_show_id);
      if (tvRoomShowId == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPagerTwo viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, R.id.view_state);
      if (viewState == null) {
        break missingId;
      }

      id = R.id.wholeLayout;
      ImageView wholeLayout = ViewBindings.findChildViewById(rootView, R.id.wholeLayout);
      if (wholeLayout == null) {
        break missingId;
      }

      // Reached only when all thirty lookups return non-null views. rootView is cast again for the
      // root parameter, giving the same object as flGroupKRoom.
      return new ActivityGroupKroomBinding((FrameLayout) rootView, flGroupKRoom, giftComboView,
          giftLuckBanner, ibtGengduo, ivBannerGiftAll, ivCustomBg, ivPullDownTip, ivRoomCover,
          ivRoomMedal, ivRoomMin, llGiftBannerAll, llRoomInfo, luckBoxBannerRl, luckBoxImg,
          luckBoxOpenGiftUrl, luckGiftDesc, luckGiftRetView, rlTitleBar, roomGameBanner, topLine,
          tvBannerGiftNumAll, tvBannerTxtAll, tvFavorite, tvJoinFamily, tvOnlineNum, tvRoomMode,
          tvRoomName, tvRoomShowId, viewPager, viewState, wholeLayout);
    }
    // Reached only through a break, so id always holds the failing lookup's id here. The block
    // label and this local are both named missingId without conflict, because labels have their
    // own namespace in Java. getResourceName returns the package:type/entry form, so a missing
    // tv_favorite gives a name ending in id/tv_favorite.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required id fails at inflate or bind time,
    // with the absent view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
