/*
 * Binds the alert_popwind_whole_wheat_citiao layout, rooted in a RelativeLayout, to typed fields
 * for its six required views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind directly. Both routes end in bind, which
 * resolves imgDelect, ryPeople and four TextViews in that order and throws on the first missing
 * one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class AlertPopwindWholeWheatCitiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelect;

  /**
   * The binding only exposes this RecyclerView; its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView ryPeople;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQua;

  @NonNull
  public final TextView tvShowPeople;

  @NonNull
  public final TextView tvWholeWheat;

  private AlertPopwindWholeWheatCitiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelect, @NonNull RecyclerView ryPeople, @NonNull TextView tvNumber,
      @NonNull TextView tvQua, @NonNull TextView tvShowPeople, @NonNull TextView tvWholeWheat) {
    this.rootView = rootView;
    this.imgDelect = imgDelect;
    this.ryPeople = ryPeople;
    this.tvNumber = tvNumber;
    this.tvQua = tvQua;
    this.tvShowPeople = tvShowPeople;
    this.tvWholeWheat = tvWholeWheat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPopwindWholeWheatCitiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPopwindWholeWheatCitiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; when attachToParent is true the view is added
    // afterwards with addView, which appends it as the parent's last child.
    View root = inflater.inflate(R.layout.alert_popwind_whole_wheat_citiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPopwindWholeWheatCitiaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so a layout missing both tv_qua
    // and tv_whole_wheat reports only tv_qua.
    missingId: {
      id = R.id.img_delect;
      ImageView imgDelect = ViewBindings.findChildViewById(rootView, id);
      if (imgDelect == null) {
        break missingId;
      }

      id = R.id.ry_people;
      RecyclerView ryPeople = ViewBindings.findChildViewById(rootView, id);
      if (ryPeople == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // The RelativeLayout cast assumes bind received this layout's own root; passing any other
      // view fails either here or in the lookups above.
      return new AlertPopwindWholeWheatCitiaoBinding((RelativeLayout) rootView, imgDelect, ryPeople,
          tvNumber, tvQua, tvShowPeople, tvWholeWheat);
    }
    // The numeric id is turned back into its resource name so the exception text is readable, for
    // example ending in id/tv_number when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
