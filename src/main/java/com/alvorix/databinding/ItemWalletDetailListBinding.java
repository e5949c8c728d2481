/*
 * Binds the item_wallet_detail_list layout, a LinearLayout root with four TextViews, to typed
 * fields. Either inflate overload builds the tree and calls bind. bind finds the children in the
 * order desc, name, price, time and returns a binding only if all four exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemWalletDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four children share the TextView type. The constructor and bind must therefore keep them
   * in matching order, because the compiler cannot catch a swap.
   */
  @NonNull
  public final TextView tvWalletDetailDesc;

  @NonNull
  public final TextView tvWalletDetailName;

  @NonNull
  public final TextView tvWalletDetailPrice;

  @NonNull
  public final TextView tvWalletDetailTime;

  private ItemWalletDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWalletDetailDesc, @NonNull TextView tvWalletDetailName,
      @NonNull TextView tvWalletDetailPrice, @NonNull TextView tvWalletDetailTime) {
    this.rootView = rootView;
    this.tvWalletDetailDesc = tvWalletDetailDesc;
    this.tvWalletDetailName = tvWalletDetailName;
    this.tvWalletDetailPrice = tvWalletDetailPrice;
    this.tvWalletDetailTime = tvWalletDetailTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies its layout params while keeping the
    // view detached. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wallet_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDetailListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // If tv_wallet_detail_desc is absent, the break leaves id pointing at it, and no later child
      // is looked up.
      id = R.id.tv_wallet_detail_desc;
      TextView tvWalletDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_wallet_detail_name;
      TextView tvWalletDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDetailName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_detail_price;
      TextView tvWalletDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_wallet_detail_time;
      TextView tvWalletDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletDetailTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws a ClassCastException
      // here, even when all four children were found.
      return new ItemWalletDetailListBinding((LinearLayout) rootView, tvWalletDetailDesc,
          tvWalletDetailName, tvWalletDetailPrice, tvWalletDetailTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
