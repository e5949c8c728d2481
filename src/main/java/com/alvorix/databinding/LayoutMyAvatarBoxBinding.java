/*
 * Gives callers typed access to eight required child views of layout_my_avatar_box under a
 * LinearLayout root: two LinearLayouts, a TwinklingRefreshLayout, a RecyclerView and four
 * TextViews. Both inflate overloads pass the inflated root to bind, which looks the ids up in
 * field order and either builds the instance with all eight or throws naming the first that is
 * missing.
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
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class LayoutMyAvatarBoxBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
   * the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyAvatarBoxBuy;

  @NonNull
  public final LinearLayout llMyAvatarBoxNoData;

  @NonNull
  public final TwinklingRefreshLayout refreshMyAvatarBox;

  @NonNull
  public final RecyclerView rvMyAvatarBox;

  @NonNull
  public final TextView tvMyAvatarBoxPriceBuy;

  @NonNull
  public final TextView tvMyAvatarBoxPriceOne;

  @NonNull
  public final TextView tvMyAvatarBoxPriceTwo;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so bind is the only caller and no field can be null; several parameters share a type,
   * so a swapped argument would still compile.
   */
  private LayoutMyAvatarBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyAvatarBoxBuy, @NonNull LinearLayout llMyAvatarBoxNoData,
      @NonNull TwinklingRefreshLayout refreshMyAvatarBox, @NonNull RecyclerView rvMyAvatarBox,
      @NonNull TextView tvMyAvatarBoxPriceBuy, @NonNull TextView tvMyAvatarBoxPriceOne,
      @NonNull TextView tvMyAvatarBoxPriceTwo, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.llMyAvatarBoxBuy = llMyAvatarBoxBuy;
    this.llMyAvatarBoxNoData = llMyAvatarBoxNoData;
    this.refreshMyAvatarBox = refreshMyAvatarBox;
    this.rvMyAvatarBox = rvMyAvatarBox;
    this.tvMyAvatarBoxPriceBuy = tvMyAvatarBoxPriceBuy;
    this.tvMyAvatarBoxPriceOne = tvMyAvatarBoxPriceOne;
    this.tvMyAvatarBoxPriceTwo = tvMyAvatarBoxPriceTwo;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no parent to resolve its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAvatarBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind needs rather than the parent;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_avatar_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAvatarBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; a null result breaks out of the block with id still naming
    // that view, so later lookups are skipped and only the first missing id is reported.
    missingId: {
      id = R.id.ll_my_avatar_box_buy;
      LinearLayout llMyAvatarBoxBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatarBoxBuy == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar_box_no_data;
      LinearLayout llMyAvatarBoxNoData = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatarBoxNoData == null) {
        break missingId;
      }

      id = R.id.refresh_my_avatar_box;
      // A view with this id that is not a TwinklingRefreshLayout throws ClassCastException at this
      // assignment rather than breaking out.
      TwinklingRefreshLayout refreshMyAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshMyAvatarBox == null) {
        break missingId;
      }

      id = R.id.rv_my_avatar_box;
      RecyclerView rvMyAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAvatarBox == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_price_buy;
      TextView tvMyAvatarBoxPriceBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxPriceBuy == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_price_one;
      TextView tvMyAvatarBoxPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_my_avatar_box_price_two;
      TextView tvMyAvatarBoxPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarBoxPriceTwo == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutMyAvatarBoxBinding((LinearLayout) rootView, llMyAvatarBoxBuy,
          llMyAvatarBoxNoData, refreshMyAvatarBox, rvMyAvatarBox, tvMyAvatarBoxPriceBuy,
          tvMyAvatarBoxPriceOne, tvMyAvatarBoxPriceTwo, tvNoData);
    }
    // Example: "Missing required view with ID: com.alvorix:id/tv_noData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
