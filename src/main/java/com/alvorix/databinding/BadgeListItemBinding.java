/*
 * Binds the badge_list_item layout: a LinearLayout root with a text view badge_item_btn, an image
 * item_badge_icon and a text view item_badge_name. inflate builds the view tree and passes it to
 * bind, which resolves the three IDs in that order. The private constructor runs only after all
 * three are found, so no public field is null.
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

public final class BadgeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so the view with this ID in the layout must be a TextView or subclass.
   */
  @NonNull
  public final TextView badgeItemBtn;

  @NonNull
  public final ImageView itemBadgeIcon;

  @NonNull
  public final TextView itemBadgeName;

  private BadgeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeItemBtn,
      @NonNull ImageView itemBadgeIcon, @NonNull TextView itemBadgeName) {
    this.rootView = rootView;
    this.badgeItemBtn = badgeItemBtn;
    this.itemBadgeIcon = itemBadgeIcon;
    this.itemBadgeName = itemBadgeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate and attach are separate steps: the root first gets layout params from parent, then
    // is added below only when requested.
    View root = inflater.inflate(R.layout.badge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeListItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, so execution skips the constructor and
    // goes to the throw.
    missingId: {
      id = R.id.badge_item_btn;
      TextView badgeItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (badgeItemBtn == null) {
        break missingId;
      }

      id = R.id.item_badge_icon;
      ImageView itemBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBadgeIcon == null) {
        break missingId;
      }

      id = R.id.item_badge_name;
      TextView itemBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (itemBadgeName == null) {
        break missingId;
      }

      return new BadgeListItemBinding((LinearLayout) rootView, badgeItemBtn, itemBadgeIcon,
          itemBadgeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
