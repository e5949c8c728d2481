/*
 * Binds the item_msg_shopping layout, giving typed access to its root LinearLayout, one ImageView
 * and four TextViews. Both inflate overloads build the tree from the layout and pass the result to
 * bind. bind resolves the five children in declaration order and throws a NullPointerException
 * carrying the resource name of the first absent one.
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

public final class ItemMsgShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkillIcon;

  @NonNull
  public final TextView tvShoppingName;

  @NonNull
  public final TextView tvSkillMsg;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvWantOrder;

  private ItemMsgShoppingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkillIcon,
      @NonNull TextView tvShoppingName, @NonNull TextView tvSkillMsg, @NonNull TextView tvSkillPrice,
      @NonNull TextView tvWantOrder) {
    this.rootView = rootView;
    this.ivSkillIcon = ivSkillIcon;
    this.tvShoppingName = tvShoppingName;
    this.tvSkillMsg = tvSkillMsg;
    this.tvSkillPrice = tvSkillPrice;
    this.tvWantOrder = tvWantOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root layout_ attributes are not applied, which can
    // change how the row sizes once placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here, and attachToParent true with a null parent
    // makes the addView call below throw.
    View root = inflater.inflate(R.layout.item_msg_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgShoppingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if iv_skill_icon and tv_shopping_name are found but tv_skill_msg is not, the
    // remaining two lookups are skipped and the error names tv_skill_msg.
    missingId: {
      id = R.id.iv_skill_icon;
      ImageView ivSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillIcon == null) {
        break missingId;
      }

      id = R.id.tv_shopping_name;
      TextView tvShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingName == null) {
        break missingId;
      }

      id = R.id.tv_skill_msg;
      TextView tvSkillMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillMsg == null) {
        break missingId;
      }

      id = R.id.tv_skill_price;
      TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      id = R.id.tv_want_order;
      TextView tvWantOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWantOrder == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout makes this cast throw ClassCastException, which is
      // only reached after all five children were found.
      return new ItemMsgShoppingBinding((LinearLayout) rootView, ivSkillIcon, tvShoppingName,
          tvSkillMsg, tvSkillPrice, tvWantOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message identifies the layout entry
    // that lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
