/*
 * Binds the item_hb_detail_list layout to typed public fields under a LinearLayout root. A caller
 * either inflates the layout through an inflate overload or passes an already inflated root to
 * bind. Both paths end in bind, which looks up seven child views by id and builds the object only
 * if every one of them exists.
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
import com.alvorix.widget.RoundImageView;

public final class ItemHbDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final LinearLayout llBest;

  @NonNull
  public final LinearLayout llayCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes in views that were all found; none of
   * these fields can then be null.
   */
  private ItemHbDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBest,
      @NonNull RoundImageView ivIcon, @NonNull LinearLayout llBest, @NonNull LinearLayout llayCoin,
      @NonNull TextView tvCoin, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBest = ivBest;
    this.ivIcon = ivIcon;
    this.llBest = llBest;
    this.llayCoin = llayCoin;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters and the call returns the
    // item root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_hb_detail_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_best;
      ImageView ivBest = ViewBindings.findChildViewById(rootView, id);
      if (ivBest == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_best;
      LinearLayout llBest = ViewBindings.findChildViewById(rootView, id);
      if (llBest == null) {
        break missingId;
      }

      id = R.id.llay_coin;
      LinearLayout llayCoin = ViewBindings.findChildViewById(rootView, id);
      if (llayCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast needs rootView to be a
      // LinearLayout, or it throws ClassCastException.
      return new ItemHbDetailListBinding((LinearLayout) rootView, ivBest, ivIcon, llBest, llayCoin,
          tvCoin, tvName, tvTime);
    }
    // For example, if tv_coin is absent, id still holds R.id.tv_coin, so the message carries that
    // resource's name, ending in id/tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
