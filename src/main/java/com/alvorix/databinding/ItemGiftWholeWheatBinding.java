/*
 * Holds the two RoundImageView children of the item_gift_whole_wheat layout under a RelativeLayout
 * root. inflate creates the layout and passes it to bind. bind looks up civ_avater and then
 * civ_avater_bg, and builds the holder only when both exist.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemGiftWholeWheatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView civAvater;

  @NonNull
  public final RoundImageView civAvaterBg;

  private ItemGiftWholeWheatBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView civAvater, @NonNull RoundImageView civAvaterBg) {
    this.rootView = rootView;
    this.civAvater = civAvater;
    this.civAvaterBg = civAvaterBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWholeWheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWholeWheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the returned view is
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.item_gift_whole_wheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWholeWheatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_avater;
      RoundImageView civAvater = ViewBindings.findChildViewById(rootView, id);
      if (civAvater == null) {
        // Leaves the block with id still set to R.id.civ_avater, so the error names that view and
        // civ_avater_bg is never searched.
        break missingId;
      }

      id = R.id.civ_avater_bg;
      RoundImageView civAvaterBg = ViewBindings.findChildViewById(rootView, id);
      if (civAvaterBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGiftWholeWheatBinding((RelativeLayout) rootView, civAvater, civAvaterBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
