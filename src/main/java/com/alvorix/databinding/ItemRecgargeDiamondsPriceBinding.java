/*
 * Binds the item_recgarge_diamonds_price row to three typed child views and its RelativeLayout
 * root. inflate builds the tree and hands it to bind. bind resolves img_diamonds,
 * tv_diamonds_price and tv_price in that order, and either throws for the first one missing or
 * builds an immutable instance.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemRecgargeDiamondsPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDiamonds;

  @NonNull
  public final TextView tvDiamondsPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private and used only by bind, once all three views are found.
   */
  private ItemRecgargeDiamondsPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDiamonds, @NonNull TextView tvDiamondsPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgDiamonds = imgDiamonds;
    this.tvDiamondsPrice = tvDiamondsPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecgargeDiamondsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only. The explicit addView attaches the root and needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemRecgargeDiamondsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recgarge_diamonds_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecgargeDiamondsPriceBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw; if tv_price alone is missing, the first two checks pass
    // and the message names tv_price.
    missingId: {
      id = R.id.img_diamonds;
      ImageView imgDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_price;
      TextView tvDiamondsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemRecgargeDiamondsPriceBinding((RelativeLayout) rootView, imgDiamonds,
          tvDiamondsPrice, tvPrice);
    }
    // id names the lookup that failed, since every break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
