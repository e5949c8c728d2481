/*
 * Binds the hot_diapatch_item layout, whose LinearLayout root holds a GIF view, several round
 * images, tag and lock icons, nested layouts and five text views. inflate builds the layout,
 * optionally adds it to a parent and then delegates to bind. bind looks up seventeen children by
 * id in a fixed order and fails on the first absent one. It fills llFindRecommend from the root
 * itself rather than by a lookup, so that field and getRoot return the same view. The result is an
 * immutable holder of eighteen view references plus the root.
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

public final class HotDiapatchItemBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A GifImageView from the android-gif-drawable library, so it can show animated GIF content.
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

  @NonNull
  public final ImageView ivRoomTag;

  /**
   * Not found by id: bind stores the cast root here, so writes through this field affect the same
   * LinearLayout that getRoot returns.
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
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view from one layout tree.
   */
  private HotDiapatchItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView givInRoom,
      @NonNull RoundImageView imgPicOne, @NonNull RoundImageView imgPicThree,
      @NonNull RoundImageView imgPicTwo, @NonNull ImageView ivExtTag,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivLock, @NonNull ImageView ivRoomTag,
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
  public static HotDiapatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotDiapatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent, if one is
    // given, for layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hot_diapatch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotDiapatchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // not found. Lookups run in the order written, and only the first missing view is reported.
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

      // No lookup and no null check, because the root is already known to exist. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llFindRecommend = (LinearLayout) rootView;

      // The remaining lookups resume the id-then-check pattern. Because llFindRecommend set no id,
      // a failure in this next lookup still reports its own id.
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

      // Reached only after all seventeen lookups succeed. The root is cast again for the rootView
      // field, so both that field and llFindRecommend refer to it.
      return new HotDiapatchItemBinding((LinearLayout) rootView, givInRoom, imgPicOne, imgPicThree,
          imgPicTwo, ivExtTag, ivIcon, ivLock, ivRoomTag, llFindRecommend, llRoomPersonNum,
          llThreePic, rlRest, rlRoomImge, tvCollect, tvControl, tvName, tvOnlineNum, tvRecently);
    }
    // Resolves the saved id to its package:type/entry name, so the NullPointerException message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
