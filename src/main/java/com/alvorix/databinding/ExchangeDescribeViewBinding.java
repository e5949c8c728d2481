/*
 * Holds the exchange_describe_view tree: a RelativeLayout root and the ImageView
 * im_describe_exchange. inflate builds the tree and hands it to bind. bind either returns a holder
 * with that ImageView or throws a NullPointerException naming im_describe_exchange.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ExchangeDescribeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imDescribeExchange;

  private ExchangeDescribeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imDescribeExchange) {
    this.rootView = rootView;
    this.imDescribeExchange = imDescribeExchange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeDescribeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDescribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the root is added exactly once. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exchange_describe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeDescribeViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.im_describe_exchange;
      ImageView imDescribeExchange = ViewBindings.findChildViewById(rootView, id);
      if (imDescribeExchange == null) {
        break missingId;
      }

      // Each call builds a new holder, so binding the same view twice gives two holders over the
      // same widgets.
      return new ExchangeDescribeViewBinding((RelativeLayout) rootView, imDescribeExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
