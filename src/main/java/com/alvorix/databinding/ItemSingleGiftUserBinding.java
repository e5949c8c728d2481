/*
 * Binds the item_single_gift_user layout, whose root is a FrameLayout rather than a LinearLayout
 * and contains a RoundImageView, an ImageView and a TextView. Both inflate overloads end in bind,
 * which finds the three children in order and builds the object only when all are present. The
 * first missing id is reported by name in a NullPointerException.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemSingleGiftUserBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, and getRoot returns it with that type, so callers can use FrameLayout
   * methods on the root without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as the app's RoundImageView, so the view under civ_avater must be that class, or the
   * lookup's implied cast throws ClassCastException.
   */
  @NonNull
  public final RoundImageView civAvater;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final TextView tvUserTag;

  private ItemSingleGiftUserBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView civAvater, @NonNull ImageView imgState, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.civAvater = civAvater;
    this.imgState = imgState;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the attach happens in addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_single_gift_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleGiftUserBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here, so the throw after the block sees id set to the failed lookup.
    missingId: {
      id = R.id.civ_avater;
      RoundImageView civAvater = ViewBindings.findChildViewById(rootView, id);
      if (civAvater == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tv_userTag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three children are found.
      return new ItemSingleGiftUserBinding((FrameLayout) rootView, civAvater, imgState, tvUserTag);
    }
    // For example, a layout without tv_userTag gets past the first two checks and then reports
    // id/tv_userTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
