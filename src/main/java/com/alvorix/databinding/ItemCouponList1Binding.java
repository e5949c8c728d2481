package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemCouponList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheckbox;

  @NonNull
  public final TextView tvDesCouponListItem;

  @NonNull
  public final TextView tvDiamondsCouponListItem;

  @NonNull
  public final TextView tvRuleCouponListItem;

  @NonNull
  public final TextView tvTimeCouponListItem;

  @NonNull
  public final TextView tvVolumeUnit;

  private ItemCouponList1Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemCheckbox,
      @NonNull TextView tvDesCouponListItem, @NonNull TextView tvDiamondsCouponListItem,
      @NonNull TextView tvRuleCouponListItem, @NonNull TextView tvTimeCouponListItem,
      @NonNull TextView tvVolumeUnit) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.tvDesCouponListItem = tvDesCouponListItem;
    this.tvDiamondsCouponListItem = tvDiamondsCouponListItem;
    this.tvRuleCouponListItem = tvRuleCouponListItem;
    this.tvTimeCouponListItem = tvTimeCouponListItem;
    this.tvVolumeUnit = tvVolumeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponList1Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives a detached root, for callers that attach or measure the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponList1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only that one id is reported
    // even when several are absent; the search covers the views below the root, and the root's own
    // id is not matched.
    missingId: {
      id = R.id.item_checkbox;
      ImageView itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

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

      id = R.id.tv_volume_unit;
      TextView tvVolumeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeUnit == null) {
        break missingId;
      }

      return new ItemCouponList1Binding((LinearLayout) rootView, itemCheckbox, tvDesCouponListItem,
          tvDiamondsCouponListItem, tvRuleCouponListItem, tvTimeCouponListItem, tvVolumeUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
