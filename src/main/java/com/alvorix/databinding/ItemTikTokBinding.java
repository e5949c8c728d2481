/*
 * Holds direct references to the views of the item_tik_tok layout, so callers can reach them
 * without repeated lookups. A binding is made only through bind, either on an already inflated
 * view tree or through one of the inflate overloads, which inflate R.layout.item_tik_tok and hand
 * the tree to bind. bind resolves each required child by id in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find. After construction every
 * field is final and points into the one tree whose root getRoot returns.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.player.TikTokView;
import com.alvorix.widget.DoubleClickLove;
import com.alvorix.widget.EmojiTextView;

public final class ItemTikTokBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to FrameLayout, so the layout's top-level
   * element must be a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOrderChat;

  @NonNull
  public final Button btnOrderPlace;

  /**
   * Not looked up by id: bind assigns the root view itself here, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView followIm;

  @NonNull
  public final ImageView imComment;

  @NonNull
  public final ImageView imIsPraise;

  @NonNull
  public final ImageView imReward;

  @NonNull
  public final ImageView ivOrderGender;

  @NonNull
  public final TextView ivRecoSkillItemComment;

  @NonNull
  public final ImageView ivRecoSkillItemHead;

  @NonNull
  public final ImageView ivRecoSkillItemLabel;

  @NonNull
  public final ImageView ivRecoSkillItemLevel;

  @NonNull
  public final TextView ivRecoSkillItemOrderCount;

  @NonNull
  public final TextView ivRecoSkillItemPrice;

  @NonNull
  public final TextView ivRecoSkillItemType;

  @NonNull
  public final LinearLayout layoutSkill;

  @NonNull
  public final DoubleClickLove like;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGson;

  @NonNull
  public final LinearLayout llGson1;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final ImageView rdImHead;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvLoveNum;

  @NonNull
  public final TextView tvRecoSkillItemNickName;

  @NonNull
  public final TextView tvRewardNum;

  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull Button btnOrderChat,
      @NonNull Button btnOrderPlace, @NonNull FrameLayout container, @NonNull ImageView followIm,
      @NonNull ImageView imComment, @NonNull ImageView imIsPraise, @NonNull ImageView imReward,
      @NonNull ImageView ivOrderGender, @NonNull TextView ivRecoSkillItemComment,
      @NonNull ImageView ivRecoSkillItemHead, @NonNull ImageView ivRecoSkillItemLabel,
      @NonNull ImageView ivRecoSkillItemLevel, @NonNull TextView ivRecoSkillItemOrderCount,
      @NonNull TextView ivRecoSkillItemPrice, @NonNull TextView ivRecoSkillItemType,
      @NonNull LinearLayout layoutSkill, @NonNull DoubleClickLove like,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGson,
      @NonNull LinearLayout llGson1, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llReward, @NonNull ImageView rdImHead,
      @NonNull TikTokView tiktokView, @NonNull TextView tvCommentNum,
      @NonNull EmojiTextView tvContent, @NonNull TextView tvLoveNum,
      @NonNull TextView tvRecoSkillItemNickName, @NonNull TextView tvRewardNum) {
    this.rootView = rootView;
    this.btnOrderChat = btnOrderChat;
    this.btnOrderPlace = btnOrderPlace;
    this.container = container;
    this.followIm = followIm;
    this.imComment = imComment;
    this.imIsPraise = imIsPraise;
    this.imReward = imReward;
    this.ivOrderGender = ivOrderGender;
    this.ivRecoSkillItemComment = ivRecoSkillItemComment;
    this.ivRecoSkillItemHead = ivRecoSkillItemHead;
    this.ivRecoSkillItemLabel = ivRecoSkillItemLabel;
    this.ivRecoSkillItemLevel = ivRecoSkillItemLevel;
    this.ivRecoSkillItemOrderCount = ivRecoSkillItemOrderCount;
    this.ivRecoSkillItemPrice = ivRecoSkillItemPrice;
    this.ivRecoSkillItemType = ivRecoSkillItemType;
    this.layoutSkill = layoutSkill;
    this.like = like;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llGson = llGson;
    this.llGson1 = llGson1;
    this.llPraise = llPraise;
    this.llReward = llReward;
    this.rdImHead = rdImHead;
    this.tiktokView = tiktokView;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLoveNum = tvLoveNum;
    this.tvRecoSkillItemNickName = tvRecoSkillItemNickName;
    this.tvRewardNum = tvRewardNum;
  }

  /**
   * Returns the same FrameLayout that bind received, typed so that callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and the caller must add it
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The attach branch calls parent.addView
   * without a check and would throw NullPointerException.
   */
  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here. This makes inflate return the layout's own root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    // Attaching separately keeps root as the view handed to bind. For example, inflate(inflater,
    // list, true) inflates the tree, adds the FrameLayout to list, then binds that FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with NullPointerException when a required view is absent, rather than returning a
   * binding with null fields. Lookups search the children of rootView, so rootView itself is never
   * matched by id; it serves only as root and container.
   */
  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup so that on a break it still holds the id that failed. If
      // btn_order_chat exists but btn_order_place does not, id equals R.id.btn_order_place when
      // the block exits.
      id = R.id.btn_order_chat;
      Button btnOrderChat = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderChat == null) {
        break missingId;
      }

      id = R.id.btn_order_place;
      Button btnOrderPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderPlace == null) {
        break missingId;
      }

      // The cast comes after the two button lookups. A root that is not a FrameLayout therefore
      // surfaces as ClassCastException here, unless one of those buttons was already absent.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.follow_im;
      ImageView followIm = ViewBindings.findChildViewById(rootView, id);
      if (followIm == null) {
        break missingId;
      }

      id = R.id.im_comment;
      ImageView imComment = ViewBindings.findChildViewById(rootView, id);
      if (imComment == null) {
        break missingId;
      }

      id = R.id.im_isPraise;
      ImageView imIsPraise = ViewBindings.findChildViewById(rootView, id);
      if (imIsPraise == null) {
        break missingId;
      }

      id = R.id.im_reward;
      ImageView imReward = ViewBindings.findChildViewById(rootView, id);
      if (imReward == null) {
        break missingId;
      }

      id = R.id.iv_order_gender;
      ImageView ivOrderGender = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderGender == null) {
        break missingId;
      }

      id = R.id.iv_reco_skill_item_comment;
      TextView ivRecoSkillItemComment = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoSkillItemComment == null) {
        break missingId;
      }

      id = R.id.iv_reco_skill_item_head;
      ImageView ivRecoSkillItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoSkillItemHead == null) {
        break missingId;
      }

      id = R.id.iv_reco_skill_item_label;
      ImageView ivRecoSkillItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoSkillItemLabel == null) {
        break missingId;
      }

      id = R.id.iv_reco_skill_item_level;
      ImageView ivRecoSkillItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoSkillItemLevel == null) {
        break missingId;
      }

      id = R.id.iv_reco_skill_item_order_count;
      TextView ivRecoSkillItemOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoSkillItemOrderCount == null) {
        break missingId;
      }

      id = R.id.iv_reco_skill_item_price;
      TextView ivRecoSkillItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoSkillItemPrice == null) {
        break missingId;
      }

      id = R.id.iv_reco_skill_item_type;
      TextView ivRecoSkillItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoSkillItemType == null) {
        break missingId;
      }

      id = R.id.layout_skill;
      LinearLayout layoutSkill = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkill == null) {
        break missingId;
      }

      id = R.id.like;
      DoubleClickLove like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_gson;
      LinearLayout llGson = ViewBindings.findChildViewById(rootView, id);
      if (llGson == null) {
        break missingId;
      }

      id = R.id.ll_gson1;
      LinearLayout llGson1 = ViewBindings.findChildViewById(rootView, id);
      if (llGson1 == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.rd_im_head;
      ImageView rdImHead = ViewBindings.findChildViewById(rootView, id);
      if (rdImHead == null) {
        break missingId;
      }

      // Each lookup's generic result is cast to the declared variable type on assignment. A view
      // with the right id but a different class, such as something other than TikTokView here,
      // fails with ClassCastException rather than being reported as absent.
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EmojiTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_love_num;
      TextView tvLoveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveNum == null) {
        break missingId;
      }

      id = R.id.tv_reco_skill_item_nick_name;
      TextView tvRecoSkillItemNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoSkillItemNickName == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice: once as the binding's
      // root and once as container.
      return new ItemTikTokBinding((FrameLayout) rootView, btnOrderChat, btnOrderPlace, container,
          followIm, imComment, imIsPraise, imReward, ivOrderGender, ivRecoSkillItemComment,
          ivRecoSkillItemHead, ivRecoSkillItemLabel, ivRecoSkillItemLevel, ivRecoSkillItemOrderCount,
          ivRecoSkillItemPrice, ivRecoSkillItemType, layoutSkill, like, llBottom, llComment,
          llContent, llGson, llGson1, llPraise, llReward, rdImHead, tiktokView, tvCommentNum,
          tvContent, tvLoveNum, tvRecoSkillItemNickName, tvRewardNum);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, so the
    // message identifies the view by its layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is the only way out of bind without a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
