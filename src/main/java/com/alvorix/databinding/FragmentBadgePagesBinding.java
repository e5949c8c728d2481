/*
 * Binds the badge page layout: bind finds the badge description, icon and name views and two close
 * images by ID under the inflated root. A binding is created only when all five are found, so each
 * field is non-null once bind returns. Otherwise the first missing ID is reported in an exception.
 * The two close images are separate IDs and are both required, so removing either from the layout
 * makes bind throw.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentBadgePagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeDesc;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeName;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView closeIV;

  private FragmentBadgePagesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeDesc, @NonNull ImageView badgeIcon, @NonNull TextView badgeName,
      @NonNull ImageView closeBtn, @NonNull ImageView closeIV) {
    this.rootView = rootView;
    this.badgeDesc = badgeDesc;
    this.badgeIcon = badgeIcon;
    this.badgeName = badgeName;
    this.closeBtn = closeBtn;
    this.closeIV = closeIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgePagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives correct layout parameters while returning the
    // inflated page root, which bind must receive.
    View root = inflater.inflate(R.layout.fragment_badge_pages, parent, false);
    // With attachToParent set, the parent cannot be null because addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgePagesBinding bind(@NonNull View rootView) {
    int id;
    // The search order is fixed: badge_desc, badge_icon, badge_name, close_btn, close_i_v. The
    // first null breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.badge_desc;
      TextView badgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeDesc == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_name;
      TextView badgeName = ViewBindings.findChildViewById(rootView, id);
      if (badgeName == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_i_v;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast needs the page root to be a
      // RelativeLayout.
      return new FragmentBadgePagesBinding((RelativeLayout) rootView, badgeDesc, badgeIcon,
          badgeName, closeBtn, closeIV);
    }
    // For example, if close_i_v is absent the first four lookups pass and this names close_i_v in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
