/*
 * Holds the views of the alert_singer_detail layout: a Button, two ImageViews and six TextViews
 * under a LinearLayout root. A binding is created either through inflate and then bind, or by
 * calling bind alone on an existing root. bind checks all nine ids one after another and either
 * returns a fully populated binding or throws, so no field of a returned instance is null. Callers
 * fill in the views and handle clicks themselves.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class AlertSingerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding attaches no click listener here; the caller sets one on this Button.
   */
  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private AlertSingerDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull ImageView ivHeadimg, @NonNull ImageView ivSex, @NonNull TextView tvAge,
      @NonNull TextView tvCost, @NonNull TextView tvFuwu, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivHeadimg = ivHeadimg;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvCost = tvCost;
    this.tvFuwu = tvFuwu;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSingerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSingerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed; the parent argument only shapes the layout params of the
    // inflated root.
    View root = inflater.inflate(R.layout.alert_singer_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSingerDetailBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups follow the order of the constructor parameters; each one overwrites id
    // before searching so the failure path knows which view was missing.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      ImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_fuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All nine views were found, so every field is set from a non-null value.
      return new AlertSingerDetailBinding((LinearLayout) rootView, btOk, ivHeadimg, ivSex, tvAge,
          tvCost, tvFuwu, tvName, tvNum, tvTime);
    }
    // For example, with bt_ok through tv_num present and tv_time missing, the sequence reaches the
    // last check, id equals R.id.tv_time, and the exception message ends with tv_time's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
