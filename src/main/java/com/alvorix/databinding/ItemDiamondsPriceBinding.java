/*
 * Binds the views of the item_diamonds_price layout, whose root is a RelativeLayout, to typed
 * final fields: one image, one linear container and three text views. Callers either inflate the
 * layout through inflate, which then calls bind, or pass an existing root to bind. bind accepts
 * the root only after all five children are found under it; otherwise it throws, naming the first
 * missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemDiamondsPriceBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because the layout's root is that type; getRoot narrows its return type
   * to match, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDiamonds;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvDiamondsPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSendNumber;

  private ItemDiamondsPriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDiamonds,
      @NonNull LinearLayout priceLayout, @NonNull TextView tvDiamondsPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSendNumber) {
    this.rootView = rootView;
    this.imgDiamonds = imgDiamonds;
    this.priceLayout = priceLayout;
    this.tvDiamondsPrice = tvDiamondsPrice;
    this.tvPrice = tvPrice;
    this.tvSendNumber = tvSendNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from the
    // parent while bind still receives the root itself.
    View root = inflater.inflate(R.layout.item_diamonds_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondsPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks out of the block before any further lookup, so later children are
    // never searched once one is missing.
    missingId: {
      id = R.id.img_diamonds;
      ImageView imgDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamonds == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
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

      id = R.id.tv_send_number;
      TextView tvSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has a different type would fail
      // here with ClassCastException.
      return new ItemDiamondsPriceBinding((RelativeLayout) rootView, imgDiamonds, priceLayout,
          tvDiamondsPrice, tvPrice, tvSendNumber);
    }
    // id was last set just before the failed lookup, so the name reported matches the view that is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
