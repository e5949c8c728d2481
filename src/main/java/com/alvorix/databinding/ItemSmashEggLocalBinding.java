/*
 * Binds the item_smash_egg_local layout, a LinearLayout root holding a CircleImageView and a
 * TextView. inflate creates the layout and passes its root to bind. bind needs both children
 * present and otherwise throws a NullPointerException naming the first one absent.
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
import com.alvorix.widget.CircleImageView;

public final class ItemSmashEggLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivGiftItemSmashEggLocal;

  @NonNull
  public final TextView tvGiftItemSmashEggLocal;

  private ItemSmashEggLocalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivGiftItemSmashEggLocal,
      @NonNull TextView tvGiftItemSmashEggLocal) {
    this.rootView = rootView;
    this.ivGiftItemSmashEggLocal = ivGiftItemSmashEggLocal;
    this.tvGiftItemSmashEggLocal = tvGiftItemSmashEggLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmashEggLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmashEggLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by addView solely when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_smash_egg_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmashEggLocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gift_item_smash_egg_local;
      // The generic lookup casts to CircleImageView, so a view of another type under this id
      // throws ClassCastException rather than taking the missing-view path.
      CircleImageView ivGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftItemSmashEggLocal == null) {
        break missingId;
      }

      id = R.id.tv_gift_item_smash_egg_local;
      TextView tvGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftItemSmashEggLocal == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ItemSmashEggLocalBinding((LinearLayout) rootView, ivGiftItemSmashEggLocal,
          tvGiftItemSmashEggLocal);
    }
    // If only tv_gift_item_smash_egg_local is missing, the icon lookup succeeds and id here is
    // R.id.tv_gift_item_smash_egg_local, which getResourceName turns into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
