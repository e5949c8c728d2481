/*
 * Binds the room_chat_square layout to typed fields: a LinearLayout root with a RecyclerView and a
 * TwinklingRefreshLayout. Each inflate overload inflates the layout and passes the root to bind.
 * bind looks up both children by ID and either builds the binding or throws, naming the absent
 * one.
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

public final class RoomChatSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSquare;

  @NonNull
  public final TwinklingRefreshLayout squareRefresh;

  private RoomChatSquareBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSquare,
      @NonNull TwinklingRefreshLayout squareRefresh) {
    this.rootView = rootView;
    this.rvSquare = rvSquare;
    this.squareRefresh = squareRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. With true, inflate would
    // return the parent instead of the inflated root, so attaching is done by addView afterwards
    // and bind receives the root itself.
    View root = inflater.inflate(R.layout.room_chat_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChatSquareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // rv_square is looked up before square_refresh, so when both are absent the error names
      // rv_square.
      id = R.id.rv_square;
      RecyclerView rvSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvSquare == null) {
        break missingId;
      }

      id = R.id.square_refresh;
      TwinklingRefreshLayout squareRefresh = ViewBindings.findChildViewById(rootView, id);
      if (squareRefresh == null) {
        break missingId;
      }

      // getRoot returns this same root cast to LinearLayout. A root of any other type fails the
      // cast with ClassCastException.
      return new RoomChatSquareBinding((LinearLayout) rootView, rvSquare, squareRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
