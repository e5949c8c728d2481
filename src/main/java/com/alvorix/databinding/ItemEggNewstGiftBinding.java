/*
 * Binds the item_egg_newst_gift layout: a LinearLayout root holding an ImageView, a LinearLayout,
 * a RelativeLayout and two TextViews, all required. Both inflate overloads end in bind. bind looks
 * the five ids up in constructor order and either returns a complete binding or throws
 * NullPointerException naming the first id not found.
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

// ItemEggNewstGiftBinding 是自动生成的绑定类结构
public final class ItemEggNewstGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final LinearLayout llGiftName;

  @NonNull
  public final RelativeLayout rlGift1;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftValue1;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ItemEggNewstGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift1,
      @NonNull LinearLayout llGiftName, @NonNull RelativeLayout rlGift1,
      @NonNull TextView tvGiftName1, @NonNull TextView tvGiftValue1) {
    this.rootView = rootView;
    this.ivGift1 = ivGift1;
    this.llGiftName = llGiftName;
    this.rlGift1 = rlGift1;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftValue1 = tvGiftValue1;
  }

  @NonNull
  public static ItemEggNewstGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEggNewstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below so bind always gets the layout root,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_egg_newst_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEggNewstGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if rl_gift_1 is missing, iv_gift1 and ll_gift_name have been found, id holds
    // R.id.rl_gift_1, and both text views are left unsearched.
    missingId: {
      id = R.id.iv_gift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ll_gift_name;
      LinearLayout llGiftName = ViewBindings.findChildViewById(rootView, id);
      if (llGiftName == null) {
        break missingId;
      }

      id = R.id.rl_gift_1;
      // Assigned as RelativeLayout, so a view with this id of an unrelated class throws
      // ClassCastException rather than breaking out.
      RelativeLayout rlGift1 = ViewBindings.findChildViewById(rootView, id);
      if (rlGift1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_value1;
      TextView tvGiftValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemEggNewstGiftBinding((LinearLayout) rootView, ivGift1, llGiftName, rlGift1,
          tvGiftName1, tvGiftValue1);
    }
    // Only reached through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind.
    return rootView;
  }
}
