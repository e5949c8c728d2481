/*
 * Binds the fragment_home_room_list layout: a RelativeLayout root holding a RecyclerView and a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind requires
 * both children and throws a NullPointerException naming the first absent id. Otherwise it returns
 * a new binding over the three views.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentHomeRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRoomRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Private, so each instance comes from bind with both children already found and non-null.
   */
  private FragmentHomeRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRoomRecyclerView, @NonNull LinearLayout noDataLayout) {
    this.rootView = rootView;
    this.mRoomRecyclerView = mRoomRecyclerView;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_room_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent; the root is
      // attached before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRoomListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup, so after a break it is the id that failed, e.g.
    // R.id.no_data_layout when only that child is absent.
    missingId: {
      id = R.id.mRoomRecyclerView;
      RecyclerView mRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      return new FragmentHomeRoomListBinding((RelativeLayout) rootView, mRoomRecyclerView,
          noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
