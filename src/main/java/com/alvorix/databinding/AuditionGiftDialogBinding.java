/*
 * Binds the audition_gift_dialog layout to typed references, so callers reach each of its views
 * through a final field instead of repeated lookups. Callers get an instance in one of two ways:
 * through either inflate overload, which inflates the layout and hands its root to bind, or by
 * calling bind directly on a root that is already inflated. bind looks up every required view by
 * resource id in a fixed order and builds the binding only when all of them are found. The first
 * absent id aborts the whole bind with an exception that names that id. An instance holds only the
 * root and the view references, each set once in the constructor.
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

import com.alvorix.R;
import com.alvorix.keyboard.KeyboardView;
import com.alvorix.widget.BlurLayout;
import com.alvorix.widget.RoundImageView;

/**
 * Implements ViewBinding, whose one method here is getRoot. Every field is final and set from
 * bind's lookups, so a field keeps pointing at the view found at bind time even if that view is
 * later removed from the hierarchy.
 */
public final class AuditionGiftDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that was passed to bind,
   * narrowed to RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox anonymityCheck;

  /**
   * BlurLayout is a project widget; bind only accepts a view with this id whose class is
   * BlurLayout or a subclass of it.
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
  public final FrameLayout flUser;

  @NonNull
  public final ImageView imAchievement;

  @NonNull
  public final ImageView imFirstRecharge;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ImageView imInteraction;

  @NonNull
  public final ImageView ivAllMic;

  @NonNull
  public final ImageView ivAllRing;

  @NonNull
  public final ImageView ivJubao;

  @NonNull
  public final ImageView ivNumShow;

  /**
   * Project widget type; a view with the keyboard_view id of any other class makes bind fail with
   * a cast error rather than the missing-id exception.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llAchievement;

  @NonNull
  public final LinearLayout llAllUser;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llInteractionAlter;

  @NonNull
  public final LinearLayout llInteractionChat;

  @NonNull
  public final LinearLayout llInteractionFollow;

  @NonNull
  public final LinearLayout llInteractionSetting;

  @NonNull
  public final LinearLayout llPersonUser;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUserList;

  /**
   * rb1 to rb10 are RadioButtons. The constructor parameters and bind's lookups follow the order
   * 1, 10, 11, 2, 3 through 9, so a new entry must go into the same position in both places.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  /**
   * Declared as TextView rather than RadioButton, unlike rb1 to rb10, so RadioButton methods such
   * as setChecked are not reachable through this field without a cast.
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
  public final RadioGroup rgGiftPrice;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBackpack;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlGiftHome;

  @NonNull
  public final RelativeLayout rlIntegral;

  /**
   * Bound separately from rb11 under its own id; both lookups must succeed for bind to return.
   */
  @NonNull
  public final RelativeLayout rlRb11;

  @NonNull
  public final RelativeLayout rlSendGift;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final RelativeLayout sendGiftLayout;

  @NonNull
  public final TextView tvAllMicTag;

  @NonNull
  public final TextView tvAuditionNum;

  @NonNull
  public final TextView tvBackpack;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvOneBrush;

  @NonNull
  public final TextView tvTitle;

  /**
   * An ImageView despite the tv prefix. The matching lookup in bind uses the same type, so the
   * layout's view must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvYuanbao;

  /**
   * RoundImageView is a project widget; the user_icon view must be that class or a subclass, or
   * the typed lookup fails with a cast error.
   */
  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional, and many
   * share a type, so swapping two of them still compiles but silently wires the wrong view to a
   * field.
   */
  private AuditionGiftDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox anonymityCheck, @NonNull BlurLayout blurGift,
      @NonNull TextView btnMakePoints, @NonNull TextView btnRecharge, @NonNull TextView btnSendGift,
      @NonNull FrameLayout flAllMic, @NonNull FrameLayout flUser, @NonNull ImageView imAchievement,
      @NonNull ImageView imFirstRecharge, @NonNull ImageView imGift,
      @NonNull ImageView imInteraction, @NonNull ImageView ivAllMic, @NonNull ImageView ivAllRing,
      @NonNull ImageView ivJubao, @NonNull ImageView ivNumShow, @NonNull KeyboardView keyboardView,
      @NonNull LinearLayout llAchievement, @NonNull LinearLayout llAllUser,
      @NonNull LinearLayout llCustomize, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llGiftNum, @NonNull LinearLayout llInteraction,
      @NonNull LinearLayout llInteractionAlter, @NonNull LinearLayout llInteractionChat,
      @NonNull LinearLayout llInteractionFollow, @NonNull LinearLayout llInteractionSetting,
      @NonNull LinearLayout llPersonUser, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llUserList, @NonNull RadioButton rb1, @NonNull RadioButton rb10,
      @NonNull TextView rb11, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rb6,
      @NonNull RadioButton rb7, @NonNull RadioButton rb8, @NonNull RadioButton rb9,
      @NonNull RadioGroup rgGiftPrice, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBackpack, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlGiftHome,
      @NonNull RelativeLayout rlIntegral, @NonNull RelativeLayout rlRb11,
      @NonNull RelativeLayout rlSendGift, @NonNull RelativeLayout rlUser,
      @NonNull RecyclerView rvGift, @NonNull RecyclerView rvUser,
      @NonNull RelativeLayout sendGiftLayout, @NonNull TextView tvAllMicTag,
      @NonNull TextView tvAuditionNum, @NonNull TextView tvBackpack, @NonNull TextView tvBalance,
      @NonNull TextView tvExchange, @NonNull TextView tvFollow, @NonNull TextView tvGiftNum,
      @NonNull TextView tvJifen, @NonNull TextView tvJifenNum, @NonNull TextView tvMic,
      @NonNull TextView tvOneBrush, @NonNull TextView tvTitle, @NonNull ImageView tvYuanbao,
      @NonNull RoundImageView userIcon, @NonNull TextView userName) {
    // Each parameter maps one to one onto the field of the same name, 68 views plus the root; no
    // view is copied or checked again here.
    this.rootView = rootView;
    this.anonymityCheck = anonymityCheck;
    this.blurGift = blurGift;
    this.btnMakePoints = btnMakePoints;
    this.btnRecharge = btnRecharge;
    this.btnSendGift = btnSendGift;
    this.flAllMic = flAllMic;
    this.flUser = flUser;
    this.imAchievement = imAchievement;
    this.imFirstRecharge = imFirstRecharge;
    this.imGift = imGift;
    this.imInteraction = imInteraction;
    this.ivAllMic = ivAllMic;
    this.ivAllRing = ivAllRing;
    this.ivJubao = ivJubao;
    this.ivNumShow = ivNumShow;
    this.keyboardView = keyboardView;
    this.llAchievement = llAchievement;
    this.llAllUser = llAllUser;
    this.llCustomize = llCustomize;
    this.llGift = llGift;
    this.llGiftNum = llGiftNum;
    this.llInteraction = llInteraction;
    this.llInteractionAlter = llInteractionAlter;
    this.llInteractionChat = llInteractionChat;
    this.llInteractionFollow = llInteractionFollow;
    this.llInteractionSetting = llInteractionSetting;
    this.llPersonUser = llPersonUser;
    this.llTab = llTab;
    this.llUserList = llUserList;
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
    this.rlCoin = rlCoin;
    this.rlGift = rlGift;
    this.rlGiftHome = rlGiftHome;
    this.rlIntegral = rlIntegral;
    this.rlRb11 = rlRb11;
    this.rlSendGift = rlSendGift;
    this.rlUser = rlUser;
    this.rvGift = rvGift;
    this.rvUser = rvUser;
    this.sendGiftLayout = sendGiftLayout;
    this.tvAllMicTag = tvAllMicTag;
    this.tvAuditionNum = tvAuditionNum;
    this.tvBackpack = tvBackpack;
    this.tvBalance = tvBalance;
    this.tvExchange = tvExchange;
    this.tvFollow = tvFollow;
    this.tvGiftNum = tvGiftNum;
    this.tvJifen = tvJifen;
    this.tvJifenNum = tvJifenNum;
    this.tvMic = tvMic;
    this.tvOneBrush = tvOneBrush;
    this.tvTitle = tvTitle;
    this.tvYuanbao = tvYuanbao;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  /**
   * Returns the outermost view of the layout, which is what a caller adds to a window or
   * container. The return type is narrowed from View to RelativeLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes have no parent from which to
   * build LayoutParams; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static AuditionGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditionGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. Given a parent, the
    // inflater still builds LayoutParams matching that parent's type, and the returned view is the
    // layout root rather than the parent. That keeps bind's input the same in both cases.
    View root = inflater.inflate(R.layout.audition_gift_dialog, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditionGiftDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be reported below.
    int id;
    // The labeled block works as a single exit. Every failed lookup breaks out, skips the
    // constructor call, and falls through to the throw at the end. Success returns from inside the
    // block.
    missingId: {
      id = R.id.anonymity_check;
      // findChildViewById searches the children of rootView and returns null when no child
      // matches. Its generic result is cast to the declared local type, so a match of the wrong
      // class throws ClassCastException instead of taking the missing-id path.
      CheckBox anonymityCheck = ViewBindings.findChildViewById(rootView, id);
      if (anonymityCheck == null) {
        break missingId;
      }

      // The id is assigned before each lookup, and that order is what makes the error exact. For
      // example, if anonymity_check is found but blur_gift is not, the break leaves id equal to
      // R.id.blur_gift, and none of the later lookups run.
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

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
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

      id = R.id.iv_jubao;
      ImageView ivJubao = ViewBindings.findChildViewById(rootView, id);
      if (ivJubao == null) {
        break missingId;
      }

      id = R.id.iv_num_show;
      ImageView ivNumShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNumShow == null) {
        break missingId;
      }

      // Same pattern for a project widget type; the lookup result is cast to KeyboardView at this
      // assignment.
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

      id = R.id.ll_all_user;
      LinearLayout llAllUser = ViewBindings.findChildViewById(rootView, id);
      if (llAllUser == null) {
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

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.ll_interaction_alter;
      LinearLayout llInteractionAlter = ViewBindings.findChildViewById(rootView, id);
      if (llInteractionAlter == null) {
        break missingId;
      }

      id = R.id.ll_interaction_chat;
      LinearLayout llInteractionChat = ViewBindings.findChildViewById(rootView, id);
      if (llInteractionChat == null) {
        break missingId;
      }

      id = R.id.ll_interaction_follow;
      LinearLayout llInteractionFollow = ViewBindings.findChildViewById(rootView, id);
      if (llInteractionFollow == null) {
        break missingId;
      }

      id = R.id.ll_interaction_setting;
      LinearLayout llInteractionSetting = ViewBindings.findChildViewById(rootView, id);
      if (llInteractionSetting == null) {
        break missingId;
      }

      id = R.id.ll_person_user;
      LinearLayout llPersonUser = ViewBindings.findChildViewById(rootView, id);
      if (llPersonUser == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_user_list;
      LinearLayout llUserList = ViewBindings.findChildViewById(rootView, id);
      if (llUserList == null) {
        break missingId;
      }

      // The ten lookups from rb_1 to rb_10 require RadioButtons. Their order here must follow the
      // constructor parameter order, or the new call below will not match.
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

      // Typed as TextView, so the layout may hold a plain TextView or any subclass under rb_11,
      // including a RadioButton, and the lookup still succeeds.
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

      // The view with the generic rl id is required like any other; if it is missing, the reported
      // name ends in id/rl.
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

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_gift_home;
      RelativeLayout rlGiftHome = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftHome == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rl_rb11;
      RelativeLayout rlRb11 = ViewBindings.findChildViewById(rootView, id);
      if (rlRb11 == null) {
        break missingId;
      }

      id = R.id.rl_send_gift;
      RelativeLayout rlSendGift = ViewBindings.findChildViewById(rootView, id);
      if (rlSendGift == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      // sendGiftLayout and rl_send_gift are two distinct ids, and each lookup must find its own
      // view.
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

      id = R.id.tv_audition_num;
      TextView tvAuditionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditionNum == null) {
        break missingId;
      }

      id = R.id.tv_backpack;
      TextView tvBackpack = ViewBindings.findChildViewById(rootView, id);
      if (tvBackpack == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_one_brush;
      TextView tvOneBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBrush == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up as an ImageView to match the field type, despite the tv prefix on its name.
      id = R.id.tv_yuanbao;
      ImageView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbao == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The last of the 68 lookups. Getting past this check means every required view exists with
      // a compatible class.
      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Because it runs only
      // after every lookup has succeeded, a wrong root type surfaces as ClassCastException here
      // rather than as a missing-id error.
      return new AuditionGiftDialogBinding((RelativeLayout) rootView, anonymityCheck, blurGift,
          btnMakePoints, btnRecharge, btnSendGift, flAllMic, flUser, imAchievement, imFirstRecharge,
          imGift, imInteraction, ivAllMic, ivAllRing, ivJubao, ivNumShow, keyboardView,
          llAchievement, llAllUser, llCustomize, llGift, llGiftNum, llInteraction,
          llInteractionAlter, llInteractionChat, llInteractionFollow, llInteractionSetting,
          llPersonUser, llTab, llUserList, rb1, rb10, rb11, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9,
          rgGiftPrice, rl, rlBackpack, rlCoin, rlGift, rlGiftHome, rlIntegral, rlRb11, rlSendGift,
          rlUser, rvGift, rvUser, sendGiftLayout, tvAllMicTag, tvAuditionNum, tvBackpack, tvBalance,
          tvExchange, tvFollow, tvGiftNum, tvJifen, tvJifenNum, tvMic, tvOneBrush, tvTitle,
          tvYuanbao, userIcon, userName);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full text
    // name, of the form package:id/entry, so the message names the view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException. For example, a layout lacking tv_mic yields a message
    // ending in id/tv_mic, because that was the last id assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
