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

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesCouponListItem;

  @NonNull
  public final TextView tvDiamondsCouponListItem;

  @NonNull
  public final TextView tvRuleCouponListItem;

  @NonNull
  public final TextView tvTimeCouponListItem;

  @NonNull
  public final TextView tvUseCouponListItem;

  @NonNull
  public final TextView tvVolumeUnit;

  private ItemCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesCouponListItem, @NonNull TextView tvDiamondsCouponListItem,
      @NonNull TextView tvRuleCouponListItem, @NonNull TextView tvTimeCouponListItem,
      @NonNull TextView tvUseCouponListItem, @NonNull TextView tvVolumeUnit) {
    // The constructor is private, so outside code gets an instance only through bind or inflate,
    // and bind passes it only views it has already checked for null.
    this.rootView = rootView;
    this.tvDesCouponListItem = tvDesCouponListItem;
    this.tvDiamondsCouponListItem = tvDiamondsCouponListItem;
    this.tvRuleCouponListItem = tvRuleCouponListItem;
    this.tvTimeCouponListItem = tvTimeCouponListItem;
    this.tvUseCouponListItem = tvUseCouponListItem;
    this.tvVolumeUnit = tvVolumeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    // Attaching happens before bind, so when attachToParent is true the row is already in the
    // parent by the time lookups run; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_des_coupon_list_item;
      TextView tvDesCouponListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDesCouponListItem == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_coupon_list_item;
      TextView tvDiamondsCouponListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsCouponListItem == null) {
        break missingId;
      }

      id = R.id.tv_rule_coupon_list_item;
      TextView tvRuleCouponListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleCouponListItem == null) {
        break missingId;
      }

      id = R.id.tv_time_coupon_list_item;
      TextView tvTimeCouponListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCouponListItem == null) {
        break missingId;
      }

      // tv_use_coupon_list_item is the one lookup absent from the checkbox variant of this row; a
      // layout missing it fails here even if the other five are found.
      id = R.id.tv_use_coupon_list_item;
      TextView tvUseCouponListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCouponListItem == null) {
        break missingId;
      }

      id = R.id.tv_volume_unit;
      TextView tvVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeUnit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all six
      // lookups have succeeded.
      return new ItemCouponListBinding((LinearLayout) rootView, tvDesCouponListItem,
          tvDiamondsCouponListItem, tvRuleCouponListItem, tvTimeCouponListItem,
          tvUseCouponListItem, tvVolumeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
