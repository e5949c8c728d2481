/*
 * Binds the views of the item_new_list_recommend_roomlist layout to typed final fields, so callers
 * reach each child without repeating lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves twelve child ids in a fixed order and builds the instance
 * through the private constructor. bind can also wrap a view inflated elsewhere, as long as its
 * root is a LinearLayout holding every listed id. Once built, the binding only stores references,
 * and getRoot returns the same root that was bound.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemNewListRecommendRoomlistBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgCountryFlag;

  @NonNull
  public final ChangeGasStationImageView ivIcon;

  @NonNull
  public final FrameLayout llFindRecommend;

  @NonNull
  public final LinearLayout llInsetRoom;

  @NonNull
  public final LinearLayout llOnlin;

  @NonNull
  public final RelativeLayout llRoom;

  @NonNull
  public final RoundImageView roundHead;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvFindNewRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlinnumber;

  @NonNull
  public final TextView tvRoomId;

  private ItemNewListRecommendRoomlistBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgCountryFlag, @NonNull ChangeGasStationImageView ivIcon,
      @NonNull FrameLayout llFindRecommend, @NonNull LinearLayout llInsetRoom,
      @NonNull LinearLayout llOnlin, @NonNull RelativeLayout llRoom,
      @NonNull RoundImageView roundHead, @NonNull TextView tvControl,
      @NonNull TextView tvFindNewRoom, @NonNull TextView tvName, @NonNull TextView tvOnlinnumber,
      @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.imgCountryFlag = imgCountryFlag;
    this.ivIcon = ivIcon;
    this.llFindRecommend = llFindRecommend;
    this.llInsetRoom = llInsetRoom;
    this.llOnlin = llOnlin;
    this.llRoom = llRoom;
    this.roundHead = roundHead;
    this.tvControl = tvControl;
    this.tvFindNewRoom = tvFindNewRoom;
    this.tvName = tvName;
    this.tvOnlinnumber = tvOnlinnumber;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to add itself.
   */
  @NonNull
  public static ItemNewListRecommendRoomlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListRecommendRoomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while adding to the parent is left to the step below; attachToParent true then
    // adds the root exactly once.
    View root = inflater.inflate(R.layout.item_new_list_recommend_roomlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the fixed order below and stops at the first one that findChildViewById
   * cannot find under rootView, so each call reports at most one missing id.
   */
  @NonNull
  public static ItemNewListRecommendRoomlistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.img_countryFlag;
      RoundImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ChangeGasStationImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_find_recommend;
      FrameLayout llFindRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llFindRecommend == null) {
        break missingId;
      }

      id = R.id.ll_inset_room;
      LinearLayout llInsetRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInsetRoom == null) {
        break missingId;
      }

      id = R.id.ll_onlin;
      LinearLayout llOnlin = ViewBindings.findChildViewById(rootView, id);
      if (llOnlin == null) {
        break missingId;
      }

      id = R.id.ll_room;
      RelativeLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.round_head;
      RoundImageView roundHead = ViewBindings.findChildViewById(rootView, id);
      if (roundHead == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_find_new_room;
      TextView tvFindNewRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNewRoom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_onlinnumber;
      TextView tvOnlinnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinnumber == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a rootView that is not a LinearLayout fails
      // here with ClassCastException even when all twelve children exist.
      return new ItemNewListRecommendRoomlistBinding((LinearLayout) rootView, imgCountryFlag, ivIcon,
          llFindRecommend, llInsetRoom, llOnlin, llRoom, roundHead, tvControl, tvFindNewRoom,
          tvName, tvOnlinnumber, tvRoomId);
    }
    // Turns the numeric id into its full resource name for the message; for example, if only
    // tv_room_id is absent, the last lookup left id at R.id.tv_room_id and the exception names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
