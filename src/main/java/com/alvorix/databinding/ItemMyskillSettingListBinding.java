/*
 * Binds the item_myskill_setting_list layout to a holder with one public final field per view; its
 * LinearLayout root contains two nested LinearLayouts, a ToggleButton and four text views. The
 * inflate overloads create the tree and defer to bind, which fetches all seven children by ID in
 * order and stops at the first that is absent. A failed lookup ends in an exception, never a
 * partial binding, and a successful one builds the holder.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemMyskillSettingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemMsg;

  @NonNull
  public final LinearLayout llItemPrice;

  @NonNull
  public final ToggleButton tbState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMsg;

  private ItemMyskillSettingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMsg, @NonNull LinearLayout llItemPrice,
      @NonNull ToggleButton tbState, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceMsg) {
    this.rootView = rootView;
    this.llItemMsg = llItemMsg;
    this.llItemPrice = llItemPrice;
    this.tbState = tbState;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceMsg = tvPriceMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyskillSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyskillSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape the root's LayoutParams; passing attach as false makes the
    // inflater return the new root instead of parent, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_myskill_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyskillSettingListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ll_item_msg;
      LinearLayout llItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llItemMsg == null) {
        break missingId;
      }

      id = R.id.ll_item_price;
      LinearLayout llItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (llItemPrice == null) {
        break missingId;
      }

      id = R.id.tb_state;
      ToggleButton tbState = ViewBindings.findChildViewById(rootView, id);
      if (tbState == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceMsg;
      TextView tvPriceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMsg == null) {
        break missingId;
      }

      // Each reference passed here was checked for null above, so the @NonNull fields hold; the
      // cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemMyskillSettingListBinding((LinearLayout) rootView, llItemMsg, llItemPrice,
          tbState, tvDesc, tvName, tvPrice, tvPriceMsg);
    }
    // getResourceName turns the numeric ID into its package:type/name string so the message names
    // the view, for example the tb_state entry when the ToggleButton is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
