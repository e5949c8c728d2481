/*
 * Binds the item_home_make_friends_room layout, whose root is a CardView rather than a
 * LinearLayout, to fourteen typed child views. Both inflate overloads create the root, optionally
 * add it to a parent and then call bind. bind resolves the fourteen children in a fixed order,
 * from TvControl to youDrawIGuess. It either returns a binding with all references set or throws,
 * naming the first id it could not find. The child types are mixed, among them FrameLayout,
 * RelativeLayout, ConstraintLayout and RoundImageView.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemHomeMakeFriendsRoomBinding implements ViewBinding {
  /**
   * Narrowed to CardView, so getRoot returns that type and bind only accepts roots that are
   * CardViews.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The field and its id keep the capitalised TvControl spelling; bind looks up R.id.TvControl
   * under exactly that name.
   */
  @NonNull
  public final TextView TvControl;

  @NonNull
  public final FrameLayout flHeadImg;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgMengban;

  @NonNull
  public final RoundImageView imgPicOne;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llShowTypeCode;

  @NonNull
  public final ImageView ludoStatus;

  @NonNull
  public final ImageView ludoTypeCode;

  @NonNull
  public final ImageView makeFriendsSex;

  @NonNull
  public final RelativeLayout rlRoomImge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout youDrawIGuess;

  /**
   * Takes fourteen children plus the root; reachable only through bind, once each lookup has
   * returned non-null.
   */
  private ItemHomeMakeFriendsRoomBinding(@NonNull CardView rootView, @NonNull TextView TvControl,
      @NonNull FrameLayout flHeadImg, @NonNull ImageView imageView6, @NonNull ImageView imgMengban,
      @NonNull RoundImageView imgPicOne, @NonNull LinearLayout llRoom,
      @NonNull LinearLayout llShowTypeCode, @NonNull ImageView ludoStatus,
      @NonNull ImageView ludoTypeCode, @NonNull ImageView makeFriendsSex,
      @NonNull RelativeLayout rlRoomImge, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout youDrawIGuess) {
    this.rootView = rootView;
    this.TvControl = TvControl;
    this.flHeadImg = flHeadImg;
    this.imageView6 = imageView6;
    this.imgMengban = imgMengban;
    this.imgPicOne = imgPicOne;
    this.llRoom = llRoom;
    this.llShowTypeCode = llShowTypeCode;
    this.ludoStatus = ludoStatus;
    this.ludoTypeCode = ludoTypeCode;
    this.makeFriendsSex = makeFriendsSex;
    this.rlRoomImge = rlRoomImge;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.youDrawIGuess = youDrawIGuess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMakeFriendsRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMakeFriendsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root; with true, the inflater
    // would return the parent and bind would be handed the parent rather than the card.
    View root = inflater.inflate(R.layout.item_home_make_friends_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMakeFriendsRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.TvControl;
      TextView TvControl = ViewBindings.findChildViewById(rootView, id);
      if (TvControl == null) {
        break missingId;
      }

      id = R.id.fl_head_img;
      FrameLayout flHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (flHeadImg == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.img_mengban;
      ImageView imgMengban = ViewBindings.findChildViewById(rootView, id);
      if (imgMengban == null) {
        break missingId;
      }

      id = R.id.img_pic_one;
      // Looked up as RoundImageView, so the view with id img_pic_one must be that class or a
      // subclass for the assignment to succeed.
      RoundImageView imgPicOne = ViewBindings.findChildViewById(rootView, id);
      if (imgPicOne == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_show_typeCode;
      LinearLayout llShowTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (llShowTypeCode == null) {
        break missingId;
      }

      id = R.id.ludo_status;
      ImageView ludoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ludoStatus == null) {
        break missingId;
      }

      id = R.id.ludo_typeCode;
      ImageView ludoTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (ludoTypeCode == null) {
        break missingId;
      }

      id = R.id.make_friends_sex;
      ImageView makeFriendsSex = ViewBindings.findChildViewById(rootView, id);
      if (makeFriendsSex == null) {
        break missingId;
      }

      id = R.id.rl_roomImge;
      RelativeLayout rlRoomImge = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomImge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // youDrawIGuess is the last check; if only it is missing, the other thirteen lookups have
      // already run before the exception.
      id = R.id.youDrawIGuess;
      ConstraintLayout youDrawIGuess = ViewBindings.findChildViewById(rootView, id);
      if (youDrawIGuess == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above; the CardView cast matches the type
      // getRoot declares.
      return new ItemHomeMakeFriendsRoomBinding((CardView) rootView, TvControl, flHeadImg,
          imageView6, imgMengban, imgPicOne, llRoom, llShowTypeCode, ludoStatus, ludoTypeCode,
          makeFriendsSex, rlRoomImge, tvName, tvTitle, youDrawIGuess);
    }
    // For a missing ll_show_typeCode, id equals R.id.ll_show_typeCode at this point, so the
    // message ends with id/ll_show_typeCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
