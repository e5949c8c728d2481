/*
 * Gives typed access to the fifty child views of the item_music_tirba_list_new layout, whose root
 * is a RelativeLayout. Either inflate overload builds the tree from that layout and passes its
 * root to bind; bind can also be called alone on a tree inflated elsewhere. bind looks up each
 * child by id, one after another in a fixed order. Only if every lookup succeeds does it call the
 * private constructor, which stores the references in public final fields. The first lookup that
 * fails ends the search and raises a NullPointerException naming that id, so no partly filled
 * instance is returned.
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
import com.alvorix.widget.RoundImageView;

/**
 * Instances do not change once built: every field is final and set once, and callers read the
 * views straight from the public fields rather than through getters.
 */
public final class ItemMusicTirbaListNewBinding implements ViewBinding {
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

  /**
   * RoundImageView comes from the app's widget package. imVideo, imVideoHorizontal, ivCover,
   * ivHead and ivPublishBg are all declared with it, so the views under those ids must be
   * instances of it or of a subclass.
   */
  @NonNull
  public final RoundImageView imVideo;

  @NonNull
  public final RoundImageView imVideoHorizontal;

  @NonNull
  public final ImageView inRoomTag;

  @NonNull
  public final ImageView ivCairen;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivLiwu;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared and looked up as a TextView, so the view under iv_order must be a TextView or a
   * subclass; changing the type means changing it here, in the constructor and in bind.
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
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final RelativeLayout rlTagAndMore;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCurrRoom;

  /**
   * The only field typed as EmojiTextView; bind requires the view under tv_desc to be one.
   */
  @NonNull
  public final EmojiTextView tvDesc;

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
  public final TextView tvTopItem;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final TextView tvWorkTag;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Typed as plain View, so any kind of view under view_show satisfies bind.
   */
  @NonNull
  public final View viewShow;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field non-null. Many
   * parameters share a type, so two of them passed in swapped order would still compile yet wire
   * the wrong views; the order here must match the call in bind argument for argument.
   */
  private ItemMusicTirbaListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flPhoto, @NonNull ImageView imRedEnvelopes, @NonNull ImageView imTag,
      @NonNull ImageView imTagHorizontal, @NonNull RoundImageView imVideo,
      @NonNull RoundImageView imVideoHorizontal, @NonNull ImageView inRoomTag,
      @NonNull ImageView ivCairen, @NonNull ImageView ivCollection,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivHead, @NonNull ImageView ivLiwu,
      @NonNull ImageView ivMore, @NonNull TextView ivOrder, @NonNull ImageView ivPlay,
      @NonNull RoundImageView ivPublishBg, @NonNull ImageView ivReport, @NonNull ImageView ivSex,
      @NonNull ImageView ivVip, @NonNull ImageView ivVoiceLine, @NonNull ImageView ivZan,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llCurrRoom, @NonNull LinearLayout llHb, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llPinglun, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llZan,
      @NonNull RelativeLayout rlHorizontal, @NonNull RelativeLayout rlTagAndMore,
      @NonNull RelativeLayout rlVertical, @NonNull RelativeLayout rlVideo,
      @NonNull RelativeLayout rlVoice, @NonNull TextView tvAge, @NonNull TextView tvCollectionNum,
      @NonNull TextView tvCurrRoom, @NonNull EmojiTextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPingNum, @NonNull TextView tvPingRecent, @NonNull TextView tvPlayTime,
      @NonNull TextView tvSkill, @NonNull TextView tvTime, @NonNull TextView tvTopItem,
      @NonNull TextView tvViewNum, @NonNull TextView tvWorkTag, @NonNull TextView tvZanNum,
      @NonNull View viewShow) {
    this.rootView = rootView;
    this.flPhoto = flPhoto;
    this.imRedEnvelopes = imRedEnvelopes;
    this.imTag = imTag;
    this.imTagHorizontal = imTagHorizontal;
    this.imVideo = imVideo;
    this.imVideoHorizontal = imVideoHorizontal;
    this.inRoomTag = inRoomTag;
    this.ivCairen = ivCairen;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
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
    this.llHb = llHb;
    this.llItem = llItem;
    this.llPinglun = llPinglun;
    this.llShare = llShare;
    this.llUserInfo = llUserInfo;
    this.llZan = llZan;
    this.rlHorizontal = rlHorizontal;
    this.rlTagAndMore = rlTagAndMore;
    this.rlVertical = rlVertical;
    this.rlVideo = rlVideo;
    this.rlVoice = rlVoice;
    this.tvAge = tvAge;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCurrRoom = tvCurrRoom;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPingNum = tvPingNum;
    this.tvPingRecent = tvPingRecent;
    this.tvPlayTime = tvPlayTime;
    this.tvSkill = tvSkill;
    this.tvTime = tvTime;
    this.tvTopItem = tvTopItem;
    this.tvViewNum = tvViewNum;
    this.tvWorkTag = tvWorkTag;
    this.tvZanNum = tvZanNum;
    this.viewShow = viewShow;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as one
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root's layout attributes are not turned into LayoutParams, and
   * the result is left detached for the caller to place.
   */
  @NonNull
  public static ItemMusicTirbaListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTirbaListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the item root and not parent; the parent, when
    // given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_music_tirba_list_new, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, after LayoutParams are set; parent must be non-null
      // whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry all fifty ids. The lookup searches only the root's
   * children and their subtrees, so the root's own id is never matched, and a root that is not a
   * ViewGroup fails at the first lookup. When two descendants share an id, the first child subtree
   * holding it wins.
   */
  @NonNull
  public static ItemMusicTirbaListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each break jumps past the end of this labeled block and skips the return, so the code after
    // the block runs only when a lookup failed, with id still holding the one that failed. For
    // example, if fl_photo is found but im_red_envelopes is not, the search stops at the second
    // lookup and the message names im_red_envelopes, even if later ids are missing too.
    missingId: {
      id = R.id.fl_photo;
      // The lookup is generic and unchecked, so the expected class comes from the variable. A view
      // of another class under this id passes the null check but fails with a ClassCastException
      // on this assignment, not with the missing-view exception.
      LinearLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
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

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.iv_order;
      // Same check as the other lookups, but here the result must be a TextView; an ImageView
      // under iv_order would throw a ClassCastException at this line.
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

      id = R.id.rl_horizontal;
      RelativeLayout rlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontal == null) {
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

      id = R.id.tv_desc;
      // Must be an EmojiTextView; an ordinary TextView under tv_desc would be found but throw a
      // ClassCastException on this assignment.
      EmojiTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.view_show;
      // This is the last lookup, so passing its check means all fifty views were found; since
      // viewShow is a plain View, this lookup fails only when the id is absent.
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after every lookup succeeded, so a missing child is
      // reported before a wrong root type; a root of another class throws ClassCastException here.
      return new ItemMusicTirbaListNewBinding((RelativeLayout) rootView, flPhoto, imRedEnvelopes,
          imTag, imTagHorizontal, imVideo, imVideoHorizontal, inRoomTag, ivCairen, ivCollection,
          ivCover, ivHead, ivLiwu, ivMore, ivOrder, ivPlay, ivPublishBg, ivReport, ivSex, ivVip,
          ivVoiceLine, ivZan, llAge, llCollection, llCurrRoom, llHb, llItem, llPinglun, llShare,
          llUserInfo, llZan, rlHorizontal, rlTagAndMore, rlVertical, rlVideo, rlVoice, tvAge,
          tvCollectionNum, tvCurrRoom, tvDesc, tvName, tvPingNum, tvPingRecent, tvPlayTime, tvSkill,
          tvTime, tvTopItem, tvViewNum, tvWorkTag, tvZanNum, viewShow);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which view the tree lacks, such as im_tag when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract; the message is
    // the fixed prefix joined with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
