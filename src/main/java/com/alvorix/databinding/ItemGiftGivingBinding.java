/*
 * Binds the item_gift_giving layout, a RelativeLayout root holding five required children, among
 * them the custom UserHeadWearView. inflate loads the layout and passes it to bind. bind resolves
 * the children in a fixed order and builds the binding only when all five are found; otherwise it
 * throws with the name of the first missing ID. Callers use the public fields directly after
 * inflating.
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
import com.alvorix.widget.UserHeadWearView;

public final class ItemGiftGivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final UserHeadWearView ivHeaderIcon;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvGiftDay;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Private, so every instance comes through bind, and each stored view is already known to be
   * non-null.
   */
  private ItemGiftGivingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftIcon,
      @NonNull UserHeadWearView ivHeaderIcon, @NonNull LinearLayout llItemView,
      @NonNull TextView tvGiftDay, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.ivHeaderIcon = ivHeaderIcon;
    this.llItemView = llItemView;
    this.tvGiftDay = tvGiftDay;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftGivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params, because attach is forced off here.
    View root = inflater.inflate(R.layout.item_gift_giving, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGivingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so a break carries the failing ID out of this block. If
    // iv_header_icon and tv_giftName are both absent, the search stops at iv_header_icon, the
    // second lookup.
    missingId: {
      id = R.id.iv_giftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_header_icon;
      // The result is cast to UserHeadWearView on assignment, so a view of another type under this
      // ID throws ClassCastException instead of breaking.
      UserHeadWearView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.ll_itemView;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.tv_giftDay;
      TextView tvGiftDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDay == null) {
        break missingId;
      }

      id = R.id.tv_giftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ItemGiftGivingBinding((RelativeLayout) rootView, ivGiftIcon, ivHeaderIcon,
          llItemView, tvGiftDay, tvGiftName);
    }
    // Only the first missing ID is reported, because the block exits at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
