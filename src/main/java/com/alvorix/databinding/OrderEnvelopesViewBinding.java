/*
 * Binds the order_envelopes_view layout, a LinearLayout root holding a refresh layout and a
 * RecyclerView, to two typed fields. inflate creates the tree and passes it to bind. bind finds
 * both children, or throws, before the private constructor runs.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class OrderEnvelopesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout orderRefresh;

  @NonNull
  public final RecyclerView rvOrderEnvelopes;

  private OrderEnvelopesViewBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout orderRefresh, @NonNull RecyclerView rvOrderEnvelopes) {
    this.rootView = rootView;
    this.orderRefresh = orderRefresh;
    this.rvOrderEnvelopes = rvOrderEnvelopes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEnvelopesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEnvelopesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout root itself. Attaching, if asked for, happens
    // in the next step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.order_envelopes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEnvelopesViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // order_refresh is checked before rv_order_envelopes. If both are missing, the error names
      // only order_refresh.
      id = R.id.order_refresh;
      TwinklingRefreshLayout orderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (orderRefresh == null) {
        break missingId;
      }

      id = R.id.rv_order_envelopes;
      RecyclerView rvOrderEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderEnvelopes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderEnvelopesViewBinding((LinearLayout) rootView, orderRefresh, rvOrderEnvelopes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
