/*
 * Binds the singer_order_list_item layout: a RelativeLayout root with two Buttons, a
 * RoundImageView and five TextViews. The inflate overloads inflate the layout and then call bind,
 * which looks up each of the eight children by id in a fixed order. If every lookup succeeds, the
 * private constructor stores the views in final fields. The first failed lookup aborts with a
 * NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class SingerOrderListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btReceiveOrder;

  @NonNull
  public final Button btRefundOrder;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private SingerOrderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btReceiveOrder, @NonNull Button btRefundOrder,
      @NonNull RoundImageView ivCover, @NonNull TextView tvAmount, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btReceiveOrder = btReceiveOrder;
    this.btRefundOrder = btRefundOrder;
    this.ivCover = ivCover;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingerOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingerOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself while still taking layout
    // params from parent. Attaching, when asked for, happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.singer_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingerOrderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The order is bt_receive_order, bt_refund_order, iv_cover, then the TextViews. If, say,
    // iv_cover and tv_time are both absent, the break at iv_cover leaves id there and tv_time is
    // never looked up.
    missingId: {
      id = R.id.bt_receive_order;
      Button btReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (btReceiveOrder == null) {
        break missingId;
      }

      id = R.id.bt_refund_order;
      Button btRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (btRefundOrder == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout root is a RelativeLayout.
      return new SingerOrderListItemBinding((RelativeLayout) rootView, btReceiveOrder,
          btRefundOrder, ivCover, tvAmount, tvDesc, tvName, tvNumber, tvTime);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
