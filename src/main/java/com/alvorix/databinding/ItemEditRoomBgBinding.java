/*
 * Binds the item_edit_room_bg layout: a LinearLayout root with one FrameLayout and two ImageViews
 * found by id. inflate creates the view tree and passes its root to bind. bind resolves fl_bg,
 * iv_room_bg and iv_room_bg_select in that order, and builds the binding only when all three are
 * present.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

// ItemEditRoomBgBinding 是自动生成的绑定类结构
public final class ItemEditRoomBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomBgSelect;

  private ItemEditRoomBgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivRoomBg, @NonNull ImageView ivRoomBgSelect) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomBgSelect = ivRoomBgSelect;
  }

  @NonNull
  public static ItemEditRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the root can take layout params from parent yet is returned
    // unattached; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_edit_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditRoomBgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if iv_room_bg is missing, fl_bg has already been found, id now holds
    // R.id.iv_room_bg, and iv_room_bg_select is never searched.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_room_bg_select;
      ImageView ivRoomBgSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBgSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemEditRoomBgBinding((LinearLayout) rootView, flBg, ivRoomBg, ivRoomBgSelect);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind.
    return rootView;
  }
}
