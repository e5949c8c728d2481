/*
 * Binds the views of the item_diapatch_room layout to eighteen typed final fields plus the private
 * root. Of those eighteen, seventeen are looked up by id under the root. The one exception,
 * llFindRecommend, is the root view itself, cast to LinearLayout, so it and getRoot refer to the
 * same object. Both inflate methods end in bind, which builds the binding only after every
 * looked-up child is found; otherwise it throws, naming the first missing id. The image fields mix
 * plain ImageView, the project's RoundImageView and a GifImageView, so code that sets content on
 * them must use the matching type.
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
import com.alvorix.widget.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemDiapatchRoomBinding implements ViewBinding {
  /**
   * The same object as llFindRecommend, since bind assigns the root to both; changing one's
   * visibility or padding changes the other.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A GifImageView from the android-gif-drawable library, which can display animated GIF content
   * as well as ordinary images.
   */
  @NonNull
  public final GifImageView givInRoom;

  @NonNull
  public final RoundImageView imgPicOne;

  @NonNull
  public final RoundImageView imgPicThree;

  @NonNull
  public final RoundImageView imgPicTwo;

  @NonNull
  public final ImageView ivExtTag;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  /**
   * Declared as a TextView despite its prefix, so it takes text, not an image drawable; the layout
   * must declare a TextView under iv_roomTag or the assignment fails.
   */
  @NonNull
  public final TextView ivRoomTag;

  /**
   * Not looked up by id; it is the layout root, so it exists whenever bind succeeds.
   */
  @NonNull
  public final LinearLayout llFindRecommend;

  @NonNull
  public final LinearLayout llRoomPersonNum;

  @NonNull
  public final LinearLayout llThreePic;

  @NonNull
  public final RelativeLayout rlRest;

  @NonNull
  public final RelativeLayout rlRoomImge;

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
   * Private, so instances come only from bind; the argument order must match the field order used
   * in the call that builds the binding.
   */
  private ItemDiapatchRoomBinding(@NonNull LinearLayout rootView, @NonNull GifImageView givInRoom,
      @NonNull RoundImageView imgPicOne, @NonNull RoundImageView imgPicThree,
      @NonNull RoundImageView imgPicTwo, @NonNull ImageView ivExtTag,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivLock, @NonNull TextView ivRoomTag,
      @NonNull LinearLayout llFindRecommend, @NonNull LinearLayout llRoomPersonNum,
      @NonNull LinearLayout llThreePic, @NonNull RelativeLayout rlRest,
      @NonNull RelativeLayout rlRoomImge, @NonNull TextView tvCollect, @NonNull TextView tvControl,
      @NonNull TextView tvName, @NonNull TextView tvOnlineNum, @NonNull TextView tvRecently) {
    this.rootView = rootView;
    this.givInRoom = givInRoom;
    this.imgPicOne = imgPicOne;
    this.imgPicThree = imgPicThree;
    this.imgPicTwo = imgPicTwo;
    this.ivExtTag = ivExtTag;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivRoomTag = ivRoomTag;
    this.llFindRecommend = llFindRecommend;
    this.llRoomPersonNum = llRoomPersonNum;
    this.llThreePic = llThreePic;
    this.rlRest = rlRest;
    this.rlRoomImge = rlRoomImge;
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
  public static ItemDiapatchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiapatchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; it is attached afterwards if requested, and then it
    // must be non-null.
    View root = inflater.inflate(R.layout.item_diapatch_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiapatchRoomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // All lookups share one id variable and one exit, so adding a view means adding its id
    // assignment, lookup and null check inside this block.
    missingId: {
      id = R.id.giv_inRoom;
      GifImageView givInRoom = ViewBindings.findChildViewById(rootView, id);
      if (givInRoom == null) {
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
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_roomTag;
      TextView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for. No id is set for this step, so it
      // can never be the view named in the error, and a root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout llFindRecommend = (LinearLayout) rootView;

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

      // The root is passed twice, once as rootView and once through llFindRecommend, because both
      // fields refer to the same view.
      return new ItemDiapatchRoomBinding((LinearLayout) rootView, givInRoom, imgPicOne,
          imgPicThree, imgPicTwo, ivExtTag, ivIcon, ivLock, ivRoomTag, llFindRecommend,
          llRoomPersonNum, llThreePic, rlRest, rlRoomImge, tvCollect, tvControl, tvName,
          tvOnlineNum, tvRecently);
    }
    // Only a failed lookup leads here, so id holds one of the seventeen ids searched above, and
    // getResourceName can resolve it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
