/*
 * Gives typed references to the views of the item_music_tieba_list layout so callers can reach
 * them without their own id lookups. The two inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds every listed child by id and either returns a
 * filled instance or throws, naming the first id it could not find. Every field is final and set
 * once by the private constructor, so inflate and bind are the only ways to get an instance. The
 * root must be a RelativeLayout, because bind casts it to one.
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
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.MyFlowLayout;
import com.alvorix.widget.RoundImageView;

/**
 * Implements ViewBinding, so generic code can reach the inflated tree through getRoot without
 * knowing this class. Each public field is the child view found under the id that bind pairs with
 * it.
 */
public final class ItemMusicTiebaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flPhoto;

  @NonNull
  public final ImageView imRedEnvelopes;

  @NonNull
  public final ImageView imTag;

  @NonNull
  public final ImageView imTagHorizontal;

  @NonNull
  public final RoundImageView imVideo;

  @NonNull
  public final RoundImageView imVideoHorizontal;

  @NonNull
  public final ImageView imgJiaru;

  @NonNull
  public final ImageView inRoomTag;

  @NonNull
  public final ImageView ivCairen;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RoundImageView ivImage1;

  @NonNull
  public final ImageView ivLiwu;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as TextView, as its lookup in bind is, despite the iv prefix the image fields share, so
   * text methods apply to it and image methods do not.
   */
  @NonNull
  public final TextView ivOrder;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundImageView ivPublishBg;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVoiceLine;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCurrRoom;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llHb;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPinglun;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final MyFlowLayout mFlowLayout;

  @NonNull
  public final RelativeLayout rlHorizontal;

  /**
   * A LinearLayout, not a RelativeLayout as the rl prefix on the fields beside it might suggest,
   * matching the type bind looks it up as.
   */
  @NonNull
  public final LinearLayout rlShow;

  @NonNull
  public final RelativeLayout rlTagAndMore;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCurrRoom;

  /**
   * Declared as the EmojiTextView widget rather than a plain TextView, so callers can use that
   * widget's own members on it without a cast.
   */
  @NonNull
  public final EmojiTextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPingNum;

  @NonNull
  public final TextView tvPingRecent;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTopItem;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final TextView tvWorkTag;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Held only as View, so callers need a cast to reach any subclass behaviour.
   */
  @NonNull
  public final View viewShow;

  private ItemMusicTiebaListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flPhoto,
      @NonNull ImageView imRedEnvelopes, @NonNull ImageView imTag,
      @NonNull ImageView imTagHorizontal, @NonNull RoundImageView imVideo,
      @NonNull RoundImageView imVideoHorizontal, @NonNull ImageView imgJiaru,
      @NonNull ImageView inRoomTag, @NonNull ImageView ivCairen, @NonNull ImageView ivCollection,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivCover1, @NonNull RoundImageView ivHead,
      @NonNull RoundImageView ivImage1, @NonNull ImageView ivLiwu, @NonNull ImageView ivMore,
      @NonNull TextView ivOrder, @NonNull ImageView ivPlay, @NonNull RoundImageView ivPublishBg,
      @NonNull ImageView ivReport, @NonNull ImageView ivSex, @NonNull ImageView ivVip,
      @NonNull ImageView ivVoiceLine, @NonNull ImageView ivZan, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llCurrRoom,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llHb, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llPinglun, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llZan,
      @NonNull MyFlowLayout mFlowLayout, @NonNull RelativeLayout rlHorizontal,
      @NonNull LinearLayout rlShow, @NonNull RelativeLayout rlTagAndMore,
      @NonNull RelativeLayout rlVertical, @NonNull RelativeLayout rlVideo,
      @NonNull RelativeLayout rlVoice, @NonNull TextView tvActiveTime, @NonNull TextView tvAge,
      @NonNull TextView tvCollectionNum, @NonNull TextView tvCurrRoom,
      @NonNull EmojiTextView tvDesc, @NonNull TextView tvDistance, @NonNull TextView tvError,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvPingNum,
      @NonNull TextView tvPingRecent, @NonNull TextView tvPlayTime, @NonNull TextView tvSkill,
      @NonNull TextView tvTime, @NonNull TextView tvTitleName, @NonNull TextView tvTopItem,
      @NonNull TextView tvViewNum, @NonNull TextView tvWorkTag, @NonNull TextView tvZanNum,
      @NonNull View viewShow) {
    // Each assignment copies a reference taken from the tree that bind searched, so all fields
    // point into one view hierarchy rooted at rootView.
    this.rootView = rootView;
    this.flPhoto = flPhoto;
    this.imRedEnvelopes = imRedEnvelopes;
    this.imTag = imTag;
    this.imTagHorizontal = imTagHorizontal;
    this.imVideo = imVideo;
    this.imVideoHorizontal = imVideoHorizontal;
    this.imgJiaru = imgJiaru;
    this.inRoomTag = inRoomTag;
    this.ivCairen = ivCairen;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivCover1 = ivCover1;
    this.ivHead = ivHead;
    this.ivImage1 = ivImage1;
    this.ivLiwu = ivLiwu;
    this.ivMore = ivMore;
    this.ivOrder = ivOrder;
    this.ivPlay = ivPlay;
    this.ivPublishBg = ivPublishBg;
    this.ivReport = ivReport;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.ivVoiceLine = ivVoiceLine;
    this.ivZan = ivZan;
    this.llAge = llAge;
    this.llCollection = llCollection;
    this.llCurrRoom = llCurrRoom;
    this.llDistance = llDistance;
    this.llHb = llHb;
    this.llItem = llItem;
    this.llPinglun = llPinglun;
    this.llShare = llShare;
    this.llUserInfo = llUserInfo;
    this.llZan = llZan;
    this.mFlowLayout = mFlowLayout;
    this.rlHorizontal = rlHorizontal;
    this.rlShow = rlShow;
    this.rlTagAndMore = rlTagAndMore;
    this.rlVertical = rlVertical;
    this.rlVideo = rlVideo;
    this.rlVoice = rlVoice;
    this.tvActiveTime = tvActiveTime;
    this.tvAge = tvAge;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCurrRoom = tvCurrRoom;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvError = tvError;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPingNum = tvPingNum;
    this.tvPingRecent = tvPingRecent;
    this.tvPlayTime = tvPlayTime;
    this.tvSkill = tvSkill;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvTopItem = tvTopItem;
    this.tvViewNum = tvViewNum;
    this.tvWorkTag = tvWorkTag;
    this.tvZanNum = tvZanNum;
    this.viewShow = viewShow;
  }

  /**
   * Returns the same RelativeLayout on every call, the one bind received, so callers can add it to
   * a container or hand it to a list row holder.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With a null parent, LayoutInflater creates no layout
   * params for the root, so any size set on the layout's root element is not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ItemMusicTiebaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, lets LayoutInflater build layout params from the layout's root
   * attributes. attachToParent decides whether the new root is also added to that parent. Passing
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemMusicTiebaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the returned root
    // is the layout's own RelativeLayout and not the parent. bind needs that, since it casts its
    // argument to RelativeLayout.
    View root = inflater.inflate(R.layout.item_music_tieba_list, parent, false);
    // When attaching, the view is added once, at the end of the parent's children, by addView's
    // default position.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is now fully built, so bind can find each child. Any missing id surfaces here as
    // the NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout, for example one a list adapter recycles, and
   * returns a binding over it. It does not inflate anything. Every lookup must succeed, and the
   * root must be a RelativeLayout, or it throws. The views are looked up in a fixed order, and
   * only the first missing one is reported, since the search stops there.
   */
  @NonNull
  public static ItemMusicTiebaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Every failed lookup leaves this labelled block with break and falls through to the error at
    // the end. The block itself never ends normally, because its last statement returns the new
    // binding.
    missingId: {
      id = R.id.fl_photo;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants and
      // returns null when no view has the id. The result is cast to the variable's type on
      // assignment, so a view that exists with a different class throws ClassCastException here
      // instead of reaching the missing-id path.
      LinearLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        // Exits with id still holding R.id.fl_photo, which the error message at the end then
        // names.
        break missingId;
      }

      id = R.id.im_red_envelopes;
      ImageView imRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (imRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.im_tag;
      ImageView imTag = ViewBindings.findChildViewById(rootView, id);
      if (imTag == null) {
        break missingId;
      }

      id = R.id.im_tag_horizontal;
      ImageView imTagHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imTagHorizontal == null) {
        break missingId;
      }

      id = R.id.im_video;
      RoundImageView imVideo = ViewBindings.findChildViewById(rootView, id);
      if (imVideo == null) {
        break missingId;
      }

      id = R.id.im_video_horizontal;
      RoundImageView imVideoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imVideoHorizontal == null) {
        break missingId;
      }

      id = R.id.img_jiaru;
      ImageView imgJiaru = ViewBindings.findChildViewById(rootView, id);
      if (imgJiaru == null) {
        break missingId;
      }

      id = R.id.in_room_tag;
      ImageView inRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (inRoomTag == null) {
        break missingId;
      }

      id = R.id.iv_cairen;
      ImageView ivCairen = ViewBindings.findChildViewById(rootView, id);
      if (ivCairen == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      ImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      RoundImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_liwu;
      ImageView ivLiwu = ViewBindings.findChildViewById(rootView, id);
      if (ivLiwu == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Looked up as TextView, so the layout element with this id must be a TextView or one of its
      // subclasses, or the assignment fails with a cast error.
      id = R.id.iv_order;
      TextView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_publishBg;
      RoundImageView ivPublishBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishBg == null) {
        break missingId;
      }

      // Unlike the ids around it, this one has no underscore after iv, so the layout must use
      // exactly ivReport as the id name for the lookup to succeed.
      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_voice_line;
      ImageView ivVoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLine == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_currRoom;
      LinearLayout llCurrRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCurrRoom == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_hb;
      LinearLayout llHb = ViewBindings.findChildViewById(rootView, id);
      if (llHb == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_pinglun;
      LinearLayout llPinglun = ViewBindings.findChildViewById(rootView, id);
      if (llPinglun == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      // Needs the MyFlowLayout widget itself or a subclass under this id. A plain layout container
      // with the same id would throw on the cast.
      id = R.id.mFlowLayout;
      MyFlowLayout mFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.rl_horizontal;
      RelativeLayout rlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontal == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the field's type. The rl prefix does not mean a
      // RelativeLayout is expected here.
      id = R.id.rl_show;
      LinearLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.rl_tagAndMore;
      RelativeLayout rlTagAndMore = ViewBindings.findChildViewById(rootView, id);
      if (rlTagAndMore == null) {
        break missingId;
      }

      id = R.id.rl_vertical;
      RelativeLayout rlVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlVertical == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tv_activeTime;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_collectionNum;
      TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_currRoom;
      TextView tvCurrRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrRoom == null) {
        break missingId;
      }

      // Requires the EmojiTextView widget. A plain TextView with this id would throw
      // ClassCastException, not the missing-view error.
      id = R.id.tv_desc;
      EmojiTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pingNum;
      TextView tvPingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPingNum == null) {
        break missingId;
      }

      id = R.id.tv_ping_recent;
      TextView tvPingRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvPingRecent == null) {
        break missingId;
      }

      id = R.id.tv_playTime;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_top_item;
      TextView tvTopItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTopItem == null) {
        break missingId;
      }

      id = R.id.tv_viewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.tv_workTag;
      TextView tvWorkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTag == null) {
        break missingId;
      }

      id = R.id.tv_zanNum;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // As a plain View lookup, any widget class with this id passes, so only a missing id can
      // fail here.
      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null. Only now is the root cast to
      // RelativeLayout, so a root of another type fails after the lookups, not before. The
      // arguments must stay in the constructor's parameter order.
      return new ItemMusicTiebaListBinding((RelativeLayout) rootView, flPhoto, imRedEnvelopes,
          imTag, imTagHorizontal, imVideo, imVideoHorizontal, imgJiaru, inRoomTag, ivCairen,
          ivCollection, ivCover, ivCover1, ivHead, ivImage1, ivLiwu, ivMore, ivOrder, ivPlay,
          ivPublishBg, ivReport, ivSex, ivVip, ivVoiceLine, ivZan, llAge, llCollection, llCurrRoom,
          llDistance, llHb, llItem, llPinglun, llShare, llUserInfo, llZan, mFlowLayout, rlHorizontal,
          rlShow, rlTagAndMore, rlVertical, rlVideo, rlVoice, tvActiveTime, tvAge, tvCollectionNum,
          tvCurrRoom, tvDesc, tvDistance, tvError, tvId, tvName, tvPingNum, tvPingRecent, tvPlayTime,
          tvSkill, tvTime, tvTitleName, tvTopItem, tvViewNum, tvWorkTag, tvZanNum, viewShow);
    }
    // id still holds the value from the lookup that failed. For example, if only im_tag is
    // missing, it is R.id.im_tag, and getResourceName turns it into a package:type/entry string
    // for the message. The numeric id by itself would not show which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of inflate and bind see that type when the layout
    // and this class disagree. The message joins the fixed prefix and the resource name with
    // concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
