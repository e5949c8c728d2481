/*
 * Binds the view_vip_bubble_page layout: a LinearLayout root with a TwinklingRefreshLayout and a
 * RecyclerView beneath it. inflate creates the tree and calls bind. bind resolves the two ids in
 * order and builds the binding only when both views are found; otherwise it throws a
 * NullPointerException naming the missing one. After construction, the public fields never need
 * another lookup.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ViewVipBubblePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshBubbleBox;

  @NonNull
  public final RecyclerView rvBubbleBox;

  private ViewVipBubblePageBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refreshBubbleBox, @NonNull RecyclerView rvBubbleBox) {
    this.rootView = rootView;
    this.refreshBubbleBox = refreshBubbleBox;
    this.rvBubbleBox = rvBubbleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipBubblePageBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipBubblePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value returned is the inflated root itself.
    View root = inflater.inflate(R.layout.view_vip_bubble_page, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipBubblePageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // refresh_bubble_box is looked up first and rv_bubble_box second. The first one that returns
    // null ends the block.
    missingId: {
      id = R.id.refresh_bubble_box;
      TwinklingRefreshLayout refreshBubbleBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshBubbleBox == null) {
        break missingId;
      }

      id = R.id.rv_bubble_box;
      RecyclerView rvBubbleBox = ViewBindings.findChildViewById(rootView, id);
      if (rvBubbleBox == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The root must be a LinearLayout for
      // the cast to hold.
      return new ViewVipBubblePageBinding((LinearLayout) rootView, refreshBubbleBox, rvBubbleBox);
    }
    // The message names the resource whose id the break left behind in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
