/*
 * Binds the badge_adapter_item layout, a FrameLayout root with one required ImageView, badge_bg.
 * inflate builds the tree and passes it to bind. bind looks the image up and either returns a
 * binding holding it and the root or throws a NullPointerException naming the missing ID.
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

public final class BadgeAdapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeBg;

  private BadgeAdapterItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeBg) {
    this.rootView = rootView;
    this.badgeBg = badgeBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params; a container the root
    // is later added to supplies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeAdapterItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.badge_bg;
      ImageView badgeBg = ViewBindings.findChildViewById(rootView, id);
      if (badgeBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new BadgeAdapterItemBinding((FrameLayout) rootView, badgeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
