/*
 * Wraps the item_new_main_page_medal_list layout: a FrameLayout root with one required image view,
 * iv_medal_icon. inflate creates the root, optionally adds it to a parent, and passes it to bind,
 * which finds that single child or throws.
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

public final class ItemNewMainPageMedalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMedalIcon;

  private ItemNewMainPageMedalListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMedalIcon) {
    this.rootView = rootView;
    this.ivMedalIcon = ivMedalIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMainPageMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMainPageMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent decides whether the root is then
    // added to it.
    View root = inflater.inflate(R.layout.item_new_main_page_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMainPageMedalListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // With a single lookup in this block, a failure here always reports iv_medal_icon.
    missingId: {
      id = R.id.iv_medal_icon;
      ImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view of another type bound here throws
      // ClassCastException.
      return new ItemNewMainPageMedalListBinding((FrameLayout) rootView, ivMedalIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
