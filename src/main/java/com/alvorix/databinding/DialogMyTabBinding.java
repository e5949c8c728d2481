/*
 * Wraps the view tree of the dialog_my_tab layout in one object whose final fields hold direct
 * references to its id-bearing child views, so callers never repeat id lookups. Control enters
 * through one of the two inflate methods, which build the tree from the layout resource and hand
 * its root to bind, or directly through bind when a tree already exists. bind resolves every
 * required id in a fixed order and stops at the first one that cannot be found. Only when all are
 * present does it call the private constructor, which stores each reference once. Nothing changes
 * after construction, and getRoot returns the same LinearLayout that bind received.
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
import com.alvorix.widget.RoundImageView;

/**
 * Implements ViewBinding, whose contract is met here by getRoot alone; the constructor is private,
 * so bind is the single place instances are created and both inflate overloads end in it.
 */
public final class DialogMyTabBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; bind passes in the very object it received, cast to
   * LinearLayout, so this is the tree's root instance rather than a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the alphabetical order of their layout ids, and the constructor parameters and
   * the lookups in bind use the same order. Keeping the three lists aligned matters because the
   * constructor call is positional: swapping two arguments of the same type, such as two
   * ImageViews, would still compile but would point a field at the wrong view.
   */
  @NonNull
  public final ImageView favoriteCorner;

  @NonNull
  public final ImageView favorityIcon;

  @NonNull
  public final TextView favorityText;

  @NonNull
  public final ImageView heartBetHello;

  @NonNull
  public final RelativeLayout heartBetSetting;

  @NonNull
  public final ImageView imApplicationSkills;

  @NonNull
  public final TextView imApplicationSkillsText;

  @NonNull
  public final ImageView imMyKnapsack;

  @NonNull
  public final TextView imMyKnapsackText;

  @NonNull
  public final ImageView imMyLiveRoom;

  @NonNull
  public final ImageView imMyOrder;

  @NonNull
  public final TextView imMyOrderText;

  @NonNull
  public final ImageView imgCaifu;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView imgMeili;

  @NonNull
  public final ImageView imgMyCollection;

  @NonNull
  public final ImageView imgNationalFlag;

  @NonNull
  public final ImageView imgSayHello;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView imgShotSet;

  @NonNull
  public final ImageView ivCharmMainTabMy;

  /**
   * Typed as RoundImageView rather than ImageView, so the layout must declare iv_head_main_tab_my
   * with that class; a plain ImageView under this id makes the lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHeadMainTabMy;

  @NonNull
  public final ImageView ivVipMainTabMy;

  @NonNull
  public final ImageView jinyanlevel;

  @NonNull
  public final ImageView knapsackCorner;

  /**
   * Declared as FrameLayout, as are llMyKnapsack and llMyOrder, while the other ll fields are
   * LinearLayout or RelativeLayout; each field type must match the class of its layout element,
   * because the cast happens at lookup time in bind.
   */
  @NonNull
  public final FrameLayout llApplicationSkills;

  @NonNull
  public final LinearLayout llAttentionMainTabMy;

  @NonNull
  public final RelativeLayout llCharm;

  @NonNull
  public final RelativeLayout llCollection;

  @NonNull
  public final LinearLayout llFansMainTabMy;

  @NonNull
  public final RelativeLayout llFavoriteMainTabDiy;

  @NonNull
  public final LinearLayout llGoodFriendTabMy;

  @NonNull
  public final RelativeLayout llHelpMainTabMy;

  @NonNull
  public final FrameLayout llMyKnapsack;

  @NonNull
  public final LinearLayout llMyMainTabMy;

  @NonNull
  public final FrameLayout llMyOrder;

  @NonNull
  public final RelativeLayout llMyRoom;

  @NonNull
  public final RelativeLayout llPat;

  @NonNull
  public final RelativeLayout llProfitMainTabMy;

  @NonNull
  public final RelativeLayout llRichLevel;

  @NonNull
  public final RelativeLayout llSayHello;

  @NonNull
  public final RelativeLayout llSettingMainTabMy;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final RelativeLayout llWalletMainTabMy;

  @NonNull
  public final TextView myKnapsackUnread;

  @NonNull
  public final TextView myRoomText;

  @NonNull
  public final ImageView profitCorner;

  @NonNull
  public final ImageView profitIcon;

  @NonNull
  public final TextView profitText;

  /**
   * Declared as plain View, so any view class at state_view_my_tab satisfies the lookup; code that
   * needs subclass methods on it must cast it itself.
   */
  @NonNull
  public final View stateViewMyTab;

  @NonNull
  public final RelativeLayout switchAccount;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAttentionMainTabMy;

  @NonNull
  public final TextView tvFansMainTabMy;

  @NonNull
  public final TextView tvGoodFriendTabMy;

  @NonNull
  public final TextView tvHeartSetting;

  @NonNull
  public final TextView tvIdMainTabMy;

  @NonNull
  public final TextView tvNickMainTabMy;

  @NonNull
  public final TextView tvSayHello;

  @NonNull
  public final TextView tvSignMainTabMy;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVoiceAuthMainTabMy;

  @NonNull
  public final ImageView walletCorner;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final TextView walletText;

  /**
   * Called only from bind, which has already checked every argument for null; the constructor does
   * no checking of its own and just stores each argument in its field, so adding a view means
   * adding a parameter here, a field above and an argument at the same position in the return
   * expression of bind.
   */
  private DialogMyTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView favoriteCorner,
      @NonNull ImageView favorityIcon, @NonNull TextView favorityText,
      @NonNull ImageView heartBetHello, @NonNull RelativeLayout heartBetSetting,
      @NonNull ImageView imApplicationSkills, @NonNull TextView imApplicationSkillsText,
      @NonNull ImageView imMyKnapsack, @NonNull TextView imMyKnapsackText,
      @NonNull ImageView imMyLiveRoom, @NonNull ImageView imMyOrder,
      @NonNull TextView imMyOrderText, @NonNull ImageView imgCaifu, @NonNull ImageView imgHelp,
      @NonNull ImageView imgLogin, @NonNull ImageView imgMeili, @NonNull ImageView imgMyCollection,
      @NonNull ImageView imgNationalFlag, @NonNull ImageView imgSayHello, @NonNull ImageView imgSet,
      @NonNull ImageView imgShotSet, @NonNull ImageView ivCharmMainTabMy,
      @NonNull RoundImageView ivHeadMainTabMy, @NonNull ImageView ivVipMainTabMy,
      @NonNull ImageView jinyanlevel, @NonNull ImageView knapsackCorner,
      @NonNull FrameLayout llApplicationSkills, @NonNull LinearLayout llAttentionMainTabMy,
      @NonNull RelativeLayout llCharm, @NonNull RelativeLayout llCollection,
      @NonNull LinearLayout llFansMainTabMy, @NonNull RelativeLayout llFavoriteMainTabDiy,
      @NonNull LinearLayout llGoodFriendTabMy, @NonNull RelativeLayout llHelpMainTabMy,
      @NonNull FrameLayout llMyKnapsack, @NonNull LinearLayout llMyMainTabMy,
      @NonNull FrameLayout llMyOrder, @NonNull RelativeLayout llMyRoom,
      @NonNull RelativeLayout llPat, @NonNull RelativeLayout llProfitMainTabMy,
      @NonNull RelativeLayout llRichLevel, @NonNull RelativeLayout llSayHello,
      @NonNull RelativeLayout llSettingMainTabMy, @NonNull LinearLayout llVisitor,
      @NonNull RelativeLayout llWalletMainTabMy, @NonNull TextView myKnapsackUnread,
      @NonNull TextView myRoomText, @NonNull ImageView profitCorner, @NonNull ImageView profitIcon,
      @NonNull TextView profitText, @NonNull View stateViewMyTab,
      @NonNull RelativeLayout switchAccount, @NonNull TextView tvAddNum,
      @NonNull TextView tvAttentionMainTabMy, @NonNull TextView tvFansMainTabMy,
      @NonNull TextView tvGoodFriendTabMy, @NonNull TextView tvHeartSetting,
      @NonNull TextView tvIdMainTabMy, @NonNull TextView tvNickMainTabMy,
      @NonNull TextView tvSayHello, @NonNull TextView tvSignMainTabMy,
      @NonNull TextView tvVisitor, @NonNull TextView tvVoiceAuthMainTabMy,
      @NonNull ImageView walletCorner, @NonNull ImageView walletIcon,
      @NonNull TextView walletText) {
    // Java requires each final field to be written exactly once before the constructor returns;
    // the order of these assignments has no effect.
    this.rootView = rootView;
    this.favoriteCorner = favoriteCorner;
    this.favorityIcon = favorityIcon;
    this.favorityText = favorityText;
    this.heartBetHello = heartBetHello;
    this.heartBetSetting = heartBetSetting;
    this.imApplicationSkills = imApplicationSkills;
    this.imApplicationSkillsText = imApplicationSkillsText;
    this.imMyKnapsack = imMyKnapsack;
    this.imMyKnapsackText = imMyKnapsackText;
    this.imMyLiveRoom = imMyLiveRoom;
    this.imMyOrder = imMyOrder;
    this.imMyOrderText = imMyOrderText;
    this.imgCaifu = imgCaifu;
    this.imgHelp = imgHelp;
    this.imgLogin = imgLogin;
    this.imgMeili = imgMeili;
    this.imgMyCollection = imgMyCollection;
    this.imgNationalFlag = imgNationalFlag;
    this.imgSayHello = imgSayHello;
    this.imgSet = imgSet;
    this.imgShotSet = imgShotSet;
    this.ivCharmMainTabMy = ivCharmMainTabMy;
    this.ivHeadMainTabMy = ivHeadMainTabMy;
    this.ivVipMainTabMy = ivVipMainTabMy;
    this.jinyanlevel = jinyanlevel;
    this.knapsackCorner = knapsackCorner;
    this.llApplicationSkills = llApplicationSkills;
    this.llAttentionMainTabMy = llAttentionMainTabMy;
    this.llCharm = llCharm;
    this.llCollection = llCollection;
    this.llFansMainTabMy = llFansMainTabMy;
    this.llFavoriteMainTabDiy = llFavoriteMainTabDiy;
    this.llGoodFriendTabMy = llGoodFriendTabMy;
    this.llHelpMainTabMy = llHelpMainTabMy;
    this.llMyKnapsack = llMyKnapsack;
    this.llMyMainTabMy = llMyMainTabMy;
    this.llMyOrder = llMyOrder;
    this.llMyRoom = llMyRoom;
    this.llPat = llPat;
    this.llProfitMainTabMy = llProfitMainTabMy;
    this.llRichLevel = llRichLevel;
    this.llSayHello = llSayHello;
    this.llSettingMainTabMy = llSettingMainTabMy;
    this.llVisitor = llVisitor;
    this.llWalletMainTabMy = llWalletMainTabMy;
    this.myKnapsackUnread = myKnapsackUnread;
    this.myRoomText = myRoomText;
    this.profitCorner = profitCorner;
    this.profitIcon = profitIcon;
    this.profitText = profitText;
    this.stateViewMyTab = stateViewMyTab;
    this.switchAccount = switchAccount;
    this.tvAddNum = tvAddNum;
    this.tvAttentionMainTabMy = tvAttentionMainTabMy;
    this.tvFansMainTabMy = tvFansMainTabMy;
    this.tvGoodFriendTabMy = tvGoodFriendTabMy;
    this.tvHeartSetting = tvHeartSetting;
    this.tvIdMainTabMy = tvIdMainTabMy;
    this.tvNickMainTabMy = tvNickMainTabMy;
    this.tvSayHello = tvSayHello;
    this.tvSignMainTabMy = tvSignMainTabMy;
    this.tvVisitor = tvVisitor;
    this.tvVoiceAuthMainTabMy = tvVoiceAuthMainTabMy;
    this.walletCorner = walletCorner;
    this.walletIcon = walletIcon;
    this.walletText = walletText;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast; every call returns the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree: with a null parent the inflater has no container from which to
   * create LayoutParams for the root, so the root carries none until the caller adds it to a
   * container.
   */
  @NonNull
  public static DialogMyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_my_tab against parent so that parent can supply LayoutParams for the root,
   * then attaches the root only if asked. When attachToParent is true, parent must be non-null,
   * because the addView call below dereferences it.
   */
  @NonNull
  public static DialogMyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // new root when that flag is true, and bind needs the inflated root itself; attaching is
    // therefore done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_my_tab, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the LayoutParams the inflater derived
      // from parent.
      parent.addView(root);
    }
    // Attaching first does not change the result, because bind searches from the inflated root and
    // never from parent.
    return bind(root);
  }

  /**
   * Turns an existing tree into a binding without inflating anything. Its root must be a
   * LinearLayout, or the cast in the return statement throws ClassCastException, and that happens
   * only after every lookup has succeeded.
   */
  @NonNull
  public static DialogMyTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives each lookup a single failure exit: any null result breaks out to the
    // code after the block, while a complete run leaves through the return inside it, so the throw
    // below runs only when a view is missing. id is declared outside the block and set before each
    // lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.favorite_corner;
      // findChildViewById takes its return type from the variable it is assigned to, so a view of
      // the wrong class under this id fails here with ClassCastException instead of giving null.
      ImageView favoriteCorner = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView, for example when bind is
      // handed a tree built from some other layout.
      if (favoriteCorner == null) {
        break missingId;
      }

      id = R.id.favority_icon;
      ImageView favorityIcon = ViewBindings.findChildViewById(rootView, id);
      if (favorityIcon == null) {
        break missingId;
      }

      // Worked case: if favorite_corner and favority_icon are found but favority_text is not, id
      // holds R.id.favority_text when the lookup returns null and the break runs. The lookups from
      // heart_bet_hello onward never run, and the exception message names favority_text.
      id = R.id.favority_text;
      TextView favorityText = ViewBindings.findChildViewById(rootView, id);
      if (favorityText == null) {
        break missingId;
      }

      id = R.id.heart_bet_hello;
      ImageView heartBetHello = ViewBindings.findChildViewById(rootView, id);
      if (heartBetHello == null) {
        break missingId;
      }

      id = R.id.heart_bet_setting;
      RelativeLayout heartBetSetting = ViewBindings.findChildViewById(rootView, id);
      if (heartBetSetting == null) {
        break missingId;
      }

      id = R.id.im_application_skills;
      ImageView imApplicationSkills = ViewBindings.findChildViewById(rootView, id);
      if (imApplicationSkills == null) {
        break missingId;
      }

      id = R.id.im_application_skills_text;
      TextView imApplicationSkillsText = ViewBindings.findChildViewById(rootView, id);
      if (imApplicationSkillsText == null) {
        break missingId;
      }

      id = R.id.im_my_knapsack;
      ImageView imMyKnapsack = ViewBindings.findChildViewById(rootView, id);
      if (imMyKnapsack == null) {
        break missingId;
      }

      id = R.id.im_my_knapsack_text;
      TextView imMyKnapsackText = ViewBindings.findChildViewById(rootView, id);
      if (imMyKnapsackText == null) {
        break missingId;
      }

      id = R.id.im_my_live_room;
      ImageView imMyLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (imMyLiveRoom == null) {
        break missingId;
      }

      id = R.id.im_my_order;
      ImageView imMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (imMyOrder == null) {
        break missingId;
      }

      id = R.id.im_my_order_text;
      TextView imMyOrderText = ViewBindings.findChildViewById(rootView, id);
      if (imMyOrderText == null) {
        break missingId;
      }

      id = R.id.img_caifu;
      ImageView imgCaifu = ViewBindings.findChildViewById(rootView, id);
      if (imgCaifu == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.img_meili;
      ImageView imgMeili = ViewBindings.findChildViewById(rootView, id);
      if (imgMeili == null) {
        break missingId;
      }

      id = R.id.img_my_collection;
      ImageView imgMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCollection == null) {
        break missingId;
      }

      id = R.id.img_national_flag;
      ImageView imgNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgNationalFlag == null) {
        break missingId;
      }

      id = R.id.img_say_hello;
      ImageView imgSayHello = ViewBindings.findChildViewById(rootView, id);
      if (imgSayHello == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.img_shot_set;
      ImageView imgShotSet = ViewBindings.findChildViewById(rootView, id);
      if (imgShotSet == null) {
        break missingId;
      }

      id = R.id.iv_charm_main_tab_my;
      ImageView ivCharmMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmMainTabMy == null) {
        break missingId;
      }

      id = R.id.iv_head_main_tab_my;
      // Same lookup with a RoundImageView target; an ordinary ImageView under iv_head_main_tab_my
      // cannot be assigned here and throws ClassCastException.
      RoundImageView ivHeadMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMainTabMy == null) {
        break missingId;
      }

      id = R.id.iv_vip_main_tab_my;
      ImageView ivVipMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMainTabMy == null) {
        break missingId;
      }

      id = R.id.jinyanlevel;
      ImageView jinyanlevel = ViewBindings.findChildViewById(rootView, id);
      if (jinyanlevel == null) {
        break missingId;
      }

      id = R.id.knapsack_corner;
      ImageView knapsackCorner = ViewBindings.findChildViewById(rootView, id);
      if (knapsackCorner == null) {
        break missingId;
      }

      id = R.id.ll_application_skills;
      FrameLayout llApplicationSkills = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationSkills == null) {
        break missingId;
      }

      id = R.id.ll_attention_main_tab_my;
      LinearLayout llAttentionMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llAttentionMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      RelativeLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      RelativeLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_fans_main_tab_my;
      LinearLayout llFansMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llFansMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_favorite_main_tab_diy;
      RelativeLayout llFavoriteMainTabDiy = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteMainTabDiy == null) {
        break missingId;
      }

      id = R.id.ll_good_friend_tab_my;
      LinearLayout llGoodFriendTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llGoodFriendTabMy == null) {
        break missingId;
      }

      id = R.id.ll_help_main_tab_my;
      RelativeLayout llHelpMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llHelpMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_my_knapsack;
      FrameLayout llMyKnapsack = ViewBindings.findChildViewById(rootView, id);
      if (llMyKnapsack == null) {
        break missingId;
      }

      id = R.id.ll_my_main_tab_my;
      LinearLayout llMyMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llMyMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      FrameLayout llMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.ll_my_room;
      RelativeLayout llMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMyRoom == null) {
        break missingId;
      }

      id = R.id.ll_pat;
      RelativeLayout llPat = ViewBindings.findChildViewById(rootView, id);
      if (llPat == null) {
        break missingId;
      }

      id = R.id.ll_profit_main_tab_my;
      RelativeLayout llProfitMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llProfitMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_rich_level;
      RelativeLayout llRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (llRichLevel == null) {
        break missingId;
      }

      id = R.id.ll_say_hello;
      RelativeLayout llSayHello = ViewBindings.findChildViewById(rootView, id);
      if (llSayHello == null) {
        break missingId;
      }

      id = R.id.ll_setting_main_tab_my;
      RelativeLayout llSettingMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llSettingMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_visitor;
      LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.ll_wallet_main_tab_my;
      RelativeLayout llWalletMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llWalletMainTabMy == null) {
        break missingId;
      }

      id = R.id.my_knapsack_unread;
      TextView myKnapsackUnread = ViewBindings.findChildViewById(rootView, id);
      if (myKnapsackUnread == null) {
        break missingId;
      }

      id = R.id.my_room_text;
      TextView myRoomText = ViewBindings.findChildViewById(rootView, id);
      if (myRoomText == null) {
        break missingId;
      }

      id = R.id.profit_corner;
      ImageView profitCorner = ViewBindings.findChildViewById(rootView, id);
      if (profitCorner == null) {
        break missingId;
      }

      id = R.id.profit_icon;
      ImageView profitIcon = ViewBindings.findChildViewById(rootView, id);
      if (profitIcon == null) {
        break missingId;
      }

      id = R.id.profit_text;
      TextView profitText = ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.state_view_my_tab;
      // The target type is View, so whatever class the layout uses for state_view_my_tab passes
      // this step; only a missing id stops it.
      View stateViewMyTab = ViewBindings.findChildViewById(rootView, id);
      if (stateViewMyTab == null) {
        break missingId;
      }

      id = R.id.switch_account;
      RelativeLayout switchAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_attention_main_tab_my;
      TextView tvAttentionMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_fans_main_tab_my;
      TextView tvFansMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvFansMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_good_friend_tab_my;
      TextView tvGoodFriendTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFriendTabMy == null) {
        break missingId;
      }

      id = R.id.tv_heart_setting;
      TextView tvHeartSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartSetting == null) {
        break missingId;
      }

      id = R.id.tv_id_main_tab_my;
      TextView tvIdMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvIdMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_nick_main_tab_my;
      TextView tvNickMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvNickMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_say_hello;
      TextView tvSayHello = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHello == null) {
        break missingId;
      }

      id = R.id.tv_sign_main_tab_my;
      TextView tvSignMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvSignMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tv_voice_auth_main_tab_my;
      TextView tvVoiceAuthMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceAuthMainTabMy == null) {
        break missingId;
      }

      id = R.id.wallet_corner;
      ImageView walletCorner = ViewBindings.findChildViewById(rootView, id);
      if (walletCorner == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.wallet_text;
      // Last check in the chain; once walletText is found, every local above holds a non-null view
      // and control falls through to the constructor call.
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The LinearLayout cast of
      // rootView is done here, after all lookups, so a root of the wrong type is reported only
      // once every child id has been found.
      return new DialogMyTabBinding((LinearLayout) rootView, favoriteCorner, favorityIcon,
          favorityText, heartBetHello, heartBetSetting, imApplicationSkills,
          imApplicationSkillsText, imMyKnapsack, imMyKnapsackText, imMyLiveRoom, imMyOrder,
          imMyOrderText, imgCaifu, imgHelp, imgLogin, imgMeili, imgMyCollection, imgNationalFlag,
          imgSayHello, imgSet, imgShotSet, ivCharmMainTabMy, ivHeadMainTabMy, ivVipMainTabMy,
          jinyanlevel, knapsackCorner, llApplicationSkills, llAttentionMainTabMy, llCharm,
          llCollection, llFansMainTabMy, llFavoriteMainTabDiy, llGoodFriendTabMy, llHelpMainTabMy,
          llMyKnapsack, llMyMainTabMy, llMyOrder, llMyRoom, llPat, llProfitMainTabMy, llRichLevel,
          llSayHello, llSettingMainTabMy, llVisitor, llWalletMainTabMy, myKnapsackUnread,
          myRoomText, profitCorner, profitIcon, profitText, stateViewMyTab, switchAccount,
          tvAddNum, tvAttentionMainTabMy, tvFansMainTabMy, tvGoodFriendTabMy, tvHeartSetting,
          tvIdMainTabMy, tvNickMainTabMy, tvSayHello, tvSignMainTabMy, tvVisitor,
          tvVoiceAuthMainTabMy, walletCorner, walletIcon, walletText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so in the case traced above the message ends with id/favority_text
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads give back either a
    // binding with every field filled or an exception; a partly filled binding is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
