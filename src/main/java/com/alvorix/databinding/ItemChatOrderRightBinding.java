/*
 * Binds the children of the item_chat_order_right layout to typed fields so callers can use them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up every required child by ID and calls the private constructor only when all of them
 * are found; otherwise it throws a NullPointerException naming the first missing ID. An instance
 * holds only final references, so it stays tied to the one view tree it was built from.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this concrete layout
 * type.
 */
public final class ItemChatOrderRightBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is kept private and exposed only through getRoot,
   * which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and holds the child that bind found under the matching ID, so
   * none is null once an instance exists.
   */
  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llayDashen;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvAddDate;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvReceiveOrder;

  @NonNull
  public final TextView tvRefuseOrder;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvState;

  /**
   * Private so that bind is the only way to get an instance; it receives views already checked for
   * null and only stores them.
   */
  private ItemChatOrderRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlayout, @NonNull ImageView ivUserhead, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llayDashen, @NonNull RelativeLayout orderLayout,
      @NonNull TextView remark, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvAddDate, @NonNull TextView tvMsgState, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceType, @NonNull TextView tvReceiveOrder,
      @NonNull TextView tvRefuseOrder, @NonNull TextView tvRemark, @NonNull TextView tvSendtime,
      @NonNull TextView tvService, @NonNull TextView tvServiceNum, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.contentlayout = contentlayout;
    this.ivUserhead = ivUserhead;
    this.line1 = line1;
    this.line2 = line2;
    this.llayDashen = llayDashen;
    this.orderLayout = orderLayout;
    this.remark = remark;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvAddDate = tvAddDate;
    this.tvMsgState = tvMsgState;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvReceiveOrder = tvReceiveOrder;
    this.tvRefuseOrder = tvRefuseOrder;
    this.tvRemark = tvRemark;
    this.tvSendtime = tvSendtime;
    this.tvService = tvService;
    this.tvServiceNum = tvServiceNum;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, which the three-argument inflate may already have
    // added to a parent.
    return rootView;
  }

  @NonNull
  public static ItemChatOrderRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOrderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps the root detached. Attaching is done separately below so bind always
    // receives the layout root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_chat_order_right, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrderRightBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID it was seeking,
    // which skips the return and falls through to the throw.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the
      // earliest in this sequence, for example contentlayout before tv_state.
      id = R.id.contentlayout;
      LinearLayout contentlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llay_dashen;
      LinearLayout llayDashen = ViewBindings.findChildViewById(rootView, id);
      if (llayDashen == null) {
        break missingId;
      }

      id = R.id.order_layout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.reset_send;
      // The lookup is generic and the result is cast at this assignment, so a view of another type
      // under this ID throws ClassCastException here rather than being reported as missing.
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_add_date;
      TextView tvAddDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_receive_order;
      TextView tvReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveOrder == null) {
        break missingId;
      }

      id = R.id.tv_refuse_order;
      TextView tvRefuseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseOrder == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView is cast only after all twenty-one children are found; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ItemChatOrderRightBinding((LinearLayout) rootView, contentlayout, ivUserhead,
          line1, line2, llayDashen, orderLayout, remark, resetSend, sendProgress, tvAddDate,
          tvMsgState, tvNum, tvPrice, tvPriceType, tvReceiveOrder, tvRefuseOrder, tvRemark,
          tvSendtime, tvService, tvServiceNum, tvState);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, so a
    // missing tv_price is reported as package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
