/*
 * Inflates the view_coupon_list1 layout under a FrameLayout root and exposes five required
 * children: two LinearLayouts, a refresh container, a RecyclerView and a TextView. The ids and
 * types match the view_coupon_list binding, but this one inflates a separate layout. Both inflate
 * overloads end in bind, which looks up each child in a fixed order and throws on the first one
 * missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ViewCouponList1Binding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot needs no cast; bind casts the passed view to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCouponEmptyCouponList;

  @NonNull
  public final LinearLayout llMyAvatarBoxBuy;

  @NonNull
  public final TwinklingRefreshLayout refreshCouponList;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so every instance comes from bind with all five children already resolved.
   */
  private ViewCouponList1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCouponEmptyCouponList, @NonNull LinearLayout llMyAvatarBoxBuy,
      @NonNull TwinklingRefreshLayout refreshCouponList, @NonNull RecyclerView rvCouponList,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.llCouponEmptyCouponList = llCouponEmptyCouponList;
    this.llMyAvatarBoxBuy = llMyAvatarBoxBuy;
    this.refreshCouponList = refreshCouponList;
    this.rvCouponList = rvCouponList;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the optional addView below is the only attach; a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.view_coupon_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponList1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_coupon_empty_coupon_list;
      // The lookup's generic type comes from this declaration, so a view of another class under
      // this id throws ClassCastException.
      LinearLayout llCouponEmptyCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponEmptyCouponList == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar_box_buy;
      LinearLayout llMyAvatarBoxBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatarBoxBuy == null) {
        break missingId;
      }

      id = R.id.refresh_coupon_list;
      TwinklingRefreshLayout refreshCouponList = ViewBindings.findChildViewById(rootView, id);
      if (refreshCouponList == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ViewCouponList1Binding((FrameLayout) rootView, llCouponEmptyCouponList,
          llMyAvatarBoxBuy, refreshCouponList, rvCouponList, tvUse);
    }
    // The id reported is the first one missing in check order. For example, if rv_coupon_list and
    // tv_use are both absent, the message names rv_coupon_list and tv_use is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
