/*
 * Gives typed access to the views of the item_task_roomlist layout, rooted at a LinearLayout. The
 * inflate overloads always finish in bind, and bind fills the twenty-three public view fields.
 * Twenty-two of them come from id lookups under the root, done in a fixed order. llFindRecommend
 * is not looked up at all; it is the root view itself, so it and getRoot return the same object.
 * The first lookup that fails stops binding and raises an exception naming that id.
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
import com.alvorix.widget.ChangeGasStationImageView;
import com.alvorix.widget.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemTaskRoomlistBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. llFindRecommend refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView givInRoom;

  /**
   * Declared as a TextView, so code using this field works with text, not with image setters.
   * Changing the layout element's type means changing this declaration and the matching lookup in
   * bind.
   */
  @NonNull
  public final TextView imLiveRoomTag;

  @NonNull
  public final ImageView imRoomTag;

  @NonNull
  public final RoundImageView imgPicOne;

  @NonNull
  public final RoundImageView imgPicThree;

  @NonNull
  public final RoundImageView imgPicTwo;

  @NonNull
  public final ImageView ivExtTag;

  /**
   * A project widget type. The layout element with id iv_icon must be this class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChangeGasStationImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRoomTag;

  /**
   * Not a separate child view: bind assigns the root itself here. Changes made through this field
   * therefore affect the whole item.
   */
  @NonNull
  public final LinearLayout llFindRecommend;

  /**
   * Typed as RelativeLayout, matching the type that the ll_live_tag lookup in bind assigns.
   */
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
   * Private, so every instance comes from bind with all lookups already checked as non-null.
   */
  private ItemTaskRoomlistBinding(@NonNull LinearLayout rootView, @NonNull GifImageView givInRoom,
      @NonNull TextView imLiveRoomTag, @NonNull ImageView imRoomTag,
      @NonNull RoundImageView imgPicOne, @NonNull RoundImageView imgPicThree,
      @NonNull RoundImageView imgPicTwo, @NonNull ImageView ivExtTag,
      @NonNull ChangeGasStationImageView ivIcon, @NonNull ImageView ivLock,
      @NonNull ImageView ivRoomTag, @NonNull LinearLayout llFindRecommend,
      @NonNull RelativeLayout llLiveTag, @NonNull LinearLayout llRoom,
      @NonNull LinearLayout llRoomPersonNum, @NonNull LinearLayout llThreePic,
      @NonNull RelativeLayout rlRest, @NonNull RelativeLayout rlRoomImge,
      @NonNull RoundImageView roundHead, @NonNull TextView tvCollect, @NonNull TextView tvControl,
      @NonNull TextView tvName, @NonNull TextView tvOnlineNum, @NonNull TextView tvRecently) {
    this.rootView = rootView;
    this.givInRoom = givInRoom;
    this.imLiveRoomTag = imLiveRoomTag;
    this.imRoomTag = imRoomTag;
    this.imgPicOne = imgPicOne;
    this.imgPicThree = imgPicThree;
    this.imgPicTwo = imgPicTwo;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so parent-dependent layout params on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the result is the item root and not parent. addView is then called
    // only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_task_roomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRoomlistBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A labeled block: a break skips the constructor call and falls through to the error path,
    // where id still names the lookup that failed.
    missingId: {
      id = R.id.giv_inRoom;
      // findChildViewById is generic, so the result is cast to GifImageView on assignment. A
      // different view class under this id throws ClassCastException here rather than giving null.
      GifImageView givInRoom = ViewBindings.findChildViewById(rootView, id);
      if (givInRoom == null) {
        break missingId;
      }

      id = R.id.im_live_room_tag;
      TextView imLiveRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (imLiveRoomTag == null) {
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

      // Reuses the root instead of looking up an id, so id is not updated and this step can never
      // break out. If the root is not a LinearLayout, the cast throws ClassCastException before
      // the remaining lookups run.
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

      // Reached only when all twenty-two lookups succeeded. rootView is passed both as the root
      // and, through llFindRecommend, as a field.
      return new ItemTaskRoomlistBinding((LinearLayout) rootView, givInRoom, imLiveRoomTag,
          imRoomTag, imgPicOne, imgPicThree, imgPicTwo, ivExtTag, ivIcon, ivLock, ivRoomTag,
          llFindRecommend, llLiveTag, llRoom, llRoomPersonNum, llThreePic, rlRest, rlRoomImge,
          roundHead, tvCollect, tvControl, tvName, tvOnlineNum, tvRecently);
    }
    // Builds the message from the resource name of the last id tried. For example, a layout
    // without tv_recently yields com.alvorix:id/tv_recently.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
