/*
 * Holds typed references to the views of the single_kroom_layout resource, plus its FrameLayout
 * root. Callers get an instance from inflate, which inflates the layout and passes the root to
 * bind, or they call bind directly on a view tree that is already inflated. bind looks up 43 child
 * ids in a fixed order. Only when every one of them is found does it call the private constructor,
 * which copies each view into a public final field. After that the binding keeps no other state:
 * views are reached through the fields, and getRoot returns the root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.widget.ChildRecyclerView;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.SingleRippleViewLayout;
import com.alvorix.widget.fallingview.FallingView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from. Inflating the layout again needs a new binding.
 */
public final class SingleKroomLayoutBinding implements ViewBinding {
  /**
   * The root is not found by id lookup. bind casts the view it was given to FrameLayout and stores
   * it here, and getRoot exposes it with that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like each public view field, this is non-null once constructed, because bind refuses to build
   * the binding when any lookup returns null. The declared type is enforced by a cast at the
   * lookup, so a view of another class under boss_img makes bind throw ClassCastException.
   */
  @NonNull
  public final SingleRippleViewLayout bossImg;

  @NonNull
  public final FallingView fallingView;

  @NonNull
  public final FrameLayout flInRoomVipYellow;

  @NonNull
  public final FrameLayout flayNormalGift;

  @NonNull
  public final ImageButton ibtAudiofilter;

  @NonNull
  public final ImageButton ibtBanzou;

  @NonNull
  public final ImageButton ibtExpression;

  @NonNull
  public final ImageButton ibtH5Game;

  @NonNull
  public final ImageButton ibtLiaotian;

  @NonNull
  public final ImageButton ibtLiwu;

  @NonNull
  public final ImageButton ibtMic;

  @NonNull
  public final ImageButton ibtMute;

  @NonNull
  public final ImageButton ibtShared;

  @NonNull
  public final ImageButton ibtTrie;

  @NonNull
  public final ImageButton imRoomBg;

  @NonNull
  public final ImageView ivHighVipBgRoom;

  @NonNull
  public final ImageView ivHighVipTextRoom;

  @NonNull
  public final ImageView ivInRoomVip;

  @NonNull
  public final CircleImageView ivInRoomVipYellowHead;

  @NonNull
  public final ImageView ivInRoomVipYellowVest;

  @NonNull
  public final ImageView ivInRoomVipYellowVip;

  @NonNull
  public final ImageView ivLeftHighVipBgRoom;

  @NonNull
  public final ImageView ivRightHighVipBgRoom;

  @NonNull
  public final ImageView ivStoreMountsShowMounts;

  @NonNull
  public final ImageView ivVipCurimg;

  @NonNull
  public final CircleImageView ivVipUpHead;

  @NonNull
  public final LinearLayout llHighVipTextRoom;

  @NonNull
  public final LinearLayout llInRoom;

  @NonNull
  public final RelativeLayout llRoomVipUp;

  @NonNull
  public final ChildRecyclerView msgRecyclerView;

  @NonNull
  public final RelativeLayout rlHighVipBgRoom;

  @NonNull
  public final SingleRippleViewLayout singerImg;

  /**
   * svgaCar and svgaImageView share the SVGAImageView type and differ only by the ids bind uses
   * for them, svga_car and svga_image_view.
   */
  @NonNull
  public final SVGAImageView svgaCar;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final EmojiTextView tvInRoomName;

  @NonNull
  public final EmojiTextView tvInRoomNameYellow;

  @NonNull
  public final TextView tvInRoomText;

  @NonNull
  public final TextView tvNickHighVipTextRoom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmojiTextView tvVipUpName;

  @NonNull
  public final TextView waiting;

  /**
   * Private, so bind is the only caller, and the non-null promise of the fields rests entirely on
   * bind's checks. Many neighbouring parameters share a type, for example eleven ImageButtons in a
   * row. Swapping two arguments would still compile but would wire views to the wrong fields, so
   * the argument order in bind must match this list.
   */
  private SingleKroomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SingleRippleViewLayout bossImg, @NonNull FallingView fallingView,
      @NonNull FrameLayout flInRoomVipYellow, @NonNull FrameLayout flayNormalGift,
      @NonNull ImageButton ibtAudiofilter, @NonNull ImageButton ibtBanzou,
      @NonNull ImageButton ibtExpression, @NonNull ImageButton ibtH5Game,
      @NonNull ImageButton ibtLiaotian, @NonNull ImageButton ibtLiwu, @NonNull ImageButton ibtMic,
      @NonNull ImageButton ibtMute, @NonNull ImageButton ibtShared, @NonNull ImageButton ibtTrie,
      @NonNull ImageButton imRoomBg, @NonNull ImageView ivHighVipBgRoom,
      @NonNull ImageView ivHighVipTextRoom, @NonNull ImageView ivInRoomVip,
      @NonNull CircleImageView ivInRoomVipYellowHead, @NonNull ImageView ivInRoomVipYellowVest,
      @NonNull ImageView ivInRoomVipYellowVip, @NonNull ImageView ivLeftHighVipBgRoom,
      @NonNull ImageView ivRightHighVipBgRoom, @NonNull ImageView ivStoreMountsShowMounts,
      @NonNull ImageView ivVipCurimg, @NonNull CircleImageView ivVipUpHead,
      @NonNull LinearLayout llHighVipTextRoom, @NonNull LinearLayout llInRoom,
      @NonNull RelativeLayout llRoomVipUp, @NonNull ChildRecyclerView msgRecyclerView,
      @NonNull RelativeLayout rlHighVipBgRoom, @NonNull SingleRippleViewLayout singerImg,
      @NonNull SVGAImageView svgaCar, @NonNull SVGAImageView svgaImageView, @NonNull TextView tvCon,
      @NonNull TextView tvContent, @NonNull EmojiTextView tvInRoomName,
      @NonNull EmojiTextView tvInRoomNameYellow, @NonNull TextView tvInRoomText,
      @NonNull TextView tvNickHighVipTextRoom, @NonNull TextView tvTime,
      @NonNull EmojiTextView tvVipUpName, @NonNull TextView waiting) {
    // Plain reference copies: no listeners, text or visibility are set on the views here.
    this.rootView = rootView;
    this.bossImg = bossImg;
    this.fallingView = fallingView;
    this.flInRoomVipYellow = flInRoomVipYellow;
    this.flayNormalGift = flayNormalGift;
    this.ibtAudiofilter = ibtAudiofilter;
    this.ibtBanzou = ibtBanzou;
    this.ibtExpression = ibtExpression;
    this.ibtH5Game = ibtH5Game;
    this.ibtLiaotian = ibtLiaotian;
    this.ibtLiwu = ibtLiwu;
    this.ibtMic = ibtMic;
    this.ibtMute = ibtMute;
    this.ibtShared = ibtShared;
    this.ibtTrie = ibtTrie;
    this.imRoomBg = imRoomBg;
    this.ivHighVipBgRoom = ivHighVipBgRoom;
    this.ivHighVipTextRoom = ivHighVipTextRoom;
    this.ivInRoomVip = ivInRoomVip;
    this.ivInRoomVipYellowHead = ivInRoomVipYellowHead;
    this.ivInRoomVipYellowVest = ivInRoomVipYellowVest;
    this.ivInRoomVipYellowVip = ivInRoomVipYellowVip;
    this.ivLeftHighVipBgRoom = ivLeftHighVipBgRoom;
    this.ivRightHighVipBgRoom = ivRightHighVipBgRoom;
    this.ivStoreMountsShowMounts = ivStoreMountsShowMounts;
    this.ivVipCurimg = ivVipCurimg;
    this.ivVipUpHead = ivVipUpHead;
    this.llHighVipTextRoom = llHighVipTextRoom;
    this.llInRoom = llInRoom;
    this.llRoomVipUp = llRoomVipUp;
    this.msgRecyclerView = msgRecyclerView;
    this.rlHighVipBgRoom = rlHighVipBgRoom;
    this.singerImg = singerImg;
    this.svgaCar = svgaCar;
    this.svgaImageView = svgaImageView;
    this.tvCon = tvCon;
    this.tvContent = tvContent;
    this.tvInRoomName = tvInRoomName;
    this.tvInRoomNameYellow = tvInRoomNameYellow;
    this.tvInRoomText = tvInRoomText;
    this.tvNickHighVipTextRoom = tvNickHighVipTextRoom;
    this.tvTime = tvTime;
    this.tvVipUpName = tvVipUpName;
    this.waiting = waiting;
  }

  /**
   * Returns the same FrameLayout that bind received, so it is the view to add to a window or
   * parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from. The root's XML
   * width and height are therefore not applied until the root is added to a parent.
   */
  @NonNull
  public static SingleKroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleKroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create the root's layout params from XML.
    // attachToRoot is false so that the call returns the layout root itself rather than parent,
    // because bind needs the layout root.
    View root = inflater.inflate(R.layout.single_kroom_layout, parent, false);
    // Attaching is done here instead of inside the inflater. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation succeeding does not guarantee a binding: bind can still throw if an expected id is
    // absent from the inflated tree.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. A missing id raises NullPointerException naming the
   * resource. A root that is not a FrameLayout raises ClassCastException at the final cast, after
   * all lookups succeed.
   */
  @NonNull
  public static SingleKroomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block with id still holding the id that failed. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, and the first missing id stops the search. For example,
      // if ibt_mic and tv_time were both absent, the message would name only ibt_mic, and tv_time
      // would not be checked.
      id = R.id.boss_img;
      // findChildViewById searches below rootView, through its children, and does not match
      // rootView itself. A view carrying one of these ids on the root would therefore not be
      // found.
      SingleRippleViewLayout bossImg = ViewBindings.findChildViewById(rootView, id);
      if (bossImg == null) {
        break missingId;
      }

      id = R.id.fallingView;
      FallingView fallingView = ViewBindings.findChildViewById(rootView, id);
      if (fallingView == null) {
        break missingId;
      }

      id = R.id.fl_inRoomVip_yellow;
      FrameLayout flInRoomVipYellow = ViewBindings.findChildViewById(rootView, id);
      if (flInRoomVipYellow == null) {
        break missingId;
      }

      id = R.id.flay_normal_gift;
      FrameLayout flayNormalGift = ViewBindings.findChildViewById(rootView, id);
      if (flayNormalGift == null) {
        break missingId;
      }

      id = R.id.ibt_audiofilter;
      ImageButton ibtAudiofilter = ViewBindings.findChildViewById(rootView, id);
      if (ibtAudiofilter == null) {
        break missingId;
      }

      id = R.id.ibt_banzou;
      ImageButton ibtBanzou = ViewBindings.findChildViewById(rootView, id);
      if (ibtBanzou == null) {
        break missingId;
      }

      id = R.id.ibt_expression;
      ImageButton ibtExpression = ViewBindings.findChildViewById(rootView, id);
      if (ibtExpression == null) {
        break missingId;
      }

      id = R.id.ibt_h5_game;
      ImageButton ibtH5Game = ViewBindings.findChildViewById(rootView, id);
      if (ibtH5Game == null) {
        break missingId;
      }

      id = R.id.ibt_liaotian;
      ImageButton ibtLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (ibtLiaotian == null) {
        break missingId;
      }

      id = R.id.ibt_liwu;
      ImageButton ibtLiwu = ViewBindings.findChildViewById(rootView, id);
      if (ibtLiwu == null) {
        break missingId;
      }

      id = R.id.ibt_mic;
      ImageButton ibtMic = ViewBindings.findChildViewById(rootView, id);
      if (ibtMic == null) {
        break missingId;
      }

      id = R.id.ibt_mute;
      ImageButton ibtMute = ViewBindings.findChildViewById(rootView, id);
      if (ibtMute == null) {
        break missingId;
      }

      id = R.id.ibt_shared;
      ImageButton ibtShared = ViewBindings.findChildViewById(rootView, id);
      if (ibtShared == null) {
        break missingId;
      }

      id = R.id.ibt_trie;
      ImageButton ibtTrie = ViewBindings.findChildViewById(rootView, id);
      if (ibtTrie == null) {
        break missingId;
      }

      // im_room_bg is bound as an ImageButton, not an ImageView, so the view under that id in the
      // layout must be an ImageButton or a subclass.
      id = R.id.im_room_bg;
      ImageButton imRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (imRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_high_vip_bg_room;
      ImageView ivHighVipBgRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHighVipBgRoom == null) {
        break missingId;
      }

      id = R.id.iv_high_vip_text_room;
      ImageView ivHighVipTextRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHighVipTextRoom == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip;
      ImageView ivInRoomVip = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVip == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip_yellow_head;
      CircleImageView ivInRoomVipYellowHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVipYellowHead == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip_yellow_vest;
      ImageView ivInRoomVipYellowVest = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVipYellowVest == null) {
        break missingId;
      }

      id = R.id.iv_inRoomVip_yellow_vip;
      ImageView ivInRoomVipYellowVip = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoomVipYellowVip == null) {
        break missingId;
      }

      id = R.id.iv_left_high_vip_bg_room;
      ImageView ivLeftHighVipBgRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHighVipBgRoom == null) {
        break missingId;
      }

      id = R.id.iv_right_high_vip_bg_room;
      ImageView ivRightHighVipBgRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHighVipBgRoom == null) {
        break missingId;
      }

      id = R.id.iv_store_mounts_show_mounts;
      ImageView ivStoreMountsShowMounts = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsShowMounts == null) {
        break missingId;
      }

      id = R.id.iv_vip_curimg;
      ImageView ivVipCurimg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCurimg == null) {
        break missingId;
      }

      id = R.id.iv_vip_up_head;
      CircleImageView ivVipUpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUpHead == null) {
        break missingId;
      }

      id = R.id.ll_high_vip_text_room;
      LinearLayout llHighVipTextRoom = ViewBindings.findChildViewById(rootView, id);
      if (llHighVipTextRoom == null) {
        break missingId;
      }

      id = R.id.ll_inRoom;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }

      id = R.id.ll_room_vip_up;
      RelativeLayout llRoomVipUp = ViewBindings.findChildViewById(rootView, id);
      if (llRoomVipUp == null) {
        break missingId;
      }

      // msgRecyclerView must be declared in the layout as a ChildRecyclerView or a subclass for
      // this typed lookup to succeed.
      id = R.id.msgRecyclerView;
      ChildRecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_high_vip_bg_room;
      RelativeLayout rlHighVipBgRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlHighVipBgRoom == null) {
        break missingId;
      }

      id = R.id.singer_img;
      SingleRippleViewLayout singerImg = ViewBindings.findChildViewById(rootView, id);
      if (singerImg == null) {
        break missingId;
      }

      id = R.id.svga_car;
      SVGAImageView svgaCar = ViewBindings.findChildViewById(rootView, id);
      if (svgaCar == null) {
        break missingId;
      }

      id = R.id.svga_image_view;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_inRoomName;
      EmojiTextView tvInRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomName == null) {
        break missingId;
      }

      id = R.id.tv_inRoomName_yellow;
      EmojiTextView tvInRoomNameYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomNameYellow == null) {
        break missingId;
      }

      id = R.id.tv_inRoom_text;
      TextView tvInRoomText = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoomText == null) {
        break missingId;
      }

      id = R.id.tv_nick_high_vip_text_room;
      TextView tvNickHighVipTextRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNickHighVipTextRoom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_up_name;
      EmojiTextView tvVipUpName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUpName == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 43 ids were found with their
      // expected types.
      id = R.id.waiting;
      TextView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // rootView is cast here, only after every child is resolved. A wrong root type is therefore
      // reported only when no id is missing.
      return new SingleKroomLayoutBinding((FrameLayout) rootView, bossImg, fallingView,
          flInRoomVipYellow, flayNormalGift, ibtAudiofilter, ibtBanzou, ibtExpression, ibtH5Game,
          ibtLiaotian, ibtLiwu, ibtMic, ibtMute, ibtShared, ibtTrie, imRoomBg, ivHighVipBgRoom,
          ivHighVipTextRoom, ivInRoomVip, ivInRoomVipYellowHead, ivInRoomVipYellowVest,
          ivInRoomVipYellowVip, ivLeftHighVipBgRoom, ivRightHighVipBgRoom, ivStoreMountsShowMounts,
          ivVipCurimg, ivVipUpHead, llHighVipTextRoom, llInRoom, llRoomVipUp, msgRecyclerView,
          rlHighVipBgRoom, singerImg, svgaCar, svgaImageView, tvCon, tvContent, tvInRoomName,
          tvInRoomNameYellow, tvInRoomText, tvNickHighVipTextRoom, tvTime, tvVipUpName, waiting);
    }
    // getResourceName gives the full package:type/entry form, for example com.alvorix:id/boss_img
    // when boss_img is the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers such as inflate pass it on without declaring
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
