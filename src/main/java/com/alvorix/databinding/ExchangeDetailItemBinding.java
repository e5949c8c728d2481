/*
 * Wraps the exchange_detail_item layout, a RelativeLayout holding three TextViews that are found
 * by id and kept in final fields. inflate and bind behave as in the other bindings: inflate
 * creates the root and hands it to bind, and bind fails fast on the first missing view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ExchangeDetailItemBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalShell;

  /**
   * The three TextView parameters are positional and share a type, so the order at the call in
   * bind must match this signature.
   */
  private ExchangeDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvGiftNum,
      @NonNull TextView tvTime, @NonNull TextView tvTotalShell) {
    this.rootView = rootView;
    this.tvGiftNum = tvGiftNum;
    this.tvTime = tvTime;
    this.tvTotalShell = tvTotalShell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null, the root's layout params are built for that parent even though it is
    // not attached yet.
    View root = inflater.inflate(R.layout.exchange_detail_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeDetailItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // If both tv_time and tv_total_shell are missing, only tv_time is reported, because the block
    // is left at the first null.
    missingId: {
      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_shell;
      TextView tvTotalShell = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShell == null) {
        break missingId;
      }

      return new ExchangeDetailItemBinding((RelativeLayout) rootView, tvGiftNum, tvTime,
          tvTotalShell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
