/*
 * Binds the item_skill_recommend_room layout to typed fields for twenty-two views, one of which is
 * the LinearLayout root itself. The inflate methods inflate the layout, optionally attach it, and
 * then delegate to bind, which is also the entry point for a root inflated elsewhere. bind
 * resolves twenty-one children by ID in a fixed order and stops at the first one missing, turning
 * its ID into a resource name for the exception message. Nothing is returned until every lookup
 * succeeds, so callers never see a partly filled binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemSkillRecommendRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView givInRoom;

  @NonNull
  public final RoundImageView imgPicOne;

  @NonNull
  public final RoundImageView imgPicThree;

  @NonNull
  public final RoundImageView imgPicTwo;

  @NonNull
  public final ImageView ivExtTag;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivRoomTag;

  /**
   * Refers to the same object as rootView, because bind assigns the root to this field rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llFindRecommend;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llRoomPersonNum;

  @NonNull
  public final LinearLayout llThreePic;

  @NonNull
  public final RelativeLayout rlRest;

  @NonNull
  public final RelativeLayout rlRoomImge;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRecently;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPrice;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found;
   * llFindRecommend receives the root view a second time.
   */
  private ItemSkillRecommendRoomBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView givInRoom, @NonNull RoundImageView imgPicOne,
      @NonNull RoundImageView imgPicThree, @NonNull RoundImageView imgPicTwo,
      @NonNull ImageView ivExtTag, @NonNull RoundImageView ivIcon, @NonNull ImageView ivRoomTag,
      @NonNull LinearLayout llFindRecommend, @NonNull LinearLayout llOnline,
      @NonNull LinearLayout llRoomPersonNum, @NonNull LinearLayout llThreePic,
      @NonNull RelativeLayout rlRest, @NonNull RelativeLayout rlRoomImge, @NonNull TextView tvAddress,
      @NonNull TextView tvCollect, @NonNull TextView tvCount, @NonNull TextView tvNickName,
      @NonNull TextView tvOnline, @NonNull TextView tvOnlineNum, @NonNull TextView tvRecently,
      @NonNull TextView tvSkillName, @NonNull TextView tvSkillPrice) {
    this.rootView = rootView;
    this.givInRoom = givInRoom;
    this.imgPicOne = imgPicOne;
    this.imgPicThree = imgPicThree;
    this.imgPicTwo = imgPicTwo;
    this.ivExtTag = ivExtTag;
    this.ivIcon = ivIcon;
    this.ivRoomTag = ivRoomTag;
    this.llFindRecommend = llFindRecommend;
    this.llOnline = llOnline;
    this.llRoomPersonNum = llRoomPersonNum;
    this.llThreePic = llThreePic;
    this.rlRest = rlRest;
    this.rlRoomImge = rlRoomImge;
    this.tvAddress = tvAddress;
    this.tvCollect = tvCollect;
    this.tvCount = tvCount;
    this.tvNickName = tvNickName;
    this.tvOnline = tvOnline;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRecently = tvRecently;
    this.tvSkillName = tvSkillName;
    this.tvSkillPrice = tvSkillPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent without adding the root to it.
    View root = inflater.inflate(R.layout.item_skill_recommend_room, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillRecommendRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any break skips the constructor and falls
    // through to the exception below, carrying the last ID assigned.
    missingId: {
      id = R.id.giv_inRoom;
      // findChildViewById returns its result typed to the target variable, so a view with this ID
      // but of another class throws ClassCastException here rather than the missing-view error.
      GifImageView givInRoom = ViewBindings.findChildViewById(rootView, id);
      if (givInRoom == null) {
        break missingId;
      }

      id = R.id.img_pic_one;
      RoundImageView imgPicOne = ViewBindings.findChildViewById(rootView, id);
      if (imgPicOne == null) {
        break missingId;
      }

      id = R.id.img_pic_three;
      RoundImageView imgPicThree = ViewBindings.findChildViewById(rootView, id);
      if (imgPicThree == null) {
        break missingId;
      }

      id = R.id.img_pic_two;
      RoundImageView imgPicTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgPicTwo == null) {
        break missingId;
      }

      id = R.id.iv_extTag;
      ImageView ivExtTag = ViewBindings.findChildViewById(rootView, id);
      if (ivExtTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_roomTag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      // There is no lookup here and id stays unchanged, so the root itself can never be reported
      // as missing; a root that is not a LinearLayout throws at this cast before the remaining
      // lookups run.
      LinearLayout llFindRecommend = (LinearLayout) rootView;

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_room_person_num;
      LinearLayout llRoomPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPersonNum == null) {
        break missingId;
      }

      id = R.id.ll_three_pic;
      LinearLayout llThreePic = ViewBindings.findChildViewById(rootView, id);
      if (llThreePic == null) {
        break missingId;
      }

      id = R.id.rl_rest;
      RelativeLayout rlRest = ViewBindings.findChildViewById(rootView, id);
      if (rlRest == null) {
        break missingId;
      }

      id = R.id.rl_roomImge;
      RelativeLayout rlRoomImge = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomImge == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_onlineNum;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_recently;
      TextView tvRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvRecently == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skill_price;
      TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the earlier cast already succeeded on
      // the same object.
      return new ItemSkillRecommendRoomBinding((LinearLayout) rootView, givInRoom, imgPicOne,
          imgPicThree, imgPicTwo, ivExtTag, ivIcon, ivRoomTag, llFindRecommend, llOnline,
          llRoomPersonNum, llThreePic, rlRest, rlRoomImge, tvAddress, tvCollect, tvCount,
          tvNickName, tvOnline, tvOnlineNum, tvRecently, tvSkillName, tvSkillPrice);
    }
    // For example, if rl_rest is absent, id holds R.id.rl_rest at the break, and getResourceName
    // yields the package-qualified name ending in id/rl_rest for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception instead of as a null field, which is why every
    // field can be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
