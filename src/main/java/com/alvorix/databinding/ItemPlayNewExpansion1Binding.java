/*
 * Wraps the views of the item_play_new_expansion1 layout in 31 typed final fields plus its
 * LinearLayout root, so callers reach them without repeated ID lookups. Both inflate overloads
 * inflate the layout and hand the root to bind, which is the only caller of the private
 * constructor. bind looks up every child ID in a fixed order and stops at the first one not found,
 * throwing an exception that names that ID. Because construction only happens after all lookups
 * succeed, every field is non-null once an instance exists.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemPlayNewExpansion1Binding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the passed view to LinearLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edText;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView imgHeadBg;

  @NonNull
  public final ImageView imgJubao;

  @NonNull
  public final RoundImageView imgPortrait;

  @NonNull
  public final ImageView imgRoomCountry;

  @NonNull
  public final ImageView imgTakePat;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llZaixian;

  @NonNull
  public final LinearLayout llayNickname;

  /**
   * Filled from R.id.mCircleIv_head, not from an ID matching this field's name. Search the layout
   * by that ID when changing this view.
   */
  @NonNull
  public final RoundImageView mIvHead;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final ImageView mPlayIng;

  @NonNull
  public final TextView mTvNick;

  @NonNull
  public final TextView mTvQianMing;

  /**
   * This and the other four RecyclerView fields are only references. No adapter or layout manager
   * is set anywhere in this class, so callers must set them before the lists show anything.
   */
  @NonNull
  public final RecyclerView recyclerCustom;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlHostRoom;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlLiaoyiliao;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlSkill;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final RecyclerView rvHotRoomLists;

  @NonNull
  public final RecyclerView rvRoomLists;

  @NonNull
  public final RecyclerView rvSkillList;

  @NonNull
  public final RecyclerView ryMsg;

  @NonNull
  public final TextView tvFlage;

  @NonNull
  public final TextView tvFlage1;

  @NonNull
  public final TextView tvFlage2;

  @NonNull
  public final TextView tvFlage4;

  /**
   * The parameters follow the field order, and bind passes the looked-up views in that same order.
   * Adding a view means changing the field list, this signature, the assignments and the call in
   * bind together.
   */
  private ItemPlayNewExpansion1Binding(@NonNull LinearLayout rootView, @NonNull EditText edText,
      @NonNull FrameLayout flHead, @NonNull ImageView imgHeadBg, @NonNull ImageView imgJubao,
      @NonNull RoundImageView imgPortrait, @NonNull ImageView imgRoomCountry,
      @NonNull ImageView imgTakePat, @NonNull ImageView ivSex, @NonNull LinearLayout llZaixian,
      @NonNull LinearLayout llayNickname, @NonNull RoundImageView mIvHead,
      @NonNull ImageView mIvOnline, @NonNull ImageView mPlayIng, @NonNull TextView mTvNick,
      @NonNull TextView mTvQianMing, @NonNull RecyclerView recyclerCustom,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlHostRoom,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlLiaoyiliao,
      @NonNull RelativeLayout rlRoom, @NonNull RelativeLayout rlSkill,
      @NonNull RecyclerView rvContactList, @NonNull RecyclerView rvHotRoomLists,
      @NonNull RecyclerView rvRoomLists, @NonNull RecyclerView rvSkillList,
      @NonNull RecyclerView ryMsg, @NonNull TextView tvFlage, @NonNull TextView tvFlage1,
      @NonNull TextView tvFlage2, @NonNull TextView tvFlage4) {
    this.rootView = rootView;
    this.edText = edText;
    this.flHead = flHead;
    this.imgHeadBg = imgHeadBg;
    this.imgJubao = imgJubao;
    this.imgPortrait = imgPortrait;
    this.imgRoomCountry = imgRoomCountry;
    this.imgTakePat = imgTakePat;
    this.ivSex = ivSex;
    this.llZaixian = llZaixian;
    this.llayNickname = llayNickname;
    this.mIvHead = mIvHead;
    this.mIvOnline = mIvOnline;
    this.mPlayIng = mPlayIng;
    this.mTvNick = mTvNick;
    this.mTvQianMing = mTvQianMing;
    this.recyclerCustom = recyclerCustom;
    this.rlContact = rlContact;
    this.rlHostRoom = rlHostRoom;
    this.rlItem = rlItem;
    this.rlLiaoyiliao = rlLiaoyiliao;
    this.rlRoom = rlRoom;
    this.rlSkill = rlSkill;
    this.rvContactList = rvContactList;
    this.rvHotRoomLists = rvHotRoomLists;
    this.rvRoomLists = rvRoomLists;
    this.rvSkillList = rvSkillList;
    this.ryMsg = ryMsg;
    this.tvFlage = tvFlage;
    this.tvFlage1 = tvFlage1;
    this.tvFlage2 = tvFlage2;
    this.tvFlage4 = tvFlage4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayNewExpansion1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent layout params, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayNewExpansion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root. Attaching is left to the check
    // below, which calls addView on parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_play_new_expansion1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate, as long as it is a LinearLayout
   * containing all 31 IDs below somewhere in its subtree.
   */
  @NonNull
  public static ItemPlayNewExpansion1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search the ID is stored in id, so a break leaves id holding the first view not
    // found. For example, if everything through rl_skill is found but rv_contactList is not, the
    // exception names rv_contactList, and the six lookups after it never run. Only the first
    // missing ID is reported, even when several are absent.
    missingId: {
      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      ImageView imgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.img_jubao;
      ImageView imgJubao = ViewBindings.findChildViewById(rootView, id);
      if (imgJubao == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      RoundImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_room_country;
      ImageView imgRoomCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomCountry == null) {
        break missingId;
      }

      id = R.id.img_take_pat;
      ImageView imgTakePat = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePat == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_zaixian;
      LinearLayout llZaixian = ViewBindings.findChildViewById(rootView, id);
      if (llZaixian == null) {
        break missingId;
      }

      id = R.id.llay_nickname;
      LinearLayout llayNickname = ViewBindings.findChildViewById(rootView, id);
      if (llayNickname == null) {
        break missingId;
      }

      // A missing view at this step is reported as mCircleIv_head in the exception message, not as
      // mIvHead.
      id = R.id.mCircleIv_head;
      RoundImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvOnline;
      ImageView mIvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnline == null) {
        break missingId;
      }

      id = R.id.mPlayIng;
      ImageView mPlayIng = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIng == null) {
        break missingId;
      }

      id = R.id.mTvNick;
      TextView mTvNick = ViewBindings.findChildViewById(rootView, id);
      if (mTvNick == null) {
        break missingId;
      }

      id = R.id.mTvQianMing;
      TextView mTvQianMing = ViewBindings.findChildViewById(rootView, id);
      if (mTvQianMing == null) {
        break missingId;
      }

      id = R.id.recycler_custom;
      RecyclerView recyclerCustom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustom == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_host_room;
      RelativeLayout rlHostRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlHostRoom == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_liaoyiliao;
      RelativeLayout rlLiaoyiliao = ViewBindings.findChildViewById(rootView, id);
      if (rlLiaoyiliao == null) {
        break missingId;
      }

      id = R.id.rl_room;
      RelativeLayout rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.rl_skill;
      RelativeLayout rlSkill = ViewBindings.findChildViewById(rootView, id);
      if (rlSkill == null) {
        break missingId;
      }

      id = R.id.rv_contactList;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.rv_hot_room_lists;
      RecyclerView rvHotRoomLists = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRoomLists == null) {
        break missingId;
      }

      id = R.id.rv_room_lists;
      RecyclerView rvRoomLists = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomLists == null) {
        break missingId;
      }

      id = R.id.rv_skill_list;
      RecyclerView rvSkillList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillList == null) {
        break missingId;
      }

      id = R.id.ry_msg;
      RecyclerView ryMsg = ViewBindings.findChildViewById(rootView, id);
      if (ryMsg == null) {
        break missingId;
      }

      id = R.id.tv_flage;
      TextView tvFlage = ViewBindings.findChildViewById(rootView, id);
      if (tvFlage == null) {
        break missingId;
      }

      id = R.id.tv_flage1;
      TextView tvFlage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlage1 == null) {
        break missingId;
      }

      id = R.id.tv_flage2;
      TextView tvFlage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlage2 == null) {
        break missingId;
      }

      id = R.id.tv_flage4;
      TextView tvFlage4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlage4 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemPlayNewExpansion1Binding((LinearLayout) rootView, edText, flHead, imgHeadBg,
          imgJubao, imgPortrait, imgRoomCountry, imgTakePat, ivSex, llZaixian, llayNickname,
          mIvHead, mIvOnline, mPlayIng, mTvNick, mTvQianMing, recyclerCustom, rlContact,
          rlHostRoom, rlItem, rlLiaoyiliao, rlRoom, rlSkill, rvContactList, rvHotRoomLists,
          rvRoomLists, rvSkillList, ryMsg, tvFlage, tvFlage1, tvFlage2, tvFlage4);
    }
    // getResourceName gives the full name in package:id/entry form, so the message identifies the
    // exact resource whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
