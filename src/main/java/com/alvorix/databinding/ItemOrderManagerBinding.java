/*
 * Binds the item_order_manager layout to thirteen required child views, looked up by id in a fixed
 * order. The inflate overloads produce the root view, and bind locates each child before the
 * private constructor stores them beside the root. Callers then read the views from public final
 * fields, typed as the classes bind expects, such as CheckBox, RelativeLayout and the custom
 * RoundImageView and MyFlowLayout. When a lookup returns null, bind stops at that view and throws
 * a NullPointerException naming its resource, so no partly filled binding is returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.MyFlowLayout;
import com.alvorix.widget.RoundImageView;

public final class ItemOrderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final MyFlowLayout mFlowLayout;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus all thirteen views in the order bind looks them up; it is private, so the
   * only way to build one is through bind.
   */
  private ItemOrderManagerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RoundImageView ivCover, @NonNull MyFlowLayout mFlowLayout,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvState,
      @NonNull TextView tvState1, @NonNull TextView tvState2, @NonNull TextView tvState3,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivCover = ivCover;
    this.mFlowLayout = mFlowLayout;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and the root gets no layout
    // params supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back for bind; passing parent still
    // lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.item_order_manager, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManagerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported; if both tv_state1 and tv_time are absent, the message names tv_state1.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.mFlowLayout;
      MyFlowLayout mFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state3;
      TextView tvState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other class, after
      // all thirteen lookups have passed.
      return new ItemOrderManagerBinding((LinearLayout) rootView, checkBox, ivCover, mFlowLayout,
          rlItem, tvAmount, tvDesc, tvName, tvNumber, tvState, tvState1, tvState2, tvState3, tvTime);
    }
    // id still holds the failed lookup when control arrives here; getResourceName turns it into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
