/*
 * Gives typed access to the exchange_detail_dialog layout: a back image, a RecyclerView, a
 * TwinklingRefreshLayout and a title TextView under a LinearLayout root. inflate creates the views
 * and always ends in bind, which finds each child by id and builds the binding only when all four
 * exist. Callers can also call bind directly on a view that was inflated elsewhere, as long as its
 * root is a LinearLayout.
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
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ExchangeDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvExchangeDetail;

  @NonNull
  public final TwinklingRefreshLayout trRefresh;

  @NonNull
  public final TextView tvTitle;

  private ExchangeDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvExchangeDetail, @NonNull TwinklingRefreshLayout trRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvExchangeDetail = rvExchangeDetail;
    this.trRefresh = trRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides ViewBinding.getRoot with a narrower return type, so callers get a LinearLayout
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ExchangeDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when parent is given, so parent only supplies layout
    // params; attaching is a separate step.
    View root = inflater.inflate(R.layout.exchange_detail_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeDetailDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block, so later lookups never run and the constructor
    // is reached only when all four views are present.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_exchange_detail;
      RecyclerView rvExchangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeDetail == null) {
        break missingId;
      }

      id = R.id.tr_refresh;
      TwinklingRefreshLayout trRefresh = ViewBindings.findChildViewById(rootView, id);
      if (trRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExchangeDetailDialogBinding((LinearLayout) rootView, ivBack, rvExchangeDetail,
          trRefresh, tvTitle);
    }
    // getResourceName gives the name in package:type/entry form, so a missing title yields a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
