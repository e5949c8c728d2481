/*
 * Binds the item_new_play_recommend_roomlist layout, a LinearLayout root holding a banner pager,
 * three rounded images, a video view and several containers and labels, to typed fields. inflate
 * creates the view tree and passes it to bind. bind looks up fourteen child views by ID and takes
 * the root itself as the fifteenth, llFindRecommend. The private constructor is reached only when
 * every lookup succeeds. Otherwise bind throws a NullPointerException that names the first missing
 * ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemNewPlayRecommendRoomlistBinding implements ViewBinding {
  /**
   * This holds the same object as llFindRecommend, since bind passes the root cast to LinearLayout
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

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
  public final ChangeGasStationImageView ivIcon;

  /**
   * Unlike the other fields, this is not found by an ID lookup; bind assigns the root view to it.
   */
  @NonNull
  public final LinearLayout llFindRecommend;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llThreePic;

  @NonNull
  public final RelativeLayout rlRoomImge;

  @NonNull
  public final RelativeLayout rlSkillVoice;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvLiveBroadcast;

  @NonNull
  public final TextView tvName;

  /**
   * Private: instances come only from bind, so every argument has already been checked for null.
   */
  private ItemNewPlayRecommendRoomlistBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull RoundImageView imgPicOne,
      @NonNull RoundImageView imgPicThree, @NonNull RoundImageView imgPicTwo,
      @NonNull VideoView itemVideo, @NonNull ChangeGasStationImageView ivCoverFrame,
      @NonNull ChangeGasStationImageView ivIcon, @NonNull LinearLayout llFindRecommend,
      @NonNull LinearLayout llRoom, @NonNull LinearLayout llThreePic,
      @NonNull RelativeLayout rlRoomImge, @NonNull RelativeLayout rlSkillVoice,
      @NonNull TextView tvControl, @NonNull TextView tvLiveBroadcast, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgPicOne = imgPicOne;
    this.imgPicThree = imgPicThree;
    this.imgPicTwo = imgPicTwo;
    this.itemVideo = itemVideo;
    this.ivCoverFrame = ivCoverFrame;
    this.ivIcon = ivIcon;
    this.llFindRecommend = llFindRecommend;
    this.llRoom = llRoom;
    this.llThreePic = llThreePic;
    this.rlRoomImge = rlRoomImge;
    this.rlSkillVoice = rlSkillVoice;
    this.tvControl = tvControl;
    this.tvLiveBroadcast = tvLiveBroadcast;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPlayRecommendRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPlayRecommendRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false yields layout params that fit the
    // parent; addView then attaches the view if asked, so the method always returns the item root.
    // With attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_new_play_recommend_roomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPlayRecommendRoomlistBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a break leaves the block, id is the ID that
    // was missing.
    int id;
    missingId: {
      // findChildViewById searches beneath the root, so IDs must belong to descendants. A view
      // found under an ID but of another class fails the generic assignment with a
      // ClassCastException, not the missing-ID path.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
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

      id = R.id.iv_icon;
      ChangeGasStationImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout itself is the ll_find_recommend view.
      LinearLayout llFindRecommend = (LinearLayout) rootView;

      // Taking the root as llFindRecommend sets no id and cannot break, so the ID reported after a
      // failure here is always ll_room's.
      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_three_pic;
      LinearLayout llThreePic = ViewBindings.findChildViewById(rootView, id);
      if (llThreePic == null) {
        break missingId;
      }

      id = R.id.rl_roomImge;
      RelativeLayout rlRoomImge = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomImge == null) {
        break missingId;
      }

      id = R.id.rl_skill_voice;
      RelativeLayout rlSkillVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillVoice == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_live_broadcast;
      TextView tvLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first argument and llFindRecommend are the same view, both cast from rootView.
      return new ItemNewPlayRecommendRoomlistBinding((LinearLayout) rootView, bannerView, imgPicOne,
          imgPicThree, imgPicTwo, itemVideo, ivCoverFrame, ivIcon, llFindRecommend, llRoom,
          llThreePic, rlRoomImge, rlSkillVoice, tvControl, tvLiveBroadcast, tvName);
    }
    // For example, if every lookup through rl_skill_voice succeeds and tv_control does not, id is
    // R.id.tv_control, and the message ends with its resource name in the form
    // package:id/tv_control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
