/*
 * Binds the room_game_layout layout, a LinearLayout root with one required RecyclerView child.
 * inflate builds the layout and passes its root to bind, which looks up game_list_rv and either
 * returns a binding holding it or throws a NullPointerException naming that ID.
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

public final class RoomGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameListRv;

  private RoomGameLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gameListRv) {
    this.rootView = rootView;
    this.gameListRv = gameListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's LayoutParams; attaching is
    // left to the addView below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.room_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGameLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.game_list_rv;
      RecyclerView gameListRv = ViewBindings.findChildViewById(rootView, id);
      if (gameListRv == null) {
        break missingId;
      }

      // Only one lookup guards this return, so any failure to bind reports game_list_rv, or a
      // ClassCastException here if the root is not a LinearLayout.
      return new RoomGameLayoutBinding((LinearLayout) rootView, gameListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
