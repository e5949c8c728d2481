/*
 * Wraps an inflated item_group_live_room_msg layout, whose root must be a LinearLayout, and holds
 * a typed reference to each of its id'd child views as a public final field. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind. Both inflate paths end in bind, which resolves every child before the private constructor
 * runs. A binding is therefore never built with a null field, because a single missing child makes
 * bind throw instead. No field changes after construction.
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
import com.alvorix.widget.RoundImageView;

public final class ItemGroupLiveRoomMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextView etBilliardsText;

  @NonNull
  public final EmojiTextView etLotsPray;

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
   * Declared as GifMsgView rather than ImageView, so callers reach that widget's own methods
   * without a cast.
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

  /**
   * A RoundImageView, as are roomHead and tvTagName. The child at iv_user_portrait must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundImageView ivUserPortrait;

  @NonNull
  public final LinearLayout layOinView;

  @NonNull
  public final LinearLayout llBgMsgRound;

  @NonNull
  public final LinearLayout llBilliardsItem;

  @NonNull
  public final LinearLayout llBilliardsPicItem;

  /**
   * llExpressionView, llGiftView, llImageGif and llMessView are FrameLayouts, while the other ll
   * fields are LinearLayouts. The declared type follows the view class at each id, not the name
   * prefix.
   */
  @NonNull
  public final FrameLayout llExpressionView;

  @NonNull
  public final FrameLayout llGiftView;

  @NonNull
  public final FrameLayout llImageGif;

  @NonNull
  public final LinearLayout llLiveShow;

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
  public final RelativeLayout rlToutiao;

  @NonNull
  public final RoundImageView roomHead;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Despite its prefix, this field is an ImageView bound from tv_invite_user, so only ImageView
   * methods are available on it.
   */
  @NonNull
  public final ImageView tvInviteUser;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemroomTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EmojiTextView tvNickname;

  /**
   * Likewise a RoundImageView, not a TextView, bound from tv_tag_name.
   */
  @NonNull
  public final RoundImageView tvTagName;

  /**
   * The five zhipai fields are bound from ids zhipai01 to zhipai05 and are separate ImageViews.
   * Nothing here groups them into an array or list.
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
   * Private, so only bind can create a binding, and only after all lookups succeed. Many
   * parameters share a type, such as ImageView or EmojiTextView. The argument order in bind's call
   * must therefore match this list exactly: swapping two of the same type still compiles but wires
   * each field to the other's view.
   */
  private ItemGroupLiveRoomMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView etBilliardsText, @NonNull EmojiTextView etLotsPray,
      @NonNull EmojiTextView etvMessage, @NonNull EmojiTextView etvMessageExpression,
      @NonNull EmojiTextView etvMessageGift, @NonNull EmojiTextView etvMessageJoin,
      @NonNull EmojiTextView etvMessgPurple, @NonNull EmojiTextView etvMsgImageGif,
      @NonNull EmojiTextView etvSystemMsg, @NonNull ImageView imWelcomeHim,
      @NonNull GifMsgView imgGif, @NonNull ImageView imgUrl, @NonNull ImageView ivBilliardsOne,
      @NonNull ImageView ivBilliardsThree, @NonNull ImageView ivBilliardsTwo,
      @NonNull ImageView ivGift, @NonNull ImageView ivImgGif,
      @NonNull ImageView ivLotsPrayOneGroupMsgItem, @NonNull ImageView ivLotsPrayResultGroupMsgItem,
      @NonNull ImageView ivLotsPrayThreeGroupMsgItem, @NonNull ImageView ivLotsPrayTwoGroupMsgItem,
      @NonNull RoundImageView ivUserPortrait, @NonNull LinearLayout layOinView,
      @NonNull LinearLayout llBgMsgRound, @NonNull LinearLayout llBilliardsItem,
      @NonNull LinearLayout llBilliardsPicItem, @NonNull FrameLayout llExpressionView,
      @NonNull FrameLayout llGiftView, @NonNull FrameLayout llImageGif,
      @NonNull LinearLayout llLiveShow, @NonNull LinearLayout llLotGroupMsgItem,
      @NonNull LinearLayout llLotsPrayGroupMsgItem, @NonNull FrameLayout llMessView,
      @NonNull LinearLayout llZhipai, @NonNull LinearLayout llaySystemMsg,
      @NonNull RelativeLayout rlToutiao, @NonNull RoundImageView roomHead,
      @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice, @NonNull ImageView tvInviteUser,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemroomTitle, @NonNull TextView tvName,
      @NonNull EmojiTextView tvNickname, @NonNull RoundImageView tvTagName,
      @NonNull ImageView zhipai01, @NonNull ImageView zhipai02, @NonNull ImageView zhipai03,
      @NonNull ImageView zhipai04, @NonNull ImageView zhipai05) {
    // Plain field stores with no checks, since bind has already rejected every null.
    this.rootView = rootView;
    this.etBilliardsText = etBilliardsText;
    this.etLotsPray = etLotsPray;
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
    this.ivImgGif = ivImgGif;
    this.ivLotsPrayOneGroupMsgItem = ivLotsPrayOneGroupMsgItem;
    this.ivLotsPrayResultGroupMsgItem = ivLotsPrayResultGroupMsgItem;
    this.ivLotsPrayThreeGroupMsgItem = ivLotsPrayThreeGroupMsgItem;
    this.ivLotsPrayTwoGroupMsgItem = ivLotsPrayTwoGroupMsgItem;
    this.ivUserPortrait = ivUserPortrait;
    this.layOinView = layOinView;
    this.llBgMsgRound = llBgMsgRound;
    this.llBilliardsItem = llBilliardsItem;
    this.llBilliardsPicItem = llBilliardsPicItem;
    this.llExpressionView = llExpressionView;
    this.llGiftView = llGiftView;
    this.llImageGif = llImageGif;
    this.llLiveShow = llLiveShow;
    this.llLotGroupMsgItem = llLotGroupMsgItem;
    this.llLotsPrayGroupMsgItem = llLotsPrayGroupMsgItem;
    this.llMessView = llMessView;
    this.llZhipai = llZhipai;
    this.llaySystemMsg = llaySystemMsg;
    this.rlToutiao = rlToutiao;
    this.roomHead = roomHead;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvInviteUser = tvInviteUser;
    this.tvItemContent = tvItemContent;
    this.tvItemroomTitle = tvItemroomTitle;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvTagName = tvTagName;
    this.zhipai01 = zhipai01;
    this.zhipai02 = zhipai02;
    this.zhipai03 = zhipai03;
    this.zhipai04 = zhipai04;
    this.zhipai05 = zhipai05;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. With a null parent the inflater builds no layout params from the root's
    // layout_ attributes, so whoever later adds the view to a container supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to generate layout params for the root.
   * attachToParent must be false whenever parent is null, since parent.addView would then throw
   * NullPointerException.
   */
  @NonNull
  public static ItemGroupLiveRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. With true the inflater would return parent
    // instead of the inflated root, and bind needs the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.item_group_live_room_msg, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same attached result as letting the inflater attach,
      // while root still refers to the newly inflated view.
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so a layout missing a required id fails at inflation
    // time rather than on first field access.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every id looked up below, since the lookups search
   * inside rootView. The final cast is only attempted after all lookups succeed.
   */
  @NonNull
  public static ItemGroupLiveRoomMsgBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block: each failed check breaks out of it with id still set to the id just tried,
    // so the code after the block knows which view was missing. A pass through all checks returns
    // from inside the block and never reaches that code.
    missingId: {
      // id is assigned before each lookup, never after, which keeps it in step with the failing
      // check. Example: if et_lots_pray is absent, the first lookup passes, id becomes
      // R.id.et_lots_pray, and the second lookup returns null. That id then reaches
      // getResourceName.
      id = R.id.et_billiards_text;
      // findChildViewById is generic, so the local variable's type decides the cast. A view of the
      // wrong class at this id throws ClassCastException here instead of taking the missing-id
      // path.
      EmojiTextView etBilliardsText = ViewBindings.findChildViewById(rootView, id);
      if (etBilliardsText == null) {
        break missingId;
      }

      id = R.id.et_lots_pray;
      EmojiTextView etLotsPray = ViewBindings.findChildViewById(rootView, id);
      if (etLotsPray == null) {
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
      // The GifMsgView target type means a plain ImageView at img_gif is rejected with
      // ClassCastException, not reported as missing.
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

      id = R.id.iv_user_portrait;
      // As with every RoundImageView local, a standard ImageView at this id fails the cast even
      // though it has the right id.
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

      // The local type is FrameLayout to match the field. Changing the view class at
      // ll_expressionView in the layout requires changing both this local and the field.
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

      id = R.id.ll_imageGif;
      FrameLayout llImageGif = ViewBindings.findChildViewById(rootView, id);
      if (llImageGif == null) {
        break missingId;
      }

      id = R.id.ll_live_show;
      LinearLayout llLiveShow = ViewBindings.findChildViewById(rootView, id);
      if (llLiveShow == null) {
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

      id = R.id.rl_toutiao;
      RelativeLayout rlToutiao = ViewBindings.findChildViewById(rootView, id);
      if (rlToutiao == null) {
        break missingId;
      }

      id = R.id.room_head;
      RoundImageView roomHead = ViewBindings.findChildViewById(rootView, id);
      if (roomHead == null) {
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

      // Bound as ImageView, so the child at tv_invite_user must be an ImageView or a subclass,
      // whatever its id suggests.
      id = R.id.tv_invite_user;
      ImageView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      EmojiTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      RoundImageView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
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

      // This is the last lookup. Reaching the return below means every id above resolved to a view
      // of the expected type.
      id = R.id.zhipai05;
      ImageView zhipai05 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai05 == null) {
        break missingId;
      }

      // rootView has not been type-checked until now. A root that holds all the ids but is not a
      // LinearLayout therefore fails here with ClassCastException rather than in the missing-id
      // branch. Arguments follow the constructor's parameter order one for one.
      return new ItemGroupLiveRoomMsgBinding((LinearLayout) rootView, etBilliardsText, etLotsPray,
          etvMessage, etvMessageExpression, etvMessageGift, etvMessageJoin, etvMessgPurple,
          etvMsgImageGif, etvSystemMsg, imWelcomeHim, imgGif, imgUrl, ivBilliardsOne,
          ivBilliardsThree, ivBilliardsTwo, ivGift, ivImgGif, ivLotsPrayOneGroupMsgItem,
          ivLotsPrayResultGroupMsgItem, ivLotsPrayThreeGroupMsgItem, ivLotsPrayTwoGroupMsgItem,
          ivUserPortrait, layOinView, llBgMsgRound, llBilliardsItem, llBilliardsPicItem,
          llExpressionView, llGiftView, llImageGif, llLiveShow, llLotGroupMsgItem,
          llLotsPrayGroupMsgItem, llMessView, llZhipai, llaySystemMsg, rlToutiao, roomHead,
          tvGiftNum, tvGiftPrice, tvInviteUser, tvItemContent, tvItemroomTitle, tvName, tvNickname,
          tvTagName, zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    // getResourceName returns the package:type/entry form, for example
    // "<package>:id/et_lots_pray". It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, giving for example "Missing required view
    // with ID: <package>:id/et_lots_pray". Lookups after the failing one never ran, so the message
    // names only that single id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
