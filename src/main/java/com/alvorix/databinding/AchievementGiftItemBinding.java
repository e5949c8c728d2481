/*
 * Binds the achievement_gift_item layout, whose FrameLayout root must contain a descendant
 * ImageView with id badge_bg. inflate builds the tree and calls bind. bind either returns a
 * binding holding both views or throws a NullPointerException naming badge_bg.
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

public final class AchievementGiftItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeBg;

  private AchievementGiftItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeBg) {
    this.rootView = rootView;
    this.badgeBg = badgeBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the FrameLayout itself is returned, taking parent layout
    // params when a parent is given. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.achievement_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementGiftItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.badge_bg;
      ImageView badgeBg = ViewBindings.findChildViewById(rootView, id);
      if (badgeBg == null) {
        break missingId;
      }

      // The root is cast only after badge_bg is found, so a root of another ViewGroup type throws
      // a ClassCastException here.
      return new AchievementGiftItemBinding((FrameLayout) rootView, badgeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
