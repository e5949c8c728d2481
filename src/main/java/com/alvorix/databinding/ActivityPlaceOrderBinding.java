/*
 * Binds the sixteen child views of the activity_place_order layout to final fields, among them an
 * EditText, a RecyclerView and the app's MyFlowLayout. inflate builds the tree from that layout
 * and passes its root to bind. bind resolves each required id in a fixed order and stops at the
 * first one absent, throwing with that id's resource name. When all are found, they go to the
 * private constructor in the same order, and getRoot returns the LinearLayout at the top.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.MyFlowLayout;

public final class ActivityPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  /**
   * Holds the EditText itself, not its text, so calling getText later gives whatever has been
   * typed by then.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView fwRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final LinearLayout llGequ;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as the app's own MyFlowLayout, so a plain ViewGroup under that id would fail the cast in
   * bind.
   */
  @NonNull
  public final MyFlowLayout mFlowLayout;

  @NonNull
  public final TextView tvCouponPlaceOrder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPricePlaceOrder;

  /**
   * Private, so bind is the only way to build an instance; each argument has already passed its
   * null check, so no public field is ever null.
   */
  private ActivityPlaceOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etContent, @NonNull RecyclerView fwRecyclerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivJia, @NonNull ImageView ivJian, @NonNull LinearLayout llGequ,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTime, @NonNull MyFlowLayout mFlowLayout,
      @NonNull TextView tvCouponPlaceOrder, @NonNull TextView tvDate, @NonNull TextView tvGeNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPricePlaceOrder) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etContent = etContent;
    this.fwRecyclerView = fwRecyclerView;
    this.ivBack = ivBack;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.llGequ = llGequ;
    this.llNum = llNum;
    this.llTime = llTime;
    this.mFlowLayout = mFlowLayout;
    this.tvCouponPlaceOrder = tvCouponPlaceOrder;
    this.tvDate = tvDate;
    this.tvGeNum = tvGeNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPricePlaceOrder = tvTotalPricePlaceOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation; attaching happens in the addView
   * below, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_date were absent, the eleven lookups above it succeed, id is left as
    // R.id.tv_date, and the break skips tv_geNum and everything after it.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The generic lookup is cast to EditText here, so a plain TextView under et_content throws
      // ClassCastException instead of yielding null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fwRecyclerView;
      RecyclerView fwRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fwRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.ll_gequ;
      LinearLayout llGequ = ViewBindings.findChildViewById(rootView, id);
      if (llGequ == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The id is R.id.mFlowLayout while the type is MyFlowLayout; both must match the layout
      // exactly, or this lookup fails to compile or to cast.
      id = R.id.mFlowLayout;
      MyFlowLayout mFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_place_order;
      TextView tvCouponPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_geNum;
      TextView tvGeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price_place_order;
      TextView tvTotalPricePlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPricePlaceOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must get a LinearLayout root; any other class
      // throws ClassCastException even when all sixteen ids are found.
      return new ActivityPlaceOrderBinding((LinearLayout) rootView, btConfirm, etContent,
          fwRecyclerView, ivBack, ivJia, ivJian, llGequ, llNum, llTime, mFlowLayout,
          tvCouponPlaceOrder, tvDate, tvGeNum, tvTime, tvTitle, tvTotalPricePlaceOrder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
