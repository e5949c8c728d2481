/*
 * Binds the ten child views of the activity_pay_order_list layout to final fields. inflate builds
 * the tree from that layout and passes its root to bind. bind resolves each required id in turn
 * and either constructs the binding or throws, naming the first id that is absent. getRoot returns
 * the LinearLayout at the top.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityPayOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, btnPay is typed TextView, so btn_pay in the layout may be any TextView
   * subclass, a Button included.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioButton rbYue;

  @NonNull
  public final RadioGroup rgPay;

  /**
   * Only the reference is held; no adapter is set here, so the caller must supply one before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYue;

  /**
   * Private, so bind is the only way to build an instance; it receives views that already passed
   * their null checks.
   */
  private ActivityPayOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView ivBack, @NonNull RadioButton rbAli, @NonNull RadioButton rbWeixin,
      @NonNull RadioButton rbYue, @NonNull RadioGroup rgPay, @NonNull RecyclerView rvPayment,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice, @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.rbAli = rbAli;
    this.rbWeixin = rbWeixin;
    this.rbYue = rbYue;
    this.rgPay = rgPay;
    this.rvPayment = rvPayment;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, this fails at addView with NullPointerException,
   * because the method adds the view itself instead of letting the inflater do it.
   */
  @NonNull
  public static ActivityPayOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderListBinding bind(@NonNull View rootView) {
    int id;
    // If rv_payment were absent, the six lookups above it succeed, id is left as R.id.rv_payment,
    // and the break jumps to the throw, skipping tv_title and everything after it.
    missingId: {
      id = R.id.btn_pay;
      // The generic lookup is cast to TextView here, so a view of an unrelated class under btn_pay
      // throws ClassCastException.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; passing the root of another layout type throws
      // ClassCastException even when all the ids are present.
      return new ActivityPayOrderListBinding((LinearLayout) rootView, btnPay, ivBack, rbAli,
          rbWeixin, rbYue, rgPay, rvPayment, tvTitle, tvTotalPrice, tvYue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
