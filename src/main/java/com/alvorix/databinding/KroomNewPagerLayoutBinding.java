/*
 * Binds the kroom_new_pager_layout, whose single required child is a RoomVertacalViewPager.
 * inflate always inflates detached and then attaches by hand if asked. bind checks for the pager
 * before building the instance, so callers never get a binding with a null pager.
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
import com.alvorix.widget.RoomVertacalViewPager;

public final class KroomNewPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoomVertacalViewPager kroomPagerView;

  private KroomNewPagerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoomVertacalViewPager kroomPagerView) {
    this.rootView = rootView;
    this.kroomPagerView = kroomPagerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KroomNewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KroomNewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind expects the inflated root, not parent; inflating with attachToRoot true would hand back
    // parent instead.
    View root = inflater.inflate(R.layout.kroom_new_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KroomNewPagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kroom_pager_view;
      RoomVertacalViewPager kroomPagerView = ViewBindings.findChildViewById(rootView, id);
      if (kroomPagerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new KroomNewPagerLayoutBinding((FrameLayout) rootView, kroomPagerView);
    }
    // id can only be kroom_pager_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
