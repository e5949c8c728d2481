/*
 * Binds one room row from the recommendation list by inflating its layout and keeping typed
 * references to eighteen views. These include a GIF view, three rounded pictures, tag and lock
 * icons, nested layouts and several text views. Both inflate paths end in bind, which resolves
 * every child by id in a fixed order and constructs the binding only after all of them are found.
 * One field, llFindRecommend, is the root itself rather than a child, so it is taken from the root
 * view instead of being looked up. Any other missing id aborts bind with a NullPointerException
 * that names it.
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

public final class ItemRecommendNewRoomlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ImageView ivRoomTag;

  /**
   * This holds the same object as rootView, because the row's root layout carries this id.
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
   * The constructor is private, so instances exist only through bind, and every field refers to a
   * view from a single inflated tree.
   */
  private ItemRecommendNewRoomlistBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView givInRoom, @NonNull RoundImageView imgPicOne,
      @NonNull RoundImageView imgPicThree, @NonNull RoundImageView imgPicTwo,
      @NonNull ImageView ivExtTag, @NonNull RoundImageView ivIcon, @NonNull ImageView ivLock,
      @NonNull ImageView ivRoomTag, @NonNull LinearLayout llFindRecommend,
      @NonNull LinearLayout llRoomPersonNum, @NonNull LinearLayout llThreePic,
      @NonNull RelativeLayout rlRest, @NonNull RelativeLayout rlRoomImge,
      @NonNull TextView tvCollect, @NonNull TextView tvControl, @NonNull TextView tvName,
      @NonNull TextView tvOnlineNum, @NonNull TextView tvRecently) {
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
  public static ItemRecommendNewRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root's XML layout attributes yield no layout params
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNewRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create matching layout params
    // while the optional add happens separately. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recommend_new_roomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendNewRoomlistBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the view that is missing.
    int id;
    // Lookups proceed in this order and stop at the first miss, with id left set to that view. For
    // instance, if both img_pic_two and tv_recently are absent, the error names img_pic_two.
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
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      // The root layout itself is this view.
      LinearLayout llFindRecommend = (LinearLayout) rootView;

      // The root-alias step above cannot fail, so a miss from here on is reported by the id of a
      // later child, never by the root's id.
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

      // rootView is passed twice, once as the root and once as llFindRecommend. Because of the
      // cast, the layout's root must be a LinearLayout, or ClassCastException is thrown.
      return new ItemRecommendNewRoomlistBinding((LinearLayout) rootView, givInRoom, imgPicOne,
          imgPicThree, imgPicTwo, ivExtTag, ivIcon, ivLock, ivRoomTag, llFindRecommend,
          llRoomPersonNum, llThreePic, rlRest, rlRoomImge, tvCollect, tvControl, tvName,
          tvOnlineNum, tvRecently);
    }
    // This line is reached only by a break. getResourceName maps the stored numeric id to its full
    // resource name, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
