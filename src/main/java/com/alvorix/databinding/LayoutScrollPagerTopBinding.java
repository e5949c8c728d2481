/*
 * Binds layout_scroll_pager_top, whose FrameLayout root holds a CircleDotView and a MyViewPager,
 * into a holder with one field for each. inflate builds the tree and may attach it to a parent.
 * bind looks up both children in order and returns the holder only when both exist; otherwise it
 * throws with the missing id's resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleDotView;
import com.alvorix.widget.MyViewPager;

public final class LayoutScrollPagerTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleDotView circleimages;

  @NonNull
  public final MyViewPager pager;

  private LayoutScrollPagerTopBinding(@NonNull FrameLayout rootView,
      @NonNull CircleDotView circleimages, @NonNull MyViewPager pager) {
    this.rootView = rootView;
    this.circleimages = circleimages;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScrollPagerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScrollPagerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. Attachment happens only through the
    // addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_scroll_pager_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScrollPagerTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // circleimages is checked first. If both views are missing, the message names circleimages
      // and pager is not looked up.
      id = R.id.circleimages;
      CircleDotView circleimages = ViewBindings.findChildViewById(rootView, id);
      if (circleimages == null) {
        break missingId;
      }

      id = R.id.pager;
      MyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed. A root of another type fails
      // with a ClassCastException, not the missing-view message.
      return new LayoutScrollPagerTopBinding((FrameLayout) rootView, circleimages, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
