/*
 * Binds the change_coin_item layout: a FrameLayout root holding a LinearLayout and two TextViews,
 * tvCoin and tvNum, all required. bind checks them in the order layout_view, tv_coin, tv_num, and
 * returns the binding only when all three are present. The first absent one stops the search and
 * is named in a NullPointerException. Both inflate overloads produce the root and pass it to bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ChangeCoinItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNum;

  private ChangeCoinItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutView,
      @NonNull TextView tvCoin, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.tvCoin = tvCoin;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so a true value with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.change_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCoinItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.layout_view;
      LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the error path sees the id of the view that
      // failed.
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a FrameLayout.
      return new ChangeCoinItemBinding((FrameLayout) rootView, layoutView, tvCoin, tvNum);
    }
    // The resource name makes the message readable, for example naming tv_num when only the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
