/*
 * Wraps the item_find_new_room layout: a LinearLayout root with one required TextView. inflate
 * creates the tree and passes it to bind. bind looks up the TextView and either builds the binding
 * or throws, naming its id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemFindNewRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFindNewRoom;

  private ItemFindNewRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFindNewRoom) {
    this.rootView = rootView;
    this.tvFindNewRoom = tvFindNewRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindNewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, and bind
    // needs that root to find tv_find_new_room.
    View root = inflater.inflate(R.layout.item_find_new_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindNewRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_find_new_room;
      TextView tvFindNewRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFindNewRoom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemFindNewRoomBinding((LinearLayout) rootView, tvFindNewRoom);
    }
    // There is only one lookup, so id can only be tv_find_new_room here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
