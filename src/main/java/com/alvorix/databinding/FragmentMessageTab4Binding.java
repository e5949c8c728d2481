/*
 * Binds the views of the fragment_message_tab4 layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * Bind resolves each required ID beneath the root and passes the views to the private constructor
 * only if every one is found. A binding holds final references and no other state. The root must
 * be a LinearLayout, and it is exposed twice, through getRoot and through the layout field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.PagerTopWidget;

public final class FragmentMessageTab4Binding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns it, and the layout field points to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageClear;

  @NonNull
  public final ImageView ivMessageFriend;

  @NonNull
  public final ImageView ivMsgGraphic;

  @NonNull
  public final ImageView ivMsgSystem;

  @NonNull
  public final ImageView ivPaiOrder;

  @NonNull
  public final ImageView ivQiangDan;

  /**
   * Same object as the root, not a child found by ID; bind fills it by casting rootView rather
   * than by a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llMsgGraphic;

  @NonNull
  public final LinearLayout llMsgSystem;

  @NonNull
  public final LinearLayout llPaiOrder;

  @NonNull
  public final LinearLayout llQiangDan;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final PagerTopWidget pbGiftWall;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGraphic;

  @NonNull
  public final TextView tvMsgsys;

  @NonNull
  public final TextView tvPaiOrder;

  @NonNull
  public final TextView tvQiangdan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; it stores the references and does nothing else.
   */
  private FragmentMessageTab4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageClear, @NonNull ImageView ivMessageFriend,
      @NonNull ImageView ivMsgGraphic, @NonNull ImageView ivMsgSystem,
      @NonNull ImageView ivPaiOrder, @NonNull ImageView ivQiangDan,
      @NonNull LinearLayout layout, @NonNull LinearLayout llMsgGraphic,
      @NonNull LinearLayout llMsgSystem, @NonNull LinearLayout llPaiOrder,
      @NonNull LinearLayout llQiangDan, @NonNull RecyclerView mRecyclerView,
      @NonNull PagerTopWidget pbGiftWall, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull TextView tvGraphic, @NonNull TextView tvMsgsys, @NonNull TextView tvPaiOrder,
      @NonNull TextView tvQiangdan) {
    this.rootView = rootView;
    this.ivMessageClear = ivMessageClear;
    this.ivMessageFriend = ivMessageFriend;
    this.ivMsgGraphic = ivMsgGraphic;
    this.ivMsgSystem = ivMsgSystem;
    this.ivPaiOrder = ivPaiOrder;
    this.ivQiangDan = ivQiangDan;
    this.layout = layout;
    this.llMsgGraphic = llMsgGraphic;
    this.llMsgSystem = llMsgSystem;
    this.llPaiOrder = llPaiOrder;
    this.llQiangDan = llQiangDan;
    this.mRecyclerView = mRecyclerView;
    this.pbGiftWall = pbGiftWall;
    this.refreshLayout = refreshLayout;
    this.tvGraphic = tvGraphic;
    this.tvMsgsys = tvMsgsys;
    this.tvPaiOrder = tvPaiOrder;
    this.tvQiangdan = tvQiangdan;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout type, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root has no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMessageTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentMessageTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, LayoutInflater still builds layout params from it even though
    // attachment is false. Passing false keeps the returned view the layout's own root rather than
    // parent, which bind needs; attaching happens just below instead.
    View root = inflater.inflate(R.layout.fragment_message_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one missing, so the order
   * decides which ID is reported. For example, if both iv_msg_system and tv_graphic are absent,
   * only iv_msg_system is named. A view found with the right ID but a different class fails with
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentMessageTab4Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break leaves this block and falls through to the exception below; only a run where every
    // lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.iv_message_clear;
      ImageView ivMessageClear = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageClear == null) {
        break missingId;
      }

      id = R.id.iv_message_friend;
      ImageView ivMessageFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFriend == null) {
        break missingId;
      }

      id = R.id.iv_msg_graphic;
      ImageView ivMsgGraphic = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgGraphic == null) {
        break missingId;
      }

      id = R.id.iv_msg_system;
      ImageView ivMsgSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgSystem == null) {
        break missingId;
      }

      id = R.id.iv_paiOrder;
      ImageView ivPaiOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPaiOrder == null) {
        break missingId;
      }

      id = R.id.iv_qiangDan;
      ImageView ivQiangDan = ViewBindings.findChildViewById(rootView, id);
      if (ivQiangDan == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout, before the
      // remaining IDs are checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ll_msg_graphic;
      LinearLayout llMsgGraphic = ViewBindings.findChildViewById(rootView, id);
      if (llMsgGraphic == null) {
        break missingId;
      }

      id = R.id.ll_msg_system;
      LinearLayout llMsgSystem = ViewBindings.findChildViewById(rootView, id);
      if (llMsgSystem == null) {
        break missingId;
      }

      id = R.id.ll_paiOrder;
      LinearLayout llPaiOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPaiOrder == null) {
        break missingId;
      }

      id = R.id.ll_qiangDan;
      LinearLayout llQiangDan = ViewBindings.findChildViewById(rootView, id);
      if (llQiangDan == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.pb_gift_wall;
      PagerTopWidget pbGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (pbGiftWall == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_graphic;
      TextView tvGraphic = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphic == null) {
        break missingId;
      }

      id = R.id.tv_msgsys;
      TextView tvMsgsys = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgsys == null) {
        break missingId;
      }

      id = R.id.tv_paiOrder;
      TextView tvPaiOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiOrder == null) {
        break missingId;
      }

      id = R.id.tv_qiangdan;
      TextView tvQiangdan = ViewBindings.findChildViewById(rootView, id);
      if (tvQiangdan == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layout, so both fields refer to one view.
      return new FragmentMessageTab4Binding((LinearLayout) rootView, ivMessageClear,
          ivMessageFriend, ivMsgGraphic, ivMsgSystem, ivPaiOrder, ivQiangDan, layout,
          llMsgGraphic, llMsgSystem, llPaiOrder, llQiangDan, mRecyclerView, pbGiftWall,
          refreshLayout, tvGraphic, tvMsgsys, tvPaiOrder, tvQiangdan);
    }
    // getResourceName gives the full package:type/entry form of the failed ID, so the message
    // identifies the view more precisely than the bare number would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
