/*
 * Binds the item_serial_recharge layout to its two child views, a RecyclerView and a TextView,
 * under a LinearLayout root. inflate builds the view tree and passes the root to bind, which looks
 * up both children by id. bind then either returns a holder that fixes these references once, or
 * throws and names the first view it could not find.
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

public final class ItemSerialRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView giftRecyclerview;

  @NonNull
  public final TextView tvDescribe;

  private ItemSerialRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftRecyclerview, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.giftRecyclerview = giftRecyclerview;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters, so an attachToParent of true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_serial_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.gift_recyclerview;
      RecyclerView giftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast also requires the layout's root to be a
      // LinearLayout.
      return new ItemSerialRechargeBinding((LinearLayout) rootView, giftRecyclerview, tvDescribe);
    }
    // If gift_recyclerview is missing, tv_describe is never looked up, and the message names
    // gift_recyclerview only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
