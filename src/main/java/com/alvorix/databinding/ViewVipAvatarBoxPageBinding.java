/*
 * Binds the view_vip_avatar_box_page layout: a LinearLayout root holding a TwinklingRefreshLayout
 * and a RecyclerView. inflate builds the tree and hands it to bind. bind looks up both children by
 * id and returns a binding only when both exist; otherwise it throws a NullPointerException with
 * the missing id's name. The fields and getRoot then give direct, lookup-free access.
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

public final class ViewVipAvatarBoxPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshAvatarBox;

  @NonNull
  public final RecyclerView rvAvatarBox;

  private ViewVipAvatarBoxPageBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout refreshAvatarBox, @NonNull RecyclerView rvAvatarBox) {
    this.rootView = rootView;
    this.refreshAvatarBox = refreshAvatarBox;
    this.rvAvatarBox = rvAvatarBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipAvatarBoxPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipAvatarBoxPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // parent.
    View root = inflater.inflate(R.layout.view_vip_avatar_box_page, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipAvatarBoxPageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // refresh_avatar_box is checked before rv_avatar_box. If both are absent, only
    // refresh_avatar_box is reported.
    missingId: {
      id = R.id.refresh_avatar_box;
      TwinklingRefreshLayout refreshAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshAvatarBox == null) {
        break missingId;
      }

      id = R.id.rv_avatar_box;
      RecyclerView rvAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarBox == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ViewVipAvatarBoxPageBinding((LinearLayout) rootView, refreshAvatarBox, rvAvatarBox);
    }
    // Execution reaches here only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
