/*
 * Binds the item_fuwu_order layout, whose RelativeLayout root holds a radio button and a text
 * view. inflate loads the layout and passes it to bind. bind looks up both children by ID in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemFuwuOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbFuwu;

  @NonNull
  public final TextView tvName;

  private ItemFuwuOrderBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbFuwu,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rbFuwu = rbFuwu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuwuOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuwuOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params here. Attaching happens separately, so a null
    // parent is fine while attachToParent is false.
    View root = inflater.inflate(R.layout.item_fuwu_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuwuOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rb_fuwu is checked before tv_name, so if both are missing only rb_fuwu appears in the
    // exception.
    missingId: {
      id = R.id.rb_fuwu;
      RadioButton rbFuwu = ViewBindings.findChildViewById(rootView, id);
      if (rbFuwu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemFuwuOrderBinding((RelativeLayout) rootView, rbFuwu, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
