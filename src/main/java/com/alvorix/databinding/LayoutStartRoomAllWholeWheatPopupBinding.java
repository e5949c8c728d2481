/*
 * Binds the layout_start_room_all_whole_wheat_popup layout, whose RelativeLayout root must contain
 * one RecyclerView, ryWholeWheat. inflate builds the tree and passes the root to bind, which
 * returns the binding or throws when that list is missing.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LayoutStartRoomAllWholeWheatPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ryWholeWheat;

  private LayoutStartRoomAllWholeWheatPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ryWholeWheat) {
    this.rootView = rootView;
    this.ryWholeWheat = ryWholeWheat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartRoomAllWholeWheatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartRoomAllWholeWheatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false, so parent only shapes layout params; a null parent is accepted
    // here but not when attachToParent is true, because addView below is called on it.
    View root = inflater.inflate(R.layout.layout_start_room_all_whole_wheat_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartRoomAllWholeWheatPopupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    missingId: {
      // With a single required child, a miss can only ever report ry_whole_wheat.
      id = R.id.ry_whole_wheat;
      RecyclerView ryWholeWheat = ViewBindings.findChildViewById(rootView, id);
      if (ryWholeWheat == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or the cast throws ClassCastException.
      return new LayoutStartRoomAllWholeWheatPopupBinding((RelativeLayout) rootView, ryWholeWheat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
