/*
 * Wraps the popu_family_room_list layout, whose root is a CardView holding one required
 * RecyclerView. inflate builds the tree and passes its root to bind, which looks up the
 * RecyclerView and throws NullPointerException naming the id if it is absent. Otherwise it returns
 * a binding exposing the list and, through getRoot, the card.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class PopuFamilyRoomListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerRoomList;

  private PopuFamilyRoomListBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerRoomList) {
    this.rootView = rootView;
    this.recyclerRoomList = recyclerRoomList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuFamilyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuFamilyRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the card itself; parent, if given, only supplies layout
    // params, and is added to afterwards when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popu_family_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuFamilyRoomListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.recycler_room_list;
      RecyclerView recyclerRoomList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomList == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a CardView; any other root type throws
      // ClassCastException here.
      return new PopuFamilyRoomListBinding((CardView) rootView, recyclerRoomList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
