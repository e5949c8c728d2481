/*
 * Binds the item_add_bank_list layout, a RelativeLayout root holding an ImageView and a TextView.
 * Callers inflate a fresh tree or pass an existing one to bind. bind finds both children by id and
 * either returns a binding with both fields set or throws, naming the absent id.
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

public final class ItemAddBankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddBankItem;

  @NonNull
  public final TextView tvAddBankNameItem;

  /**
   * Private: instances come only from bind, after both views have been found.
   */
  private ItemAddBankListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddBankItem,
      @NonNull TextView tvAddBankNameItem) {
    this.rootView = rootView;
    this.ivAddBankItem = ivAddBankItem;
    this.tvAddBankNameItem = tvAddBankNameItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_add_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBankListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The image is checked before the text, so if both are missing the exception names
      // iv_add_bank_item.
      id = R.id.iv_add_bank_item;
      ImageView ivAddBankItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBankItem == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_name_item;
      TextView tvAddBankNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankNameItem == null) {
        break missingId;
      }

      // Requires a RelativeLayout at the top of the layout; any other type fails the cast with
      // ClassCastException.
      return new ItemAddBankListBinding((RelativeLayout) rootView, ivAddBankItem, tvAddBankNameItem);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
