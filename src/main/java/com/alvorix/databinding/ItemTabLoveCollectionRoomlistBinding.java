/*
 * Wraps the views of the item_tab_love_collection_roomlist layout so callers get each needed child
 * as a typed, non-null field instead of looking it up themselves. Either inflate overload builds
 * the view tree from the layout and passes its root to bind. bind finds each child by id in a
 * fixed order and hands them all to the private constructor. bind is the only path to an instance,
 * so a returned binding always has every field set, and a layout lacking any expected id makes
 * bind throw instead. The root, returned by getRoot, is a LinearLayout that also serves as
 * llFindRecommend.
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

import com.dueeeke.videoplayer.player.VideoView;
import com.alvorix.R;
import com.alvorix.widget.ChangeGasStationImageView;
import com.alvorix.widget.RoundImageView;
import com.zhpan.bannerview.BannerViewPager;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances are immutable holders: all fields are final and assigned once in the private
 * constructor, so a binding stays tied to the one view tree it was bound from.
 */
public final class ItemTabLoveCollectionRoomlistBinding implements ViewBinding {
  /**
   * The top view passed to bind, cast to LinearLayout; the same object is also stored in
   * llFindRecommend.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final GifImageView givInRoom;

  @NonNull
  public final TextView imLiveRoomTag;

  @NonNull
  public final ImageView imRedEnvelopes;

  @NonNull
  public final ImageView imRoomTag;

  @NonNull
  public final RoundImageView imgPicOne;

  @NonNull
  public final RoundImageView imgPicThree;

  @NonNull
  public final RoundImageView imgPicTwo;

  @NonNull
  public final VideoView itemVideo;

  @NonNull
  public final ChangeGasStationImageView ivCoverFrame;

  @NonNull
  public final ImageView ivExtTag;

  @NonNull
  public final ChangeGasStationImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomTag;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final LinearLayout llFindRecommend;

  @NonNull
  public final RelativeLayout llLiveTag;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llRoomPersonNum;

  @NonNull
  public final LinearLayout llThreePic;

  @NonNull
  public final RelativeLayout rlRest;

  @NonNull
  public final RelativeLayout rlRoomImge;

  @NonNull
  public final RoundImageView roundHead;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRecently;

  /**
   * Private so that only bind, after it has checked every lookup, can create a binding; it just
   * stores each argument in the matching field.
   */
  private ItemTabLoveCollectionRoomlistBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull GifImageView givInRoom,
      @NonNull TextView imLiveRoomTag, @NonNull ImageView imRedEnvelopes,
      @NonNull ImageView imRoomTag, @NonNull RoundImageView imgPicOne,
      @NonNull RoundImageView imgPicThree, @NonNull RoundImageView imgPicTwo,
      @NonNull VideoView itemVideo, @NonNull ChangeGasStationImageView ivCoverFrame,
      @NonNull ImageView ivExtTag, @NonNull ChangeGasStationImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull ImageView ivRoomTag, @NonNull LinearLayout llFindRecommend,
      @NonNull RelativeLayout llLiveTag, @NonNull LinearLayout llRoom,
      @NonNull LinearLayout llRoomPersonNum, @NonNull LinearLayout llThreePic,
      @NonNull RelativeLayout rlRest, @NonNull RelativeLayout rlRoomImge,
      @NonNull RoundImageView roundHead, @NonNull TextView tvCollect, @NonNull TextView tvControl,
      @NonNull TextView tvName, @NonNull TextView tvOnlineNum, @NonNull TextView tvRecently) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.givInRoom = givInRoom;
    this.imLiveRoomTag = imLiveRoomTag;
    this.imRedEnvelopes = imRedEnvelopes;
    this.imRoomTag = imRoomTag;
    this.imgPicOne = imgPicOne;
    this.imgPicThree = imgPicThree;
    this.imgPicTwo = imgPicTwo;
    this.itemVideo = itemVideo;
    this.ivCoverFrame = ivCoverFrame;
    this.ivExtTag = ivExtTag;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivRoomTag = ivRoomTag;
    this.llFindRecommend = llFindRecommend;
    this.llLiveTag = llLiveTag;
    this.llRoom = llRoom;
    this.llRoomPersonNum = llRoomPersonNum;
    this.llThreePic = llThreePic;
    this.rlRest = rlRest;
    this.rlRoomImge = rlRoomImge;
    this.roundHead = roundHead;
    this.tvCollect = tvCollect;
    this.tvControl = tvControl;
    this.tvName = tvName;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRecently = tvRecently;
  }

  /**
   * Returns the top view of the bound tree, typed as LinearLayout as bind requires; it is the view
   * to place in a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static ItemTabLoveCollectionRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it with
   * addView after inflating.
   */
  @NonNull
  public static ItemTabLoveCollectionRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent for the root
    // while leaving the adding to the step below, so bind still receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.item_tab_love_collection_roomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each expected child below rootView and returns a binding holding them all; rootView
   * must be a LinearLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemTabLoveCollectionRoomlistBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // The block ends in a return, so the lines after it run only when a lookup breaks out; id then
    // holds the id of the view that was not found.
    missingId: {
      // id is set before each lookup so that a break reports the right view; the checks run in
      // this fixed order and stop at the first miss, so if both giv_inRoom and tv_name were
      // absent, only giv_inRoom would be named.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.giv_inRoom;
      GifImageView givInRoom = ViewBindings.findChildViewById(rootView, id);
      if (givInRoom == null) {
        break missingId;
      }

      id = R.id.im_live_room_tag;
      TextView imLiveRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (imLiveRoomTag == null) {
        break missingId;
      }

      id = R.id.im_red_envelopes;
      ImageView imRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (imRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.im_room_tag;
      ImageView imRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (imRoomTag == null) {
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

      id = R.id.item_video;
      VideoView itemVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover_frame;
      ChangeGasStationImageView ivCoverFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverFrame == null) {
        break missingId;
      }

      id = R.id.iv_extTag;
      ImageView ivExtTag = ViewBindings.findChildViewById(rootView, id);
      if (ivExtTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ChangeGasStationImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_roomTag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup and no null check; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout llFindRecommend = (LinearLayout) rootView;

      id = R.id.ll_live_tag;
      RelativeLayout llLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTag == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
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

      id = R.id.round_head;
      RoundImageView roundHead = ViewBindings.findChildViewById(rootView, id);
      if (roundHead == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all lookups succeeded, so every argument is non-null as the
      // constructor's annotations require.
      return new ItemTabLoveCollectionRoomlistBinding((LinearLayout) rootView, bannerView,
          givInRoom, imLiveRoomTag, imRedEnvelopes, imRoomTag, imgPicOne, imgPicThree, imgPicTwo,
          itemVideo, ivCoverFrame, ivExtTag, ivIcon, ivLock, ivRoomTag, llFindRecommend, llLiveTag,
          llRoom, llRoomPersonNum, llThreePic, rlRest, rlRoomImge, roundHead, tvCollect, tvControl,
          tvName, tvOnlineNum, tvRecently);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended to the
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
