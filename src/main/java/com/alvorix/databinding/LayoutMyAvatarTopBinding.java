/*
 * Gives typed access to the views of the layout_my_avatar_top layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up six required child ids in a
 * fixed order and builds an instance only when all of them resolve. If any lookup fails, bind
 * throws and names the first absent id. The root must be a LinearLayout, because bind casts it to
 * that type.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class LayoutMyAvatarTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyAvatarBoxBuy;

  @NonNull
  public final LinearLayout llMyAvatarBoxNoData;

  @NonNull
  public final TwinklingRefreshLayout refreshMyAvatarBox;

  @NonNull
  public final RecyclerView rvMyAvatarBox;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvWear;

  private LayoutMyAvatarTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyAvatarBoxBuy, @NonNull LinearLayout llMyAvatarBoxNoData,
      @NonNull TwinklingRefreshLayout refreshMyAvatarBox, @NonNull RecyclerView rvMyAvatarBox,
      @NonNull TextView tvNoData, @NonNull TextView tvWear) {
    this.rootView = rootView;
    this.llMyAvatarBoxBuy = llMyAvatarBoxBuy;
    this.llMyAvatarBoxNoData = llMyAvatarBoxNoData;
    this.refreshMyAvatarBox = refreshMyAvatarBox;
    this.rvMyAvatarBox = rvMyAvatarBox;
    this.tvNoData = tvNoData;
    this.tvWear = tvWear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAvatarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAvatarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent still lets the inflater derive layout params for
    // the root. Attaching is done separately below, so bind always receives the inflated root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.layout_my_avatar_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAvatarTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a null result breaks out of this block,
    // id holds exactly the failing one. For example, if only tv_noData is absent, the first four
    // lookups pass and the exception names tv_noData.
    missingId: {
      id = R.id.ll_my_avatar_box_buy;
      LinearLayout llMyAvatarBoxBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatarBoxBuy == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar_box_no_data;
      LinearLayout llMyAvatarBoxNoData = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatarBoxNoData == null) {
        break missingId;
      }

      id = R.id.refresh_my_avatar_box;
      TwinklingRefreshLayout refreshMyAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshMyAvatarBox == null) {
        break missingId;
      }

      id = R.id.rv_my_avatar_box;
      RecyclerView rvMyAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAvatarBox == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      return new LayoutMyAvatarTopBinding((LinearLayout) rootView, llMyAvatarBoxBuy,
          llMyAvatarBoxNoData, refreshMyAvatarBox, rvMyAvatarBox, tvNoData, tvWear);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
