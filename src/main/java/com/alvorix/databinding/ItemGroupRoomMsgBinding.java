/*
 * Binds the `item_group_room_msg` layout to typed view references so callers can reach its
 * children without their own `findViewById` calls or casts. A caller first goes through `inflate`,
 * which builds the view tree, or passes an existing root straight to `bind`. `bind` then looks up
 * each required child by resource id in a fixed order. If all are found, it hands them to the
 * private constructor, which stores them in public final fields. A missing child stops the lookup
 * at once and raises a `NullPointerException` naming that child's resource id. The root view
 * itself must be a `FrameLayout`.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.GifMsgView;
import com.alvorix.widget.RoundImageView;

/**
 * Holds one inflated message item. Every field is filled exactly once, in the constructor, and
 * can't be reassigned. Holding an instance keeps the whole view tree reachable, so it should live
 * no longer than the views it wraps.
 */
public final class ItemGroupRoomMsgBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`. It is typed `FrameLayout` because `bind` casts the
   * root to that type before constructing the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below matches one child id in the layout, and its type matches the type
   * `bind` requests for that id. Code that reads these fields gets the right subtype with no cast.
   */
  @NonNull
  public final EmojiTextView etBilliardsText;

  @NonNull
  public final EmojiTextView etLotsPray;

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
  public final ImageView imWelcomeHim;

  /**
   * Typed as the `GifMsgView` subclass rather than `ImageView` because `bind` requests that type
   * for `R.id.img_gif`. A view with that id but another class in the layout would fail the lookup
   * with a `ClassCastException`, not a null.
   */
  @NonNull
  public final GifMsgView imgGif;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final ImageView ivBilliardsOne;

  @NonNull
  public final ImageView ivBilliardsThree;

  @NonNull
  public final ImageView ivBilliardsTwo;

  @NonNull
  public final ImageView ivGift;

  /**
   * A `RoundImageView`, like `roundHead` further down; `bind` requests this subclass for both ids.
   */
  @NonNull
  public final RoundImageView ivGreedyGameAvatar;

  @NonNull
  public final ImageView ivImgGif;

  @NonNull
  public final ImageView ivLotsPrayOneGroupMsgItem;

  @NonNull
  public final ImageView ivLotsPrayResultGroupMsgItem;

  @NonNull
  public final ImageView ivLotsPrayThreeGroupMsgItem;

  @NonNull
  public final ImageView ivLotsPrayTwoGroupMsgItem;

  @NonNull
  public final LinearLayout layOinView;

  @NonNull
  public final LinearLayout llBgMsgRound;

  @NonNull
  public final LinearLayout llBilliardsItem;

  @NonNull
  public final LinearLayout llBilliardsPicItem;

  /**
   * These containers are `FrameLayout`s while most others here are `LinearLayout`s. Changing a
   * container's class in the layout XML means changing its field type, its constructor parameter
   * and its lookup in `bind` together.
   */
  @NonNull
  public final FrameLayout llExpressionView;

  @NonNull
  public final FrameLayout llGiftView;

  @NonNull
  public final LinearLayout llGreedyGame;

  @NonNull
  public final FrameLayout llImageGif;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llLotGroupMsgItem;

  @NonNull
  public final LinearLayout llLotsPrayGroupMsgItem;

  @NonNull
  public final FrameLayout llMessView;

  @NonNull
  public final LinearLayout llZhipai;

  @NonNull
  public final LinearLayout llaySystemMsg;

  @NonNull
  public final RoundImageView roundHead;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGreedyGameContent;

  @NonNull
  public final TextView tvGreedyGameContent2;

  @NonNull
  public final TextView tvInteractionChoose;

  @NonNull
  public final TextView tvInteractionGiftName;

  @NonNull
  public final TextView tvInteractionName;

  /**
   * Declared as `ImageView` despite its prefix, matching the lookup of `R.id.tv_invite_user` in
   * `bind`. Calling `TextView` methods on it won't compile.
   */
  @NonNull
  public final ImageView tvInviteUser;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMyInteraction;

  @NonNull
  public final TextView tvName;

  /**
   * `zhipai01` through `zhipai05` are plain `ImageView` fields, filled in numeric order by the
   * last five lookups in `bind`.
   */
  @NonNull
  public final ImageView zhipai01;

  @NonNull
  public final ImageView zhipai02;

  @NonNull
  public final ImageView zhipai03;

  @NonNull
  public final ImageView zhipai04;

  @NonNull
  public final ImageView zhipai05;

  /**
   * Private, so `bind` is the only way to get an instance. Every argument has therefore passed a
   * null check, and the non-null annotations on the fields hold. The parameter order must match
   * the argument order in `bind` exactly.
   */
  private ItemGroupRoomMsgBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiTextView etBilliardsText, @NonNull EmojiTextView etLotsPray,
      @NonNull EmojiTextView etvInteractionMessage, @NonNull EmojiTextView etvMessage,
      @NonNull EmojiTextView etvMessageExpression, @NonNull EmojiTextView etvMessageGift,
      @NonNull EmojiTextView etvMessageJoin, @NonNull EmojiTextView etvMessgPurple,
      @NonNull EmojiTextView etvMsgImageGif, @NonNull EmojiTextView etvSystemMsg,
      @NonNull ImageView imWelcomeHim, @NonNull GifMsgView imgGif, @NonNull ImageView imgUrl,
      @NonNull ImageView ivBilliardsOne, @NonNull ImageView ivBilliardsThree,
      @NonNull ImageView ivBilliardsTwo, @NonNull ImageView ivGift,
      @NonNull RoundImageView ivGreedyGameAvatar, @NonNull ImageView ivImgGif,
      @NonNull ImageView ivLotsPrayOneGroupMsgItem,
      @NonNull ImageView ivLotsPrayResultGroupMsgItem,
      @NonNull ImageView ivLotsPrayThreeGroupMsgItem,
      @NonNull ImageView ivLotsPrayTwoGroupMsgItem, @NonNull LinearLayout layOinView,
      @NonNull LinearLayout llBgMsgRound, @NonNull LinearLayout llBilliardsItem,
      @NonNull LinearLayout llBilliardsPicItem, @NonNull FrameLayout llExpressionView,
      @NonNull FrameLayout llGiftView, @NonNull LinearLayout llGreedyGame,
      @NonNull FrameLayout llImageGif, @NonNull LinearLayout llInteraction,
      @NonNull LinearLayout llLotGroupMsgItem, @NonNull LinearLayout llLotsPrayGroupMsgItem,
      @NonNull FrameLayout llMessView, @NonNull LinearLayout llZhipai,
      @NonNull LinearLayout llaySystemMsg, @NonNull RoundImageView roundHead,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvGreedyGameContent, @NonNull TextView tvGreedyGameContent2,
      @NonNull TextView tvInteractionChoose, @NonNull TextView tvInteractionGiftName,
      @NonNull TextView tvInteractionName, @NonNull ImageView tvInviteUser,
      @NonNull TextView tvMic, @NonNull TextView tvMyInteraction, @NonNull TextView tvName,
      @NonNull ImageView zhipai01, @NonNull ImageView zhipai02, @NonNull ImageView zhipai03,
      @NonNull ImageView zhipai04, @NonNull ImageView zhipai05) {
    // The constructor only stores references; no view is created, modified or attached here.
    this.rootView = rootView;
    this.etBilliardsText = etBilliardsText;
    this.etLotsPray = etLotsPray;
    this.etvInteractionMessage = etvInteractionMessage;
    this.etvMessage = etvMessage;
    this.etvMessageExpression = etvMessageExpression;
    this.etvMessageGift = etvMessageGift;
    this.etvMessageJoin = etvMessageJoin;
    this.etvMessgPurple = etvMessgPurple;
    this.etvMsgImageGif = etvMsgImageGif;
    this.etvSystemMsg = etvSystemMsg;
    this.imWelcomeHim = imWelcomeHim;
    this.imgGif = imgGif;
    this.imgUrl = imgUrl;
    this.ivBilliardsOne = ivBilliardsOne;
    this.ivBilliardsThree = ivBilliardsThree;
    this.ivBilliardsTwo = ivBilliardsTwo;
    this.ivGift = ivGift;
    this.ivGreedyGameAvatar = ivGreedyGameAvatar;
    this.ivImgGif = ivImgGif;
    this.ivLotsPrayOneGroupMsgItem = ivLotsPrayOneGroupMsgItem;
    this.ivLotsPrayResultGroupMsgItem = ivLotsPrayResultGroupMsgItem;
    this.ivLotsPrayThreeGroupMsgItem = ivLotsPrayThreeGroupMsgItem;
    this.ivLotsPrayTwoGroupMsgItem = ivLotsPrayTwoGroupMsgItem;
    this.layOinView = layOinView;
    this.llBgMsgRound = llBgMsgRound;
    this.llBilliardsItem = llBilliardsItem;
    this.llBilliardsPicItem = llBilliardsPicItem;
    this.llExpressionView = llExpressionView;
    this.llGiftView = llGiftView;
    this.llGreedyGame = llGreedyGame;
    this.llImageGif = llImageGif;
    this.llInteraction = llInteraction;
    this.llLotGroupMsgItem = llLotGroupMsgItem;
    this.llLotsPrayGroupMsgItem = llLotsPrayGroupMsgItem;
    this.llMessView = llMessView;
    this.llZhipai = llZhipai;
    this.llaySystemMsg = llaySystemMsg;
    this.roundHead = roundHead;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGreedyGameContent = tvGreedyGameContent;
    this.tvGreedyGameContent2 = tvGreedyGameContent2;
    this.tvInteractionChoose = tvInteractionChoose;
    this.tvInteractionGiftName = tvInteractionGiftName;
    this.tvInteractionName = tvInteractionName;
    this.tvInviteUser = tvInviteUser;
    this.tvMic = tvMic;
    this.tvMyInteraction = tvMyInteraction;
    this.tvName = tvName;
    this.zhipai01 = zhipai01;
    this.zhipai02 = zhipai02;
    this.zhipai03 = zhipai03;
    this.zhipai04 = zhipai04;
    this.zhipai05 = zhipai05;
  }

  /**
   * Returns the same view object that `bind` received, so it can be handed to a list adapter or
   * `setContentView` as the item's root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater can't build layout params from the parent. The root's `layout_*`
   * attributes are then not applied, and the caller must attach the root.
   */
  @NonNull
  public static ItemGroupRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent is used only for layout params unless
   * `attachToParent` is true.
   */
  @NonNull
  public static ItemGroupRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` here lets the inflater derive layout params from `parent` without adding the
    // view. The add is done explicitly below, so `root` is always the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.item_group_room_msg, parent, false);
    // Precondition: when `attachToParent` is true, `parent` must be non-null, or `addView` throws
    // a `NullPointerException`. For example, `inflate(inflater, null, true)` fails here before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach searches the same subtree either way, since `bind` looks
    // only beneath `root`.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by a recycled list item. The root must
   * be a `FrameLayout` that contains every required id somewhere beneath it.
   */
  @NonNull
  public static ItemGroupRoomMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    // The labeled block lets any failed lookup `break` straight past the `return` to the throw at
    // the end. At that point `id` still holds the id assigned just before the failing lookup.
    missingId: {
      // Worked example: if `et_billiards_text` is present but `et_lots_pray` is absent, the break
      // at 308 leaves `id` equal to `R.id.et_lots_pray`. The exception message then names that id.
      // Lookups stop at the first gap, so a second missing child is not reported until the first
      // is fixed.
      id = R.id.et_billiards_text;
      // `findChildViewById` searches the descendants of `rootView` and returns null when nothing
      // has the id. Its generic result is cast to the declared type on assignment.
      EmojiTextView etBilliardsText = ViewBindings.findChildViewById(rootView, id);
      if (etBilliardsText == null) {
        break missingId;
      }

      id = R.id.et_lots_pray;
      EmojiTextView etLotsPray = ViewBindings.findChildViewById(rootView, id);
      if (etLotsPray == null) {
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

      id = R.id.im_welcome_him;
      ImageView imWelcomeHim = ViewBindings.findChildViewById(rootView, id);
      if (imWelcomeHim == null) {
        break missingId;
      }

      id = R.id.img_gif;
      // The declared `GifMsgView` type drives the unchecked generic cast. A plain `ImageView` with
      // this id would throw `ClassCastException` here instead of taking the missing-view path.
      GifMsgView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_url;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.iv_billiards_one;
      ImageView ivBilliardsOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBilliardsOne == null) {
        break missingId;
      }

      id = R.id.iv_billiards_three;
      ImageView ivBilliardsThree = ViewBindings.findChildViewById(rootView, id);
      if (ivBilliardsThree == null) {
        break missingId;
      }

      id = R.id.iv_billiards_two;
      ImageView ivBilliardsTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBilliardsTwo == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_greedy_game_avatar;
      RoundImageView ivGreedyGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGreedyGameAvatar == null) {
        break missingId;
      }

      id = R.id.iv_imgGif;
      ImageView ivImgGif = ViewBindings.findChildViewById(rootView, id);
      if (ivImgGif == null) {
        break missingId;
      }

      id = R.id.iv_lots_pray_one_group_msg_item;
      ImageView ivLotsPrayOneGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivLotsPrayOneGroupMsgItem == null) {
        break missingId;
      }

      id = R.id.iv_lots_pray_result_group_msg_item;
      ImageView ivLotsPrayResultGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivLotsPrayResultGroupMsgItem == null) {
        break missingId;
      }

      id = R.id.iv_lots_pray_three_group_msg_item;
      ImageView ivLotsPrayThreeGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivLotsPrayThreeGroupMsgItem == null) {
        break missingId;
      }

      id = R.id.iv_lots_pray_two_group_msg_item;
      ImageView ivLotsPrayTwoGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivLotsPrayTwoGroupMsgItem == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields. The order changes only which id is
      // reported when several children are missing, never the bound result.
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

      id = R.id.ll_billiards_item;
      LinearLayout llBilliardsItem = ViewBindings.findChildViewById(rootView, id);
      if (llBilliardsItem == null) {
        break missingId;
      }

      id = R.id.ll_billiards_pic_item;
      LinearLayout llBilliardsPicItem = ViewBindings.findChildViewById(rootView, id);
      if (llBilliardsPicItem == null) {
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

      id = R.id.ll_greedy_game;
      LinearLayout llGreedyGame = ViewBindings.findChildViewById(rootView, id);
      if (llGreedyGame == null) {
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

      id = R.id.ll_lot_group_msg_item;
      LinearLayout llLotGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (llLotGroupMsgItem == null) {
        break missingId;
      }

      id = R.id.ll_lots_pray_group_msg_item;
      LinearLayout llLotsPrayGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (llLotsPrayGroupMsgItem == null) {
        break missingId;
      }

      id = R.id.ll_MessView;
      FrameLayout llMessView = ViewBindings.findChildViewById(rootView, id);
      if (llMessView == null) {
        break missingId;
      }

      id = R.id.ll_zhipai;
      LinearLayout llZhipai = ViewBindings.findChildViewById(rootView, id);
      if (llZhipai == null) {
        break missingId;
      }

      id = R.id.llay_systemMsg;
      LinearLayout llaySystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llaySystemMsg == null) {
        break missingId;
      }

      id = R.id.round_head;
      RoundImageView roundHead = ViewBindings.findChildViewById(rootView, id);
      if (roundHead == null) {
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

      id = R.id.tv_greedy_game_content;
      TextView tvGreedyGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGreedyGameContent == null) {
        break missingId;
      }

      id = R.id.tv_greedy_game_content_2;
      TextView tvGreedyGameContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGreedyGameContent2 == null) {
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

      id = R.id.tv_invite_user;
      // Requested as `ImageView`, matching the field. Any `ImageView` subclass in the layout
      // satisfies the lookup.
      ImageView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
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

      id = R.id.zhipai01;
      ImageView zhipai01 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai01 == null) {
        break missingId;
      }

      id = R.id.zhipai02;
      ImageView zhipai02 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai02 == null) {
        break missingId;
      }

      id = R.id.zhipai03;
      ImageView zhipai03 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai03 == null) {
        break missingId;
      }

      id = R.id.zhipai04;
      ImageView zhipai04 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai04 == null) {
        break missingId;
      }

      id = R.id.zhipai05;
      // The last required child. Passing this check means every lookup found a view.
      ImageView zhipai05 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai05 == null) {
        break missingId;
      }

      // The `FrameLayout` cast runs only after all lookups succeed. A root of another class
      // therefore gets a `ClassCastException` rather than the missing-view message. Many arguments
      // share a type, so swapping two `ImageView`s or `TextView`s would compile and silently bind
      // the wrong views. Keep this list aligned with the constructor.
      return new ItemGroupRoomMsgBinding((FrameLayout) rootView, etBilliardsText, etLotsPray,
          etvInteractionMessage, etvMessage, etvMessageExpression, etvMessageGift, etvMessageJoin,
          etvMessgPurple, etvMsgImageGif, etvSystemMsg, imWelcomeHim, imgGif, imgUrl, ivBilliardsOne,
          ivBilliardsThree, ivBilliardsTwo, ivGift, ivGreedyGameAvatar, ivImgGif,
          ivLotsPrayOneGroupMsgItem, ivLotsPrayResultGroupMsgItem, ivLotsPrayThreeGroupMsgItem,
          ivLotsPrayTwoGroupMsgItem, layOinView, llBgMsgRound, llBilliardsItem, llBilliardsPicItem,
          llExpressionView, llGiftView, llGreedyGame, llImageGif, llInteraction, llLotGroupMsgItem,
          llLotsPrayGroupMsgItem, llMessView, llZhipai, llaySystemMsg, roundHead, tvGiftNum,
          tvGiftPrice, tvGreedyGameContent, tvGreedyGameContent2, tvInteractionChoose,
          tvInteractionGiftName, tvInteractionName, tvInviteUser, tvMic, tvMyInteraction, tvName,
          zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into its full
    // resource name for the message, and would itself throw `Resources.NotFoundException` for an
    // id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is thrown even though nothing null was dereferenced. Code that
    // wants to survive a layout missing a child must catch this type around `bind` or `inflate`.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
