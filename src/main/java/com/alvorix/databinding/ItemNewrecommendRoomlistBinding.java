/*
 * Binds the views of the item_newrecommend_roomlist layout, whose root is a LinearLayout, to typed
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * twenty-nine descendants by ID in a fixed order and reuses the root itself for llFindRecommend.
 * It builds the instance only once every lookup has succeeded. Several fields use widget classes
 * from the app's widget package and from third-party libraries, so each view in the layout must be
 * of exactly the declared class or a subclass. A missing view stops binding with an exception
 * naming its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dueeeke.videoplayer.player.VideoView;
import com.alvorix.R;
import com.alvorix.widget.ChangeGasStationImageView;
import com.alvorix.widget.RoundImageView;
import com.zhpan.bannerview.BannerViewPager;

import pl.droidsonroids.gif.GifImageView;

public final class ItemNewrecommendRoomlistBinding implements ViewBinding {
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
  public final ImageView imageView6;

  @NonNull
  public final RoundImageView imgPicOne;

  @NonNull
  public final RoundImageView imgPicThree;

  @NonNull
  public final RoundImageView imgPicTwo;

  /**
   * Declared as the VideoView from com.dueeeke.videoplayer.player, not android.widget.VideoView,
   * so the view at item_video must be that class.
   */
  @NonNull
  public final VideoView itemVideo;

  /**
   * ivCoverFrame and ivIcon both use ChangeGasStationImageView; a plain ImageView at either ID
   * fails the cast in bind.
   */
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
   * Not looked up by ID: bind assigns the root view here, so this field and getRoot always refer
   * to one LinearLayout.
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
  public final ImageView ludoStatus;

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

  @NonNull
  public final ConstraintLayout youDrawIGuess;

  private ItemNewrecommendRoomlistBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull GifImageView givInRoom,
      @NonNull TextView imLiveRoomTag, @NonNull ImageView imRedEnvelopes,
      @NonNull ImageView imRoomTag, @NonNull ImageView imageView6, @NonNull RoundImageView imgPicOne,
      @NonNull RoundImageView imgPicThree, @NonNull RoundImageView imgPicTwo,
      @NonNull VideoView itemVideo, @NonNull ChangeGasStationImageView ivCoverFrame,
      @NonNull ImageView ivExtTag, @NonNull ChangeGasStationImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull ImageView ivRoomTag,
      @NonNull LinearLayout llFindRecommend, @NonNull RelativeLayout llLiveTag,
      @NonNull LinearLayout llRoom, @NonNull LinearLayout llRoomPersonNum,
      @NonNull LinearLayout llThreePic, @NonNull ImageView ludoStatus,
      @NonNull RelativeLayout rlRest, @NonNull RelativeLayout rlRoomImge,
      @NonNull RoundImageView roundHead, @NonNull TextView tvCollect, @NonNull TextView tvControl,
      @NonNull TextView tvName, @NonNull TextView tvOnlineNum, @NonNull TextView tvRecently,
      @NonNull ConstraintLayout youDrawIGuess) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.givInRoom = givInRoom;
    this.imLiveRoomTag = imLiveRoomTag;
    this.imRedEnvelopes = imRedEnvelopes;
    this.imRoomTag = imRoomTag;
    this.imageView6 = imageView6;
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
    this.ludoStatus = ludoStatus;
    this.rlRest = rlRest;
    this.rlRoomImge = rlRoomImge;
    this.roundHead = roundHead;
    this.tvCollect = tvCollect;
    this.tvControl = tvControl;
    this.tvName = tvName;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRecently = tvRecently;
    this.youDrawIGuess = youDrawIGuess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout fixed at construction; this view, not the binding object, is what
    // gets placed into a container.
    return rootView;
  }

  @NonNull
  public static ItemNewrecommendRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container and is left unattached,
    // so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewrecommendRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it yet; when attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_newrecommend_roomlist, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a view is missing the root is already inside parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewrecommendRoomlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every break inside this labeled block skips the return and jumps to the reporting code after
    // it, where id still holds the ID whose lookup returned null.
    missingId: {
      // The twenty-nine lookups run strictly in this order and stop at the first null; if only
      // youDrawIGuess is absent, twenty-eight succeed and the message names youDrawIGuess, while
      // if banner_view is absent nothing else is searched.
      id = R.id.banner_view;
      // findChildViewById searches descendants of rootView only, never rootView itself, so an ID
      // set on the root cannot be found this way.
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
      // The view at im_live_room_tag must be a TextView; any other class throws ClassCastException
      // here instead of producing the missing-view message.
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

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      // This cast runs after fifteen successful lookups and does not update id, so a root that is
      // not a LinearLayout fails here with ClassCastException, and a later missing view still
      // reports its own ID.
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

      id = R.id.ludo_status;
      ImageView ludoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ludoStatus == null) {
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

      id = R.id.youDrawIGuess;
      ConstraintLayout youDrawIGuess = ViewBindings.findChildViewById(rootView, id);
      if (youDrawIGuess == null) {
        break missingId;
      }

      // Argument order must match the constructor's thirty-one parameters; imgPicOne, imgPicThree
      // and imgPicTwo share RoundImageView, so swapping them still compiles but binds the wrong
      // views.
      return new ItemNewrecommendRoomlistBinding((LinearLayout) rootView, bannerView, givInRoom,
          imLiveRoomTag, imRedEnvelopes, imRoomTag, imageView6, imgPicOne, imgPicThree, imgPicTwo,
          itemVideo, ivCoverFrame, ivExtTag, ivIcon, ivLock, ivRoomTag, llFindRecommend, llLiveTag,
          llRoom, llRoomPersonNum, llThreePic, ludoStatus, rlRest, rlRoomImge, roundHead, tvCollect,
          tvControl, tvName, tvOnlineNum, tvRecently, youDrawIGuess);
    }
    // The message carries the resource name of the failed ID, so a missing rl_rest is reported by
    // that entry name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
