/*
 * Connects the exchange_detail_dialog2 layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up six required child views by id and hands them, with the
 * root, to the private constructor. All fields are final and set once, so a returned binding
 * always holds every view; a missing view makes bind throw a NullPointerException naming the
 * absent id.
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

public final class ExchangeDetailDialog2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts whatever view it receives to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvExchangeDetail;

  @NonNull
  public final TwinklingRefreshLayout trRefresh;

  @NonNull
  public final TextView tvHammerNum;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup returned non-null. The three TextView parameters
   * share a type, so swapping two of them at the call still compiles but binds the wrong views.
   */
  private ExchangeDetailDialog2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvExchangeDetail, @NonNull TwinklingRefreshLayout trRefresh,
      @NonNull TextView tvHammerNum, @NonNull TextView tvKeyNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvExchangeDetail = rvExchangeDetail;
    this.trRefresh = trRefresh;
    this.tvHammerNum = tvHammerNum;
    this.tvKeyNum = tvKeyNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeDetailDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeDetailDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from parent
    // while returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.exchange_detail_dialog2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeDetailDialog2Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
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

      id = R.id.tv_hammer_num;
      TextView tvHammerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHammerNum == null) {
        break missingId;
      }

      id = R.id.tv_key_num;
      TextView tvKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExchangeDetailDialog2Binding((LinearLayout) rootView, ivBack, rvExchangeDetail,
          trRefresh, tvHammerNum, tvKeyNum, tvTitle);
    }
    // Reached only through a break, so id holds the first lookup that failed, for example
    // R.id.tv_hammer_num when that view is absent. The label and this String share a name, which
    // Java allows because labels are kept apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
