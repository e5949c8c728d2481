/*
 * Binds the icon_exchange_diamonds layout: a LinearLayout root with a detail text, a back icon, a
 * price RecyclerView, a status bar view and a balance text view. inflate builds the layout and
 * delegates to bind. bind looks up all five children by id in order and throws on the first one
 * missing. The holder fixes all references at construction and never changes them.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class IconExchangeDiamondsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ryPrice;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvBalanceCoin;

  private IconExchangeDiamondsBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull ImageView ivBack, @NonNull RecyclerView ryPrice, @NonNull View statusBarView,
      @NonNull TextView tvBalanceCoin) {
    this.rootView = rootView;
    this.detail = detail;
    this.ivBack = ivBack;
    this.ryPrice = ryPrice;
    this.statusBarView = statusBarView;
    this.tvBalanceCoin = tvBalanceCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconExchangeDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconExchangeDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent is used only for layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.icon_exchange_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconExchangeDiamondsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so breaking out leaves the missing child's id ready for
    // the message below. For example, if ry_price is absent, detail and iv_back are found first,
    // and the exception names ry_price.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ry_price;
      RecyclerView ryPrice = ViewBindings.findChildViewById(rootView, id);
      if (ryPrice == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_balance_coin;
      TextView tvBalanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCoin == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new IconExchangeDiamondsBinding((LinearLayout) rootView, detail, ivBack, ryPrice,
          statusBarView, tvBalanceCoin);
    }
    // Turns the saved id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
