/*
 * Binds the views of the activity_kroom_info layout to typed public fields so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree with
 * LayoutInflater and hands its root to bind. bind looks up all 31 required child views by id in a
 * fixed order. Only when every lookup succeeds does it pass them, with the root cast to
 * FrameLayout, into the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so every child reference handed to the
 * constructor is non-null. The binding holds these references and nothing else.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.FilterImageView;
import com.alvorix.widget.RoundImageView;

public final class ActivityKroomInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivAudioImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKroomInfoFavorite;

  @NonNull
  public final ImageView ivKroomInfoGift;

  /**
   * A custom widget class from the app's own package. bind finds it like the others, so the layout
   * must give this id to a view of this class.
   */
  @NonNull
  public final FilterImageView ivKroomInfoHome;

  @NonNull
  public final RoundImageView ivKroomInfoIcon;

  @NonNull
  public final ImageView ivKroomInfoSetting;

  @NonNull
  public final LinearLayout llAudioItem;

  @NonNull
  public final LinearLayout llAudioLatest;

  @NonNull
  public final LinearLayout llBlackRoomInfo;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final LinearLayout llKroomInfoId;

  @NonNull
  public final LinearLayout llRoomSetting;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView recycHelper;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final RecyclerView rvDefriend;

  @NonNull
  public final TextView tvAudioDesc;

  @NonNull
  public final TextView tvAudioWorks;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvKroomInfoFavorite;

  @NonNull
  public final TextView tvKroomInfoGift;

  @NonNull
  public final TextView tvKroomInfoId;

  @NonNull
  public final TextView tvKroomInfoOnline;

  @NonNull
  public final TextView tvKroomInfoRoomName;

  @NonNull
  public final TextView tvKroomInfoSetting;

  @NonNull
  public final TextView tvPrettyId;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorks;

  /**
   * Private, so instances come only from bind, after each child reference has passed its null
   * check. It only stores its arguments and does no lookups of its own.
   */
  private ActivityKroomInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivAudioImg, @NonNull ImageView ivBack,
      @NonNull ImageView ivKroomInfoFavorite, @NonNull ImageView ivKroomInfoGift,
      @NonNull FilterImageView ivKroomInfoHome, @NonNull RoundImageView ivKroomInfoIcon,
      @NonNull ImageView ivKroomInfoSetting, @NonNull LinearLayout llAudioItem,
      @NonNull LinearLayout llAudioLatest, @NonNull LinearLayout llBlackRoomInfo,
      @NonNull LinearLayout llChild, @NonNull LinearLayout llHelper,
      @NonNull LinearLayout llKroomInfoId, @NonNull LinearLayout llRoomSetting,
      @NonNull RecyclerView recy, @NonNull RecyclerView recycHelper,
      @NonNull RecyclerView roomRecyclerView, @NonNull RecyclerView rvDefriend,
      @NonNull TextView tvAudioDesc, @NonNull TextView tvAudioWorks, @NonNull TextView tvCreateRoom,
      @NonNull TextView tvKroomInfoFavorite, @NonNull TextView tvKroomInfoGift,
      @NonNull TextView tvKroomInfoId, @NonNull TextView tvKroomInfoOnline,
      @NonNull TextView tvKroomInfoRoomName, @NonNull TextView tvKroomInfoSetting,
      @NonNull TextView tvPrettyId, @NonNull TextView tvRoomNum, @NonNull TextView tvTitle,
      @NonNull TextView tvWorks) {
    this.rootView = rootView;
    this.ivAudioImg = ivAudioImg;
    this.ivBack = ivBack;
    this.ivKroomInfoFavorite = ivKroomInfoFavorite;
    this.ivKroomInfoGift = ivKroomInfoGift;
    this.ivKroomInfoHome = ivKroomInfoHome;
    this.ivKroomInfoIcon = ivKroomInfoIcon;
    this.ivKroomInfoSetting = ivKroomInfoSetting;
    this.llAudioItem = llAudioItem;
    this.llAudioLatest = llAudioLatest;
    this.llBlackRoomInfo = llBlackRoomInfo;
    this.llChild = llChild;
    this.llHelper = llHelper;
    this.llKroomInfoId = llKroomInfoId;
    this.llRoomSetting = llRoomSetting;
    this.recy = recy;
    this.recycHelper = recycHelper;
    this.roomRecyclerView = roomRecyclerView;
    this.rvDefriend = rvDefriend;
    this.tvAudioDesc = tvAudioDesc;
    this.tvAudioWorks = tvAudioWorks;
    this.tvCreateRoom = tvCreateRoom;
    this.tvKroomInfoFavorite = tvKroomInfoFavorite;
    this.tvKroomInfoGift = tvKroomInfoGift;
    this.tvKroomInfoId = tvKroomInfoId;
    this.tvKroomInfoOnline = tvKroomInfoOnline;
    this.tvKroomInfoRoomName = tvKroomInfoRoomName;
    this.tvKroomInfoSetting = tvKroomInfoSetting;
    this.tvPrettyId = tvPrettyId;
    this.tvRoomNum = tvRoomNum;
    this.tvTitle = tvTitle;
    this.tvWorks = tvWorks;
  }

  /**
   * Returns the stored root itself. The narrowed FrameLayout return type lets callers use
   * FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes produce no LayoutParams at inflate time, and
   * nothing is attached. The caller decides where the root goes.
   */
  @NonNull
  public static ActivityKroomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKroomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that parent only supplies
    // LayoutParams for the root. With true, inflate would return the parent, and bind would run on
    // the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_kroom_info, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, not only on one from inflate. It only
   * reads ids and does not change the tree.
   */
  @NonNull
  public static ActivityKroomInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if iv_back is absent, ivAudioImg is found first, then id becomes R.id.iv_back.
    // The break fires with that value, so the message names iv_back, and none of the later views
    // are looked up.
    missingId: {
      id = R.id.iv_audioImg;
      // findChildViewById searches under the root and returns null when no view has this id. Its
      // result type is inferred from the local variable, so a view with this id but of another
      // class fails with ClassCastException rather than returning null.
      RoundImageView ivAudioImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_kroom_info_favorite;
      ImageView ivKroomInfoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivKroomInfoFavorite == null) {
        break missingId;
      }

      id = R.id.iv_kroom_info_gift;
      ImageView ivKroomInfoGift = ViewBindings.findChildViewById(rootView, id);
      if (ivKroomInfoGift == null) {
        break missingId;
      }

      // FilterImageView is found the same way, so the view with this id in the layout must be a
      // FilterImageView.
      id = R.id.iv_kroom_info_home;
      FilterImageView ivKroomInfoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivKroomInfoHome == null) {
        break missingId;
      }

      id = R.id.iv_kroom_info_icon;
      RoundImageView ivKroomInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKroomInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_kroom_info_setting;
      ImageView ivKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.ll_audio_item;
      LinearLayout llAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (llAudioItem == null) {
        break missingId;
      }

      id = R.id.ll_audio_latest;
      LinearLayout llAudioLatest = ViewBindings.findChildViewById(rootView, id);
      if (llAudioLatest == null) {
        break missingId;
      }

      id = R.id.ll_black_room_info;
      LinearLayout llBlackRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBlackRoomInfo == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_helper;
      LinearLayout llHelper = ViewBindings.findChildViewById(rootView, id);
      if (llHelper == null) {
        break missingId;
      }

      id = R.id.ll_kroom_info_id;
      LinearLayout llKroomInfoId = ViewBindings.findChildViewById(rootView, id);
      if (llKroomInfoId == null) {
        break missingId;
      }

      id = R.id.ll_room_setting;
      LinearLayout llRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSetting == null) {
        break missingId;
      }

      // id is reassigned before every lookup because the error path reads it. A lookup added
      // without its own assignment would make the message name the previous view instead.
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.recycHelper;
      RecyclerView recycHelper = ViewBindings.findChildViewById(rootView, id);
      if (recycHelper == null) {
        break missingId;
      }

      id = R.id.roomRecyclerView;
      RecyclerView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_defriend;
      RecyclerView rvDefriend = ViewBindings.findChildViewById(rootView, id);
      if (rvDefriend == null) {
        break missingId;
      }

      id = R.id.tv_audioDesc;
      TextView tvAudioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDesc == null) {
        break missingId;
      }

      id = R.id.tv_audioWorks;
      TextView tvAudioWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioWorks == null) {
        break missingId;
      }

      id = R.id.tv_createRoom;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_favorite;
      TextView tvKroomInfoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoFavorite == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_gift;
      TextView tvKroomInfoGift = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoGift == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_id;
      TextView tvKroomInfoId = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoId == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_online;
      TextView tvKroomInfoOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoOnline == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_room_name;
      TextView tvKroomInfoRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoRoomName == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_setting;
      TextView tvKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_pretty_id;
      TextView tvPrettyId = ViewBindings.findChildViewById(rootView, id);
      if (tvPrettyId == null) {
        break missingId;
      }

      id = R.id.tv_roomNum;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last of the 31 lookups. The order of the lookups only decides which id the
      // error names when several views are missing.
      id = R.id.tv_works;
      TextView tvWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast to FrameLayout runs after the child
      // checks and throws ClassCastException if the top view of the bound tree is of another
      // class.
      return new ActivityKroomInfoBinding((FrameLayout) rootView, ivAudioImg, ivBack,
          ivKroomInfoFavorite, ivKroomInfoGift, ivKroomInfoHome, ivKroomInfoIcon,
          ivKroomInfoSetting, llAudioItem, llAudioLatest, llBlackRoomInfo, llChild, llHelper,
          llKroomInfoId, llRoomSetting, recy, recycHelper, roomRecyclerView, rvDefriend, tvAudioDesc,
          tvAudioWorks, tvCreateRoom, tvKroomInfoFavorite, tvKroomInfoGift, tvKroomInfoId,
          tvKroomInfoOnline, tvKroomInfoRoomName, tvKroomInfoSetting, tvPrettyId, tvRoomNum, tvTitle,
          tvWorks);
    }
    // getResourceName turns the integer id into its full package:type/entry name, for example
    // com.alvorix:id/tv_works, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception. A layout that lacks a required view fails at the caller
    // of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
