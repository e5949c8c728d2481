/*
 * Gives typed access to the views of the item_recycler_toutiao layout through final fields. Either
 * inflate method builds the tree and passes it to bind, and callers holding a tree can call bind
 * themselves. bind resolves twenty-two children by id in a fixed order, throws on the first one
 * that is missing, and only then builds the instance with a RelativeLayout root. After
 * construction the binding only holds these references and changes nothing.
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

public final class ItemRecyclerToutiaoBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the root to RelativeLayout, so a layout with another root
   * type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickMusicButton;

  @NonNull
  public final ImageView imgRoomSex;

  @NonNull
  public final LinearLayout llSelectTab;

  @NonNull
  public final ImageView mIvReCommendRePlace;

  @NonNull
  public final RelativeLayout rlAllMsg;

  @NonNull
  public final RelativeLayout rlMakeFriendMsg;

  @NonNull
  public final RelativeLayout rlRecommendMsg;

  @NonNull
  public final RelativeLayout rlRoomMsg;

  @NonNull
  public final RelativeLayout rlToutiao;

  @NonNull
  public final RoundImageView roomHead;

  /**
   * Despite the tv prefix this field, like tvFriends, tvRecommend and tvRoom, holds an ImageView,
   * so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvAll;

  @NonNull
  public final ImageView tvFriends;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemroomPrice;

  @NonNull
  public final TextView tvItemroomTitle;

  @NonNull
  public final ImageView tvRecommend;

  @NonNull
  public final ImageView tvRoom;

  /**
   * Holds a RoundImageView, not a TextView, whatever its name suggests.
   */
  @NonNull
  public final RoundImageView tvTagName;

  /**
   * Typed as a plain View, as are viewFriends, viewRecommend and viewRoom, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewFriends;

  @NonNull
  public final View viewRecommend;

  @NonNull
  public final View viewRoom;

  /**
   * Called only from bind once all lookups have succeeded; it stores each reference as given, so
   * no field is null.
   */
  private ItemRecyclerToutiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clickMusicButton, @NonNull ImageView imgRoomSex,
      @NonNull LinearLayout llSelectTab, @NonNull ImageView mIvReCommendRePlace,
      @NonNull RelativeLayout rlAllMsg, @NonNull RelativeLayout rlMakeFriendMsg,
      @NonNull RelativeLayout rlRecommendMsg, @NonNull RelativeLayout rlRoomMsg,
      @NonNull RelativeLayout rlToutiao, @NonNull RoundImageView roomHead, @NonNull ImageView tvAll,
      @NonNull ImageView tvFriends, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemroomPrice, @NonNull TextView tvItemroomTitle,
      @NonNull ImageView tvRecommend, @NonNull ImageView tvRoom,
      @NonNull RoundImageView tvTagName, @NonNull View viewAll, @NonNull View viewFriends,
      @NonNull View viewRecommend, @NonNull View viewRoom) {
    this.rootView = rootView;
    this.clickMusicButton = clickMusicButton;
    this.imgRoomSex = imgRoomSex;
    this.llSelectTab = llSelectTab;
    this.mIvReCommendRePlace = mIvReCommendRePlace;
    this.rlAllMsg = rlAllMsg;
    this.rlMakeFriendMsg = rlMakeFriendMsg;
    this.rlRecommendMsg = rlRecommendMsg;
    this.rlRoomMsg = rlRoomMsg;
    this.rlToutiao = rlToutiao;
    this.roomHead = roomHead;
    this.tvAll = tvAll;
    this.tvFriends = tvFriends;
    this.tvItemContent = tvItemContent;
    this.tvItemroomPrice = tvItemroomPrice;
    this.tvItemroomTitle = tvItemroomTitle;
    this.tvRecommend = tvRecommend;
    this.tvRoom = tvRoom;
    this.tvTagName = tvTagName;
    this.viewAll = viewAll;
    this.viewFriends = viewFriends;
    this.viewRecommend = viewRecommend;
    this.viewRoom = viewRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerToutiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root instead of the parent; the
    // parent is passed only so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.item_recycler_toutiao, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerToutiaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each missing child breaks out here; falling through to the return means all twenty-two
    // lookups succeeded, while later ids are not checked once one fails.
    missingId: {
      id = R.id.clickMusicButton;
      // Returns null when no child under the root has this id; the result takes the declared type,
      // so a view of another class under this id raises ClassCastException instead.
      ImageView clickMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (clickMusicButton == null) {
        break missingId;
      }

      id = R.id.img_room_sex;
      ImageView imgRoomSex = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomSex == null) {
        break missingId;
      }

      id = R.id.ll_select_tab;
      LinearLayout llSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTab == null) {
        break missingId;
      }

      id = R.id.mIvReCommendRePlace;
      ImageView mIvReCommendRePlace = ViewBindings.findChildViewById(rootView, id);
      if (mIvReCommendRePlace == null) {
        break missingId;
      }

      id = R.id.rl_all_msg;
      RelativeLayout rlAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlAllMsg == null) {
        break missingId;
      }

      id = R.id.rl_make_friend_msg;
      RelativeLayout rlMakeFriendMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeFriendMsg == null) {
        break missingId;
      }

      id = R.id.rl_recommend_msg;
      RelativeLayout rlRecommendMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendMsg == null) {
        break missingId;
      }

      id = R.id.rl_room_msg;
      RelativeLayout rlRoomMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomMsg == null) {
        break missingId;
      }

      // rl_toutiao is searched for like any other child, so it is a view below the root, not the
      // root itself.
      id = R.id.rl_toutiao;
      RelativeLayout rlToutiao = ViewBindings.findChildViewById(rootView, id);
      if (rlToutiao == null) {
        break missingId;
      }

      id = R.id.room_head;
      RoundImageView roomHead = ViewBindings.findChildViewById(rootView, id);
      if (roomHead == null) {
        break missingId;
      }

      id = R.id.tv_all;
      ImageView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      ImageView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_itemroom_price;
      TextView tvItemroomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemroomPrice == null) {
        break missingId;
      }

      id = R.id.tv_itemroom_title;
      TextView tvItemroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemroomTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      ImageView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_room;
      ImageView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      RoundImageView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_friends;
      View viewFriends = ViewBindings.findChildViewById(rootView, id);
      if (viewFriends == null) {
        break missingId;
      }

      id = R.id.view_recommend;
      View viewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommend == null) {
        break missingId;
      }

      id = R.id.view_room;
      View viewRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewRoom == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a missing id is reported
      // before a wrong root type would be.
      return new ItemRecyclerToutiaoBinding((RelativeLayout) rootView, clickMusicButton,
          imgRoomSex, llSelectTab, mIvReCommendRePlace, rlAllMsg, rlMakeFriendMsg, rlRecommendMsg,
          rlRoomMsg, rlToutiao, roomHead, tvAll, tvFriends, tvItemContent, tvItemroomPrice,
          tvItemroomTitle, tvRecommend, tvRoom, tvTagName, viewAll, viewFriends, viewRecommend,
          viewRoom);
    }
    // Reached only after a break; the resource name, of the form package:id/entry, makes the
    // exception identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a caller from getting a binding with an unusable field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
