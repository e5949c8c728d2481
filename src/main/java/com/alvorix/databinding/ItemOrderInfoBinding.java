/*
 * Wraps the item_order_info layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds ten required child views by id and hands them, with the root, to the private constructor.
 * A missing view stops bind with a NullPointerException naming the resource, so a returned binding
 * always holds every view, and all fields are final.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponPlaceOrder;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvFuwuTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ItemOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llCoupon, @NonNull TextView tvCost, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponPlaceOrder, @NonNull TextView tvFuwu, @NonNull TextView tvFuwuTime,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llCoupon = llCoupon;
    this.tvCost = tvCost;
    this.tvCoupon = tvCoupon;
    this.tvCouponPlaceOrder = tvCouponPlaceOrder;
    this.tvFuwu = tvFuwu;
    this.tvFuwuTime = tvFuwuTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so this call returns the inflated root itself, not the parent, and bind searches
    // the right view.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_place_order;
      TextView tvCouponPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_fuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tv_fuwu_time;
      TextView tvFuwuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwuTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child id was found.
      return new ItemOrderInfoBinding((LinearLayout) rootView, ivHead, llCoupon, tvCost, tvCoupon,
          tvCouponPlaceOrder, tvFuwu, tvFuwuTime, tvName, tvNum, tvRemark);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
