/*
 * Gives typed access to the honor_gift_item layout: a FrameLayout root, also exposed as itemView,
 * and the ivHonorGift image inside it. bind needs one child lookup; the inflate overloads create
 * the tree and delegate to it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class HonorGiftItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final ImageView ivHonorGift;

  private HonorGiftItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemView,
      @NonNull ImageView ivHonorGift) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivHonorGift = ivHonorGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonorGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonorGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout parameters match it while
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.honor_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonorGiftItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // itemView is the root itself cast to FrameLayout, not a looked-up child, so it never
      // triggers the missing-view error; a root of another type throws ClassCastException here.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.iv_honor_gift;
      ImageView ivHonorGift = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorGift == null) {
        break missingId;
      }

      return new HonorGiftItemBinding((FrameLayout) rootView, itemView, ivHonorGift);
    }
    // Only iv_honor_gift can be the missing id, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
