/*
 * Binds the item_bankcard_list layout, whose root is a LinearLayout, to four typed child views: a
 * checkbox, an icon and two texts. Each inflate call inflates and then calls bind. bind looks up
 * the ids in a fixed order and either builds the binding or throws for the first absent one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemBankcardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDesc;

  private ItemBankcardListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCard,
      @NonNull ImageView ivIcon, @NonNull TextView tvBankName, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.cbCard = cbCard;
    this.ivIcon = ivIcon;
    this.tvBankName = tvBankName;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and an
    // explicit addView follows when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bankcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankcardListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Order matters only for the error. If cb_card and tv_desc are both absent, cb_card is
      // reported.
      id = R.id.cb_card;
      CheckBox cbCard = ViewBindings.findChildViewById(rootView, id);
      if (cbCard == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all four lookups have succeeded.
      return new ItemBankcardListBinding((LinearLayout) rootView, cbCard, ivIcon, tvBankName,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
