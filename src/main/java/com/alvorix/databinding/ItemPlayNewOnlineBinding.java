/*
 * Binds the views of the item_play_new_online layout to typed final fields, so callers reach each
 * child without repeated id lookups. Both inflate overloads build the layout and pass the new root
 * to bind; a caller that already holds an inflated root calls bind directly. bind resolves every
 * field by id below the root and throws at the first id it cannot find. An instance therefore
 * exists only when all thirty-three child views are present. The object keeps no state besides
 * these references, and getRoot returns the LinearLayout the tree hangs from.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvorix.widget.RoundImage3;

import pl.droidsonroids.gif.GifImageView;

public final class ItemPlayNewOnlineBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout; it is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final RelativeLayout flStatusFollow;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgHeartFollow;

  @NonNull
  public final RoundImage3 imgPortrait;

  @NonNull
  public final ImageView imgRedEnvelopeD;

  @NonNull
  public final ImageView imgSkill;

  @NonNull
  public final GifImageView ivPlayingVoice;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHostRoom;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlSkill;

  @NonNull
  public final RelativeLayout rlSkillVoice;

  /**
   * This and the three RecyclerView fields below are bound only as views; this class sets no
   * adapter or layout manager on them, so the caller must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final RecyclerView rvHotRoomLists;

  @NonNull
  public final RecyclerView rvRoomLists;

  @NonNull
  public final RecyclerView rvSkillList;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFlage;

  @NonNull
  public final TextView tvFlage1;

  @NonNull
  public final TextView tvFlage2;

  @NonNull
  public final TextView tvFlage4;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusFollow;

  /**
   * Private, so only bind creates instances, which is what guarantees every field is non-null.
   * Arguments are positional and many share a type (eleven TextViews, eight RelativeLayouts), so
   * swapping two of the same type in the call at the end of bind would still compile but bind the
   * wrong view.
   */
  private ItemPlayNewOnlineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flStatus,
      @NonNull RelativeLayout flStatusFollow, @NonNull ImageView imgBottom,
      @NonNull ImageView imgHeartFollow, @NonNull RoundImage3 imgPortrait,
      @NonNull ImageView imgRedEnvelopeD, @NonNull ImageView imgSkill,
      @NonNull GifImageView ivPlayingVoice, @NonNull ImageView ivSex, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlHostRoom,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlRoom,
      @NonNull RelativeLayout rlSkill, @NonNull RelativeLayout rlSkillVoice,
      @NonNull RecyclerView rvContactList, @NonNull RecyclerView rvHotRoomLists,
      @NonNull RecyclerView rvRoomLists, @NonNull RecyclerView rvSkillList, @NonNull TextView tvAge,
      @NonNull TextView tvFlage, @NonNull TextView tvFlage1, @NonNull TextView tvFlage2,
      @NonNull TextView tvFlage4, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSkillName, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusFollow) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.flStatusFollow = flStatusFollow;
    this.imgBottom = imgBottom;
    this.imgHeartFollow = imgHeartFollow;
    this.imgPortrait = imgPortrait;
    this.imgRedEnvelopeD = imgRedEnvelopeD;
    this.imgSkill = imgSkill;
    this.ivPlayingVoice = ivPlayingVoice;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.llRight = llRight;
    this.rlContact = rlContact;
    this.rlHead = rlHead;
    this.rlHostRoom = rlHostRoom;
    this.rlItem = rlItem;
    this.rlRoom = rlRoom;
    this.rlSkill = rlSkill;
    this.rlSkillVoice = rlSkillVoice;
    this.rvContactList = rvContactList;
    this.rvHotRoomLists = rvHotRoomLists;
    this.rvRoomLists = rvRoomLists;
    this.rvSkillList = rvSkillList;
    this.tvAge = tvAge;
    this.tvFlage = tvFlage;
    this.tvFlage1 = tvFlage1;
    this.tvFlage2 = tvFlage2;
    this.tvFlage4 = tvFlage4;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSkillName = tvSkillName;
    this.tvStatus = tvStatus;
    this.tvStatusFollow = tvStatusFollow;
  }

  /**
   * Returns the view bind was given, so callers such as a ViewHolder or setContentView use the
   * very view whose children these fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes get no LayoutParams from a container; the
   * caller must supply them when it adds the view somewhere.
   */
  @NonNull
  public static ItemPlayNewOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent, because with attachToParent true the parent is
   * dereferenced at addView. Inside a RecyclerView adapter, pass false, since RecyclerView adds
   * item views itself.
   */
  @NonNull
  public static ItemPlayNewOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root. The
    // attach flag is always false here, so the explicit addView below is the only place the view
    // is attached, and that happens once.
    View root = inflater.inflate(R.layout.item_play_new_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view is already in the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every id below it. Example: if tv_name is absent, the
   * lookups from fl_status through tv_info succeed, id holds R.id.tv_name at the break, and the
   * exception names tv_name. Only that first missing id is reported, even if later ones are also
   * absent.
   */
  @NonNull
  public static ItemPlayNewOnlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // A normal pass through this block ends in the return, so the code after the block runs only
    // on a break, that is, only on failure.
    missingId: {
      id = R.id.fl_status;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the root is not a ViewGroup; in that case the lookup fails
      // here at the first id.
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.fl_status_follow;
      RelativeLayout flStatusFollow = ViewBindings.findChildViewById(rootView, id);
      if (flStatusFollow == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_heart_follow;
      ImageView imgHeartFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgHeartFollow == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      RoundImage3 imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_red_envelope_d;
      ImageView imgRedEnvelopeD = ViewBindings.findChildViewById(rootView, id);
      if (imgRedEnvelopeD == null) {
        break missingId;
      }

      id = R.id.img_skill;
      ImageView imgSkill = ViewBindings.findChildViewById(rootView, id);
      if (imgSkill == null) {
        break missingId;
      }

      id = R.id.iv_playing_voice;
      GifImageView ivPlayingVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingVoice == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_host_room;
      RelativeLayout rlHostRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlHostRoom == null) {
        break missingId;
      }

      // rl_item is looked up as a descendant, so in this layout it is a nested view and not the
      // root.
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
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

      id = R.id.rl_skill_voice;
      RelativeLayout rlSkillVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillVoice == null) {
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

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_skill_name;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_follow;
      TextView tvStatusFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFollow == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException instead of reporting an id.
      return new ItemPlayNewOnlineBinding((LinearLayout) rootView, flStatus, flStatusFollow,
          imgBottom, imgHeartFollow, imgPortrait, imgRedEnvelopeD, imgSkill, ivPlayingVoice, ivSex,
          llAge, llRight, rlContact, rlHead, rlHostRoom, rlItem, rlRoom, rlSkill, rlSkillVoice,
          rvContactList, rvHotRoomLists, rvRoomLists, rvSkillList, tvAge, tvFlage, tvFlage1,
          tvFlage2, tvFlage4, tvInfo, tvName, tvPrice, tvSkillName, tvStatus, tvStatusFollow);
    }
    // getResourceName turns the int into the package:type/entry form, which makes the message
    // readable. It resolves because id always holds an R.id constant set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name, rather than a null field, makes a layout and
    // binding mismatch fail at bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
