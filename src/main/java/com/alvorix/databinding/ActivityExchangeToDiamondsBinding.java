/*
 * Turns the activity_exchange_to_diamonds layout into an object whose eight public final fields
 * point at required child views. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and passes the root to bind. bind finds each view by id and builds the
 * instance through the private constructor. A missing view ends bind with an exception instead of
 * a partly filled object. No state exists beyond the view references, so callers use the fields
 * and getRoot() directly.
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

public final class ActivityExchangeToDiamondsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ryPrice;

  /**
   * Declared as plain View, so any view class that has the id status_bar_view satisfies this
   * binding.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout toThritRecharge;

  @NonNull
  public final TextView tvBalanceCoin;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvTitleName;

  private ActivityExchangeToDiamondsBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull ImageView ivBack, @NonNull RecyclerView ryPrice, @NonNull View statusBarView,
      @NonNull LinearLayout toThritRecharge, @NonNull TextView tvBalanceCoin,
      @NonNull TextView tvBill, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.detail = detail;
    this.ivBack = ivBack;
    this.ryPrice = ryPrice;
    this.statusBarView = statusBarView;
    this.toThritRecharge = toThritRecharge;
    this.tvBalanceCoin = tvBalanceCoin;
    this.tvBill = tvBill;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeToDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is unattached and gets no layout parameters from a parent;
    // the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeToDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_to_diamonds, parent, false);
    // Adding the view here rather than through the inflater keeps root pointing at the layout's
    // own root view, which bind requires.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeToDiamondsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the constructor arguments; the first one that returns
    // null decides which id is reported, so a layout lacking both ry_price and tv_bill reports
    // ry_price only.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ry_price;
      RecyclerView ryPrice = ViewBindings.findChildViewById(rootView, id);
      if (ryPrice == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toThritRecharge;
      LinearLayout toThritRecharge = ViewBindings.findChildViewById(rootView, id);
      if (toThritRecharge == null) {
        break missingId;
      }

      id = R.id.tv_balanceCoin;
      // As with each lookup, the result is cast to the declared class at the assignment, so a view
      // with this id that is not a TextView throws ClassCastException here.
      TextView tvBalanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCoin == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the root is cast to LinearLayout, so a
      // layout whose root is another ViewGroup fails at this point.
      return new ActivityExchangeToDiamondsBinding((LinearLayout) rootView, detail, ivBack, ryPrice,
          statusBarView, toThritRecharge, tvBalanceCoin, tvBill, tvTitleName);
    }
    // The id from the failed lookup is resolved back to its resource name, and the failure is
    // raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
