/*
 * Binds the item_room_info_admin layout, whose root is itself a FilterImageView, so bind does no
 * child lookup and iv and getRoot return the same object.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;
import com.alvorix.widget.FilterImageView;

public final class ItemRoomInfoAdminBinding implements ViewBinding {
  @NonNull
  private final FilterImageView rootView;

  @NonNull
  public final FilterImageView iv;

  private ItemRoomInfoAdminBinding(@NonNull FilterImageView rootView, @NonNull FilterImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FilterImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomInfoAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches the root only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemRoomInfoAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_info_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInfoAdminBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both fields null, so the null root is rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FilterImageView.
    FilterImageView iv = (FilterImageView) rootView;

    return new ItemRoomInfoAdminBinding((FilterImageView) rootView, iv);
  }
}
