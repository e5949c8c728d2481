/*
 * Binds the children of the item_group_room_new_msg layout to typed, final fields so that callers
 * can reach each view without their own findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up each child by resource ID in a fixed order. The first child
 * it cannot find stops the lookup and raises a NullPointerException naming that ID, so a returned
 * binding has every field set. The object keeps no state beyond these references, and getRoot
 * hands back the top-level LinearLayout.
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
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.GifMsgView;
import com.alvorix.widget.MarqueeTextView;
import com.alvorix.widget.RoundImageView;

/**
 * Final, with a private constructor, so bind is the only way to get an instance. An instance only
 * holds references to views that stay part of the tree under rootView; it never replaces or
 * reassigns them after construction.
 */
public final class ItemGroupRoomNewMsgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextView emojiaRiddles;

  @NonNull
  public final EmojiTextView etMessageContent;

  @NonNull
  public final EmojiTextView etvInteractionMessage;

  @NonNull
  public final EmojiTextView etvMessage;

  @NonNull
  public final EmojiTextView etvMessageExpression;

  @NonNull
  public final EmojiTextView etvMessageGift;

  @NonNull
  public final EmojiTextView etvMessageJoin;

  @NonNull
  public final EmojiTextView etvMessgPurple;

  @NonNull
  public final EmojiTextView etvMsgImageGif;

  @NonNull
  public final EmojiTextView etvSystemMsg;

  @NonNull
  public final FrameLayout flHeadBg;

  @NonNull
  public final FrameLayout flTitile;

  @NonNull
  public final ImageView imWelcomeHim;

  @NonNull
  public final ImageView imWelcomeHim1;

  @NonNull
  public final ImageView imgAnonymous;

  @NonNull
  public final GifMsgView imgGif;

  @NonNull
  public final ImageView imgRoomSex;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivImgGif;

  @NonNull
  public final RoundImageView ivUserPortrait;

  @NonNull
  public final LinearLayout layOinView;

  @NonNull
  public final LinearLayout llBgMsgRound;

  @NonNull
  public final LinearLayout llEnvelopes;

  @NonNull
  public final LinearLayout llEnvelopesReceive;

  /**
   * Typed FrameLayout, like llGiftView, llImageGif and llMessView, even though their names share
   * the ll prefix of the LinearLayout fields. LinearLayout-only calls such as setOrientation are
   * not available on these four.
   */
  @NonNull
  public final FrameLayout llExpressionView;

  @NonNull
  public final FrameLayout llGiftView;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final FrameLayout llImageGif;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final FrameLayout llMessView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llaySystemMsg;

  @NonNull
  public final ImageView mIvAllMic;

  @NonNull
  public final ImageView mIvHb;

  @NonNull
  public final LinearLayout makeFrLl;

  @NonNull
  public final TextView makeFrMsg;

  @NonNull
  public final TextView makeFrNick;

  @NonNull
  public final RelativeLayout rlAnonymous;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlRiddles;

  @NonNull
  public final RelativeLayout rlToutiao;

  @NonNull
  public final RoundImageView roomChooseHead;

  @NonNull
  public final RoundImageView roomHead;

  @NonNull
  public final RoundImageView roomSingerHead;

  @NonNull
  public final RoundImageView roundHead;

  @NonNull
  public final TextView textAAA;

  @NonNull
  public final TextView tvAllMicTag;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final MarqueeTextView tvChooseContent;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvEnvelopesReceive;

  @NonNull
  public final TextView tvEnvelopesTitle;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvInteractionChoose;

  @NonNull
  public final TextView tvInteractionGiftName;

  @NonNull
  public final TextView tvInteractionName;

  /**
   * Typed ImageView despite the tv prefix, as is tvInviteUser1, while tvTagName is a
   * RoundImageView. None of these three is typed as TextView, so callers must treat them as images
   * and not call text methods on them.
   */
  @NonNull
  public final ImageView tvInviteUser;

  @NonNull
  public final ImageView tvInviteUser1;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemroomTitle;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMyInteraction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSingerName;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final RoundImageView tvTagName;

  @NonNull
  public final TextView tvUseNickname;

  /**
   * Takes the root and then every child in the same order in which the fields are declared. Many
   * neighbouring parameters share a type: ten EmojiTextViews in a row and long runs of TextView.
   * Swapping two such arguments still compiles but silently binds the wrong view to a field.
   */
  private ItemGroupRoomNewMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView emojiaRiddles, @NonNull EmojiTextView etMessageContent,
      @NonNull EmojiTextView etvInteractionMessage, @NonNull EmojiTextView etvMessage,
      @NonNull EmojiTextView etvMessageExpression, @NonNull EmojiTextView etvMessageGift,
      @NonNull EmojiTextView etvMessageJoin, @NonNull EmojiTextView etvMessgPurple,
      @NonNull EmojiTextView etvMsgImageGif, @NonNull EmojiTextView etvSystemMsg,
      @NonNull FrameLayout flHeadBg, @NonNull FrameLayout flTitile, @NonNull ImageView imWelcomeHim,
      @NonNull ImageView imWelcomeHim1, @NonNull ImageView imgAnonymous, @NonNull GifMsgView imgGif,
      @NonNull ImageView imgRoomSex, @NonNull ImageView imgUrl, @NonNull ImageView ivGift,
      @NonNull ImageView ivImgGif, @NonNull RoundImageView ivUserPortrait,
      @NonNull LinearLayout layOinView, @NonNull LinearLayout llBgMsgRound,
      @NonNull LinearLayout llEnvelopes, @NonNull LinearLayout llEnvelopesReceive,
      @NonNull FrameLayout llExpressionView, @NonNull FrameLayout llGiftView,
      @NonNull LinearLayout llIcons, @NonNull FrameLayout llImageGif,
      @NonNull LinearLayout llInteraction, @NonNull FrameLayout llMessView,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llaySystemMsg,
      @NonNull ImageView mIvAllMic, @NonNull ImageView mIvHb, @NonNull LinearLayout makeFrLl,
      @NonNull TextView makeFrMsg, @NonNull TextView makeFrNick,
      @NonNull RelativeLayout rlAnonymous, @NonNull RelativeLayout rlChoose,
      @NonNull RelativeLayout rlRiddles, @NonNull RelativeLayout rlToutiao,
      @NonNull RoundImageView roomChooseHead, @NonNull RoundImageView roomHead,
      @NonNull RoundImageView roomSingerHead, @NonNull RoundImageView roundHead,
      @NonNull TextView textAAA, @NonNull TextView tvAllMicTag, @NonNull TextView tvAnonymous,
      @NonNull MarqueeTextView tvChooseContent, @NonNull TextView tvChooseTitle,
      @NonNull TextView tvEnvelopesReceive, @NonNull TextView tvEnvelopesTitle,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvInteractionChoose, @NonNull TextView tvInteractionGiftName,
      @NonNull TextView tvInteractionName, @NonNull ImageView tvInviteUser,
      @NonNull ImageView tvInviteUser1, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemroomTitle, @NonNull TextView tvMic, @NonNull TextView tvMyInteraction,
      @NonNull TextView tvName, @NonNull TextView tvSinger, @NonNull TextView tvSingerName,
      @NonNull TextView tvSound, @NonNull RoundImageView tvTagName, @NonNull TextView tvUseNickname) {
    // Plain assignments with no null checks. The values are non-null only because bind checks each
    // one before calling this constructor.
    this.rootView = rootView;
    this.emojiaRiddles = emojiaRiddles;
    this.etMessageContent = etMessageContent;
    this.etvInteractionMessage = etvInteractionMessage;
    this.etvMessage = etvMessage;
    this.etvMessageExpression = etvMessageExpression;
    this.etvMessageGift = etvMessageGift;
    this.etvMessageJoin = etvMessageJoin;
    this.etvMessgPurple = etvMessgPurple;
    this.etvMsgImageGif = etvMsgImageGif;
    this.etvSystemMsg = etvSystemMsg;
    this.flHeadBg = flHeadBg;
    this.flTitile = flTitile;
    this.imWelcomeHim = imWelcomeHim;
    this.imWelcomeHim1 = imWelcomeHim1;
    this.imgAnonymous = imgAnonymous;
    this.imgGif = imgGif;
    this.imgRoomSex = imgRoomSex;
    this.imgUrl = imgUrl;
    this.ivGift = ivGift;
    this.ivImgGif = ivImgGif;
    this.ivUserPortrait = ivUserPortrait;
    this.layOinView = layOinView;
    this.llBgMsgRound = llBgMsgRound;
    this.llEnvelopes = llEnvelopes;
    this.llEnvelopesReceive = llEnvelopesReceive;
    this.llExpressionView = llExpressionView;
    this.llGiftView = llGiftView;
    this.llIcons = llIcons;
    this.llImageGif = llImageGif;
    this.llInteraction = llInteraction;
    this.llMessView = llMessView;
    this.llUser = llUser;
    this.llaySystemMsg = llaySystemMsg;
    this.mIvAllMic = mIvAllMic;
    this.mIvHb = mIvHb;
    this.makeFrLl = makeFrLl;
    this.makeFrMsg = makeFrMsg;
    this.makeFrNick = makeFrNick;
    this.rlAnonymous = rlAnonymous;
    this.rlChoose = rlChoose;
    this.rlRiddles = rlRiddles;
    this.rlToutiao = rlToutiao;
    this.roomChooseHead = roomChooseHead;
    this.roomHead = roomHead;
    this.roomSingerHead = roomSingerHead;
    this.roundHead = roundHead;
    this.textAAA = textAAA;
    this.tvAllMicTag = tvAllMicTag;
    this.tvAnonymous = tvAnonymous;
    this.tvChooseContent = tvChooseContent;
    this.tvChooseTitle = tvChooseTitle;
    this.tvEnvelopesReceive = tvEnvelopesReceive;
    this.tvEnvelopesTitle = tvEnvelopesTitle;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvInteractionChoose = tvInteractionChoose;
    this.tvInteractionGiftName = tvInteractionGiftName;
    this.tvInteractionName = tvInteractionName;
    this.tvInviteUser = tvInviteUser;
    this.tvInviteUser1 = tvInviteUser1;
    this.tvItemContent = tvItemContent;
    this.tvItemroomTitle = tvItemroomTitle;
    this.tvMic = tvMic;
    this.tvMyInteraction = tvMyInteraction;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
    this.tvSingerName = tvSingerName;
    this.tvSound = tvSound;
    this.tvTagName = tvTagName;
    this.tvUseNickname = tvUseNickname;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Layout parameters declared on the root element in XML are therefore
   * not resolved against any container. Use the three-argument form when the eventual parent is
   * known.
   */
  @NonNull
  public static ItemGroupRoomNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. This keeps the null-parent path clear
    // of the addView call in the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRoomNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attachToParent is true. With true, inflate
    // would return the parent instead of the new view, and bind would then receive the parent
    // rather than the inflated root. Passing the parent still lets the root's layout parameters be
    // generated for that parent.
    View root = inflater.inflate(R.layout.item_group_room_new_msg, parent, false);
    // parent is @Nullable, but it must be non-null whenever attachToParent is true. With a null
    // parent and true, the addView call throws a NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as an exception from bind. When attachToParent was true, the
    // inflated view has already been added to parent by that point and stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required IDs, but the root itself must be a
   * LinearLayout because of the cast before the return. Lookups run top to bottom, so if several
   * IDs are absent only the first in this order is reported. For example, with both tv_mic and
   * tv_sound missing, the message names tv_mic.
   */
  @NonNull
  public static ItemGroupRoomNewMsgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the ID of the failed lookup when
    // control leaves the block through break.
    int id;
    // A labeled block lets every check jump to the shared error code below with break. The normal
    // path leaves only through the return inside the block, so the code after the block runs only
    // when a view is missing.
    missingId: {
      // Each step sets id before calling findChildViewById. If id were assigned after the lookup,
      // a break would report the previous ID instead.
      id = R.id.emojia_riddles;
      // findChildViewById returns a generic type, so this assignment carries an implicit cast. A
      // view with this ID whose type is incompatible with EmojiTextView throws ClassCastException
      // here rather than producing null.
      EmojiTextView emojiaRiddles = ViewBindings.findChildViewById(rootView, id);
      if (emojiaRiddles == null) {
        break missingId;
      }

      id = R.id.et_message_content;
      EmojiTextView etMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (etMessageContent == null) {
        break missingId;
      }

      id = R.id.etv_interaction_message;
      EmojiTextView etvInteractionMessage = ViewBindings.findChildViewById(rootView, id);
      if (etvInteractionMessage == null) {
        break missingId;
      }

      id = R.id.etv_message;
      EmojiTextView etvMessage = ViewBindings.findChildViewById(rootView, id);
      if (etvMessage == null) {
        break missingId;
      }

      id = R.id.etv_message_expression;
      EmojiTextView etvMessageExpression = ViewBindings.findChildViewById(rootView, id);
      if (etvMessageExpression == null) {
        break missingId;
      }

      id = R.id.etv_message_gift;
      EmojiTextView etvMessageGift = ViewBindings.findChildViewById(rootView, id);
      if (etvMessageGift == null) {
        break missingId;
      }

      id = R.id.etv_message_join;
      EmojiTextView etvMessageJoin = ViewBindings.findChildViewById(rootView, id);
      if (etvMessageJoin == null) {
        break missingId;
      }

      id = R.id.etv_messg_purple;
      EmojiTextView etvMessgPurple = ViewBindings.findChildViewById(rootView, id);
      if (etvMessgPurple == null) {
        break missingId;
      }

      id = R.id.etv_msg_imageGif;
      EmojiTextView etvMsgImageGif = ViewBindings.findChildViewById(rootView, id);
      if (etvMsgImageGif == null) {
        break missingId;
      }

      id = R.id.etv_systemMsg;
      EmojiTextView etvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (etvSystemMsg == null) {
        break missingId;
      }

      id = R.id.fl_head_bg;
      FrameLayout flHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (flHeadBg == null) {
        break missingId;
      }

      id = R.id.fl_titile;
      FrameLayout flTitile = ViewBindings.findChildViewById(rootView, id);
      if (flTitile == null) {
        break missingId;
      }

      id = R.id.im_welcome_him;
      ImageView imWelcomeHim = ViewBindings.findChildViewById(rootView, id);
      if (imWelcomeHim == null) {
        break missingId;
      }

      id = R.id.im_welcome_him1;
      ImageView imWelcomeHim1 = ViewBindings.findChildViewById(rootView, id);
      if (imWelcomeHim1 == null) {
        break missingId;
      }

      id = R.id.img_anonymous;
      ImageView imgAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (imgAnonymous == null) {
        break missingId;
      }

      id = R.id.img_gif;
      // Same pattern with a custom view type. The element with ID img_gif must be a GifMsgView or
      // a subclass, or the implicit cast throws.
      GifMsgView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_room_sex;
      ImageView imgRoomSex = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomSex == null) {
        break missingId;
      }

      id = R.id.img_url;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_imgGif;
      ImageView ivImgGif = ViewBindings.findChildViewById(rootView, id);
      if (ivImgGif == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      RoundImageView ivUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.lay_oinView;
      LinearLayout layOinView = ViewBindings.findChildViewById(rootView, id);
      if (layOinView == null) {
        break missingId;
      }

      id = R.id.ll_bg_msg_round;
      LinearLayout llBgMsgRound = ViewBindings.findChildViewById(rootView, id);
      if (llBgMsgRound == null) {
        break missingId;
      }

      id = R.id.ll_envelopes;
      LinearLayout llEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (llEnvelopes == null) {
        break missingId;
      }

      id = R.id.ll_envelopes_receive;
      LinearLayout llEnvelopesReceive = ViewBindings.findChildViewById(rootView, id);
      if (llEnvelopesReceive == null) {
        break missingId;
      }

      id = R.id.ll_expressionView;
      FrameLayout llExpressionView = ViewBindings.findChildViewById(rootView, id);
      if (llExpressionView == null) {
        break missingId;
      }

      id = R.id.ll_giftView;
      FrameLayout llGiftView = ViewBindings.findChildViewById(rootView, id);
      if (llGiftView == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.ll_imageGif;
      FrameLayout llImageGif = ViewBindings.findChildViewById(rootView, id);
      if (llImageGif == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.ll_MessView;
      FrameLayout llMessView = ViewBindings.findChildViewById(rootView, id);
      if (llMessView == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.llay_systemMsg;
      LinearLayout llaySystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llaySystemMsg == null) {
        break missingId;
      }

      // The IDs mIvAllMic, mIvHb and the three makeFr ones keep camel case in their resource
      // names. The R.id constant and the layout's ID must match letter for letter, since resource
      // names are case-sensitive.
      id = R.id.mIvAllMic;
      ImageView mIvAllMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvAllMic == null) {
        break missingId;
      }

      id = R.id.mIvHb;
      ImageView mIvHb = ViewBindings.findChildViewById(rootView, id);
      if (mIvHb == null) {
        break missingId;
      }

      id = R.id.makeFrLl;
      LinearLayout makeFrLl = ViewBindings.findChildViewById(rootView, id);
      if (makeFrLl == null) {
        break missingId;
      }

      id = R.id.makeFrMsg;
      TextView makeFrMsg = ViewBindings.findChildViewById(rootView, id);
      if (makeFrMsg == null) {
        break missingId;
      }

      id = R.id.makeFrNick;
      TextView makeFrNick = ViewBindings.findChildViewById(rootView, id);
      if (makeFrNick == null) {
        break missingId;
      }

      id = R.id.rl_anonymous;
      RelativeLayout rlAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (rlAnonymous == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_riddles;
      RelativeLayout rlRiddles = ViewBindings.findChildViewById(rootView, id);
      if (rlRiddles == null) {
        break missingId;
      }

      id = R.id.rl_toutiao;
      RelativeLayout rlToutiao = ViewBindings.findChildViewById(rootView, id);
      if (rlToutiao == null) {
        break missingId;
      }

      id = R.id.room_choose_head;
      RoundImageView roomChooseHead = ViewBindings.findChildViewById(rootView, id);
      if (roomChooseHead == null) {
        break missingId;
      }

      id = R.id.room_head;
      RoundImageView roomHead = ViewBindings.findChildViewById(rootView, id);
      if (roomHead == null) {
        break missingId;
      }

      id = R.id.room_singer_head;
      RoundImageView roomSingerHead = ViewBindings.findChildViewById(rootView, id);
      if (roomSingerHead == null) {
        break missingId;
      }

      id = R.id.round_head;
      RoundImageView roundHead = ViewBindings.findChildViewById(rootView, id);
      if (roundHead == null) {
        break missingId;
      }

      id = R.id.textAAA;
      TextView textAAA = ViewBindings.findChildViewById(rootView, id);
      if (textAAA == null) {
        break missingId;
      }

      id = R.id.tv_allMicTag;
      TextView tvAllMicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMicTag == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_choose_content;
      MarqueeTextView tvChooseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseContent == null) {
        break missingId;
      }

      id = R.id.tv_choose_title;
      TextView tvChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTitle == null) {
        break missingId;
      }

      id = R.id.tv_envelopes_receive;
      TextView tvEnvelopesReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvelopesReceive == null) {
        break missingId;
      }

      id = R.id.tv_envelopes_title;
      TextView tvEnvelopesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvelopesTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_interaction_choose;
      TextView tvInteractionChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionChoose == null) {
        break missingId;
      }

      id = R.id.tv_interaction_gift_name;
      TextView tvInteractionGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionGiftName == null) {
        break missingId;
      }

      id = R.id.tv_interaction_name;
      TextView tvInteractionName = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionName == null) {
        break missingId;
      }

      // Looked up as an ImageView. If the element with this ID were a TextView, the implicit cast
      // would throw even though the name suggests text.
      id = R.id.tv_invite_user;
      ImageView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      id = R.id.tv_invite_user1;
      ImageView tvInviteUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser1 == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_itemroom_title;
      TextView tvItemroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_my_interaction;
      TextView tvMyInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInteraction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      TextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // Looked up as a RoundImageView, so the element with this ID must be of that type or a
      // subclass.
      id = R.id.tv_tag_name;
      RoundImageView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Last of the required lookups. Adding another required view means adding a lookup before
      // the return, a field, a constructor parameter, an assignment and an argument in the
      // matching position.
      id = R.id.tv_use_nickname;
      TextView tvUseNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNickname == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind was
      // given a root that is not a LinearLayout, even when all children were found. Arguments must
      // follow the constructor's parameter order exactly.
      return new ItemGroupRoomNewMsgBinding((LinearLayout) rootView, emojiaRiddles, etMessageContent,
          etvInteractionMessage, etvMessage, etvMessageExpression, etvMessageGift, etvMessageJoin,
          etvMessgPurple, etvMsgImageGif, etvSystemMsg, flHeadBg, flTitile, imWelcomeHim,
          imWelcomeHim1, imgAnonymous, imgGif, imgRoomSex, imgUrl, ivGift, ivImgGif, ivUserPortrait,
          layOinView, llBgMsgRound, llEnvelopes, llEnvelopesReceive, llExpressionView, llGiftView,
          llIcons, llImageGif, llInteraction, llMessView, llUser, llaySystemMsg, mIvAllMic, mIvHb,
          makeFrLl, makeFrMsg, makeFrNick, rlAnonymous, rlChoose, rlRiddles, rlToutiao,
          roomChooseHead, roomHead, roomSingerHead, roundHead, textAAA, tvAllMicTag, tvAnonymous,
          tvChooseContent, tvChooseTitle, tvEnvelopesReceive, tvEnvelopesTitle, tvGiftNum,
          tvGiftPrice, tvInteractionChoose, tvInteractionGiftName, tvInteractionName, tvInviteUser,
          tvInviteUser1, tvItemContent, tvItemroomTitle, tvMic, tvMyInteraction, tvName, tvSinger,
          tvSingerName, tvSound, tvTagName, tvUseNickname);
    }
    // Only reached after a break. Resolves the numeric ID to its full resource name, for example
    // "com.alvorix:id/tv_sound" when tv_sound is missing. This makes the message readable without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String named missingId does not clash with the block label of the same name,
    // because Java keeps labels and variables in separate namespaces. A NullPointerException is
    // thrown here even though nothing was dereferenced, so callers that want to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
