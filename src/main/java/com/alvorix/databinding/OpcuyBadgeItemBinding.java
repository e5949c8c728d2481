/*
 * Binds the opcuy_badge_item layout, whose root is a LinearLayout holding two required views. Both
 * inflate overloads create the tree and pass its root to bind. bind finds badge_icon, then
 * badgeState, and throws for the first one absent. Otherwise it builds the object, whose final
 * fields point at the live views.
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

public final class OpcuyBadgeItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeState;

  /**
   * Only bind reaches this, with both views already found.
   */
  private OpcuyBadgeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull TextView badgeState) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeState = badgeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpcuyBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpcuyBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; parent, if present, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.opcuy_badge_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpcuyBadgeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id naming the missing view; success returns
    // before the throw.
    missingId: {
      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeState;
      TextView badgeState = ViewBindings.findChildViewById(rootView, id);
      if (badgeState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new OpcuyBadgeItemBinding((LinearLayout) rootView, badgeIcon, badgeState);
    }
    // If badge_icon is missing, id is R.id.badge_icon and its resource name goes into the message;
    // badgeState is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
