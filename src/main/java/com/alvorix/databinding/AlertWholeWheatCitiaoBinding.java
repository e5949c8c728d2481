/*
 * Provides typed access to the twelve required views of the alert_whole_wheat_citiao layout under
 * a RelativeLayout root. Among them are a ViewPager, a RecyclerView, a CircleDotView, a
 * FrameLayout and a nested RelativeLayout. inflate builds the tree and passes it to bind, which
 * resolves the ids in a fixed order. bind constructs the binding only when all twelve are found,
 * and otherwise throws naming the first missing id. The binding sets up no adapters or listeners,
 * so callers wire the ViewPager, RecyclerView and CircleDotView themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.widget.CircleDotView;

public final class AlertWholeWheatCitiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The found view reaches this type through findChildViewById's generic return, so a view of
   * another class under dotView_gfit fails with ClassCastException at that assignment in bind.
   */
  @NonNull
  public final CircleDotView dotViewGfit;

  @NonNull
  public final ImageView imgDelect;

  /**
   * A RelativeLayout nested under the RelativeLayout root, held separately from rootView.
   */
  @NonNull
  public final RelativeLayout llCnayu;

  @NonNull
  public final FrameLayout llLint;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvDetailsRank;

  @NonNull
  public final TextView tvNumberPeople;

  @NonNull
  public final TextView tvPriceR;

  @NonNull
  public final TextView tvQua;

  @NonNull
  public final TextView tvShowPeople;

  @NonNull
  public final TextView tvWholeWheat;

  /**
   * The binding leaves this ViewPager without an adapter; the caller supplies one.
   */
  @NonNull
  public final ViewPager vpGift;

  private AlertWholeWheatCitiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleDotView dotViewGfit, @NonNull ImageView imgDelect,
      @NonNull RelativeLayout llCnayu, @NonNull FrameLayout llLint, @NonNull RecyclerView rvUser,
      @NonNull TextView tvDetailsRank, @NonNull TextView tvNumberPeople,
      @NonNull TextView tvPriceR, @NonNull TextView tvQua, @NonNull TextView tvShowPeople,
      @NonNull TextView tvWholeWheat, @NonNull ViewPager vpGift) {
    this.rootView = rootView;
    this.dotViewGfit = dotViewGfit;
    this.imgDelect = imgDelect;
    this.llCnayu = llCnayu;
    this.llLint = llLint;
    this.rvUser = rvUser;
    this.tvDetailsRank = tvDetailsRank;
    this.tvNumberPeople = tvNumberPeople;
    this.tvPriceR = tvPriceR;
    this.tvQua = tvQua;
    this.tvShowPeople = tvShowPeople;
    this.tvWholeWheat = tvWholeWheat;
    this.vpGift = vpGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWholeWheatCitiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWholeWheatCitiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the root is
    // added afterwards, so the method still returns the layout root.
    View root = inflater.inflate(R.layout.alert_whole_wheat_citiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWholeWheatCitiaoBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups, each guarded by the same break; their order decides which id is reported
    // when several are missing. For example, if vp_gift and ll_lint are both missing, ll_lint is
    // reported because it is searched fourth.
    missingId: {
      id = R.id.dotView_gfit;
      CircleDotView dotViewGfit = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfit == null) {
        break missingId;
      }

      id = R.id.img_delect;
      ImageView imgDelect = ViewBindings.findChildViewById(rootView, id);
      if (imgDelect == null) {
        break missingId;
      }

      id = R.id.ll_cnayu;
      RelativeLayout llCnayu = ViewBindings.findChildViewById(rootView, id);
      if (llCnayu == null) {
        break missingId;
      }

      id = R.id.ll_lint;
      FrameLayout llLint = ViewBindings.findChildViewById(rootView, id);
      if (llLint == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_details_rank;
      TextView tvDetailsRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsRank == null) {
        break missingId;
      }

      id = R.id.tv_number_people;
      TextView tvNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPeople == null) {
        break missingId;
      }

      id = R.id.tv_price_r;
      TextView tvPriceR = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceR == null) {
        break missingId;
      }

      id = R.id.tv_qua;
      TextView tvQua = ViewBindings.findChildViewById(rootView, id);
      if (tvQua == null) {
        break missingId;
      }

      id = R.id.tv_show_people;
      TextView tvShowPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPeople == null) {
        break missingId;
      }

      id = R.id.tv_whole_wheat;
      TextView tvWholeWheat = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeWheat == null) {
        break missingId;
      }

      id = R.id.vp_gift;
      ViewPager vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      // Only reached after all twelve checks pass; the root cast requires the layout's top element
      // to be a RelativeLayout.
      return new AlertWholeWheatCitiaoBinding((RelativeLayout) rootView, dotViewGfit, imgDelect,
          llCnayu, llLint, rvUser, tvDetailsRank, tvNumberPeople, tvPriceR, tvQua, tvShowPeople,
          tvWholeWheat, vpGift);
    }
    // getResourceName maps the id back to a package:id/name string for the message, and raises its
    // own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
