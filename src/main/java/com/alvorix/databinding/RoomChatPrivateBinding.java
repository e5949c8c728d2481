/*
 * Binds the room_chat_private layout to typed fields: a LinearLayout root holding an empty-state
 * LinearLayout, a TwinklingRefreshLayout and two RecyclerViews. The inflate overloads build the
 * tree and pass its root to bind. bind resolves the four children by ID in a fixed order. A
 * binding is returned only when every lookup succeeds; the first missing child ends the search
 * with a NullPointerException naming its ID.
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

public final class RoomChatPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  /**
   * rvPrivate and rvPrivateList are separate RecyclerViews with their own IDs, and bind needs both
   * to be present.
   */
  @NonNull
  public final RecyclerView rvPrivate;

  @NonNull
  public final RecyclerView rvPrivateList;

  private RoomChatPrivateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull TwinklingRefreshLayout refresh, @NonNull RecyclerView rvPrivate,
      @NonNull RecyclerView rvPrivateList) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.refresh = refresh;
    this.rvPrivate = rvPrivate;
    this.rvPrivateList = rvPrivateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChatPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChatPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_chat_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChatPrivateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The checks run in this order: ll_empty, refresh, rv_private, rv_private_list. If only
    // rv_private_list is missing, the first three pass and id is left as rv_private_list when the
    // block is exited.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refresh;
      TwinklingRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_private;
      RecyclerView rvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivate == null) {
        break missingId;
      }

      id = R.id.rv_private_list;
      RecyclerView rvPrivateList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateList == null) {
        break missingId;
      }

      // This is reached only after all four lookups return non-null, which the NonNull annotations
      // on the fields rely on.
      return new RoomChatPrivateBinding((LinearLayout) rootView, llEmpty, refresh, rvPrivate,
          rvPrivateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
