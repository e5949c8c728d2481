/*
 * Holds typed references to the image and two text views of the gift_luck_item layout under a
 * LinearLayout root. Either inflate overload inflates the layout and hands the root to bind, which
 * resolves the three children by id in order and builds the binding only when all of them are
 * present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class GiftLuckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; the binding holds the view and does not load any image into it.
   */
  @NonNull
  public final ImageView imPrize;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeNum;

  private GiftLuckItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imPrize,
      @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeNum) {
    this.rootView = rootView;
    this.imPrize = imPrize;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeNum = tvPrizeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLuckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLuckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the result is the item's own root; the parent, when
    // given, supplies only layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.gift_luck_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLuckItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups go im_prize, tv_prize_name, tv_prize_num, and the first one that returns null is the
    // one reported.
    missingId: {
      id = R.id.im_prize;
      ImageView imPrize = ViewBindings.findChildViewById(rootView, id);
      if (imPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_prize_num;
      TextView tvPrizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new GiftLuckItemBinding((LinearLayout) rootView, imPrize, tvPrizeName, tvPrizeNum);
    }
    // Example: with tv_prize_name absent, id is R.id.tv_prize_name, tv_prize_num is never
    // searched, and its name is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
