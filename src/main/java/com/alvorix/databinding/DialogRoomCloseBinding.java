/*
 * Wraps the inflated dialog_room_close layout and exposes its close image, refresh layout, room
 * list and destroy text as typed final fields. Both inflate overloads end in bind, and bind can
 * also be called on a view tree the caller already has. bind resolves every child by id before
 * building the instance, so a binding exists only when all four views are present. Otherwise bind
 * throws a NullPointerException naming the first absent id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class DialogRoomCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imCloseRoom;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOtherRoom;

  @NonNull
  public final TextView tvDestroyRoom;

  private DialogRoomCloseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imCloseRoom,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RecyclerView rvOtherRoom,
      @NonNull TextView tvDestroyRoom) {
    this.rootView = rootView;
    this.imCloseRoom = imCloseRoom;
    this.refreshLayout = refreshLayout;
    this.rvOtherRoom = rvOtherRoom;
    this.tvDestroyRoom = tvDestroyRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The view is added explicitly below, so a caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_room_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCloseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves id naming the first missing view in
    // this order.
    missingId: {
      id = R.id.im_close_room;
      ImageView imCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (imCloseRoom == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_other_room;
      RecyclerView rvOtherRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherRoom == null) {
        break missingId;
      }

      id = R.id.tv_destroy_room;
      TextView tvDestroyRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyRoom == null) {
        break missingId;
      }

      return new DialogRoomCloseBinding((RelativeLayout) rootView, imCloseRoom, refreshLayout,
          rvOtherRoom, tvDestroyRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
