/*
 * Binds the views of R.layout.activity_my_income, a RelativeLayout-rooted layout, into final typed
 * fields. The inflate overloads inflate the layout and hand its root to bind. bind finds the seven
 * required views by id and fails fast on the first one that is missing. Only then does it call the
 * private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityMyIncomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as RelativeLayout to match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout exchangeBtn;

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCardPrice;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleName;

  private ActivityMyIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout exchangeBtn, @NonNull FrameLayout flShow, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCardPrice, @NonNull TextView tvBill, @NonNull TextView tvPrice,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.exchangeBtn = exchangeBtn;
    this.flShow = flShow;
    this.ivBack = ivBack;
    this.rlCardPrice = rlCardPrice;
    this.tvBill = tvBill;
    this.tvPrice = tvPrice;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; passing
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    // The manual addView replaces attachToRoot; it requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // exchange_btn is checked first, so it is the id reported whenever it is among the missing
      // views.
      id = R.id.exchange_btn;
      RelativeLayout exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.fl_show;
      FrameLayout flShow = ViewBindings.findChildViewById(rootView, id);
      if (flShow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_card_price;
      RelativeLayout rlCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ActivityMyIncomeBinding((RelativeLayout) rootView, exchangeBtn, flShow, ivBack,
          rlCardPrice, tvBill, tvPrice, tvTitleName);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // point at the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
