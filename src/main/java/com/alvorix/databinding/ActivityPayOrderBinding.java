/*
 * Binds the views of the activity_pay_order layout to typed fields, so callers reach them without
 * their own findViewById calls. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks up all sixteen required children by id and stops at the first one
 * that is absent. When every child is found, it passes them to the private constructor. The object
 * holds only final references fixed at bind time, and getRoot returns the top LinearLayout.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCouponRightPayOrder;

  /**
   * Typed as the app's CircleImageView, so the iv_head entry in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llCouponPayOrder;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioButton rbYue;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCouponPayOrder;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYue;

  /**
   * Private so that bind is the only way to build an instance; every argument has already passed a
   * null check, so each public field is set once and is never null.
   */
  private ActivityPayOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btPay,
      @NonNull ImageView ivBack, @NonNull ImageView ivCouponRightPayOrder,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llCouponPayOrder,
      @NonNull RadioButton rbAli, @NonNull RadioButton rbWeixin, @NonNull RadioButton rbYue,
      @NonNull RadioGroup rgPay, @NonNull TextView tvCost, @NonNull TextView tvCouponPayOrder,
      @NonNull TextView tvFuwu, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.ivBack = ivBack;
    this.ivCouponRightPayOrder = ivCouponRightPayOrder;
    this.ivHead = ivHead;
    this.llCouponPayOrder = llCouponPayOrder;
    this.rbAli = rbAli;
    this.rbWeixin = rbWeixin;
    this.rbYue = rbYue;
    this.rgPay = rgPay;
    this.tvCost = tvCost;
    this.tvCouponPayOrder = tvCouponPayOrder;
    this.tvFuwu = tvFuwu;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent to build LayoutParams from, and
   * nothing is attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false, so the inflater can build LayoutParams
    // from the parent without adding the view; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it never returns null or a partly filled object.
   */
  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and share one id variable, so at a break id holds the first
    // absent view. Example: if tv_cost were missing, the nine lookups before it succeed, id is
    // left as R.id.tv_cost, and the labeled break skips every later lookup and the return.
    missingId: {
      id = R.id.bt_pay;
      // findChildViewById is generic, so the result is cast to the declared local type; a view
      // with this id but another class throws ClassCastException here instead of yielding null.
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coupon_right_pay_order;
      ImageView ivCouponRightPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponRightPayOrder == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_coupon_pay_order;
      LinearLayout llCouponPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPayOrder == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_weixin;
      RadioButton rbWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rbWeixin == null) {
        break missingId;
      }

      id = R.id.rb_yue;
      RadioButton rbYue = ViewBindings.findChildViewById(rootView, id);
      if (rbYue == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_coupon_pay_order;
      TextView tvCouponPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_fuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so bind must receive a LinearLayout root holding these
      // ids; any other root class throws ClassCastException.
      return new ActivityPayOrderBinding((LinearLayout) rootView, btPay, ivBack,
          ivCouponRightPayOrder, ivHead, llCouponPayOrder, rbAli, rbWeixin, rbYue, rgPay, tvCost,
          tvCouponPayOrder, tvFuwu, tvName, tvNum, tvTitle, tvYue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries that name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
