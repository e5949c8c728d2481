/*
 * Binds the view_avatar_box_page layout. A LinearLayout root contains a TwinklingRefreshLayout and
 * a RecyclerView. Control runs from inflate into bind, which searches for each child by id. bind
 * stops at the first one it cannot find and throws NullPointerException with that id's resource
 * name.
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

public final class ViewAvatarBoxPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshAvatarBox;

  @NonNull
  public final RecyclerView rvAvatarBox;

  private ViewAvatarBoxPageBinding(@NonNull LinearLayout rootView,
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
  public static ViewAvatarBoxPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBoxPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that parent only lends layout params. It is then added
    // explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_avatar_box_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBoxPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // still holding the id that failed.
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

      // The root must be a LinearLayout for this cast. A different root type throws
      // ClassCastException, not the missing-view error.
      return new ViewAvatarBoxPageBinding((LinearLayout) rootView, refreshAvatarBox, rvAvatarBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
