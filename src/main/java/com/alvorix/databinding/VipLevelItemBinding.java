/*
 * Gives typed references to one ImageView and two TextViews inside the vip_level_item layout. The
 * inflate overloads build that layout and pass its root to bind. bind must find all three children
 * before the private constructor runs; otherwise it throws.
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

public final class VipLevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imGiftLeft;

  @NonNull
  public final TextView tvGiftDescribe;

  @NonNull
  public final TextView tvGiftName;

  private VipLevelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGiftLeft,
      @NonNull TextView tvGiftDescribe, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.imGiftLeft = imGiftLeft;
    this.tvGiftDescribe = tvGiftDescribe;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the item's own root. When attachToParent is
    // true the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.vip_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLevelItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    // id is set before each search, so a break leaves it pointing at the missing view. With
    // im_gift_left present and tv_gift_describe absent, tv_gift_name is never looked up.
    missingId: {
      id = R.id.im_gift_left;
      ImageView imGiftLeft = ViewBindings.findChildViewById(rootView, id);
      if (imGiftLeft == null) {
        break missingId;
      }

      id = R.id.tv_gift_describe;
      TextView tvGiftDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescribe == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new VipLevelItemBinding((LinearLayout) rootView, imGiftLeft, tvGiftDescribe,
          tvGiftName);
    }
    // getResourceName converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
