/*
 * Binds the live_bottom_dialog layout, a RelativeLayout root with two LinearLayouts and one
 * ImageView as required children. Each inflate overload funnels into bind. bind checks the three
 * IDs in a fixed order and constructs the binding only when all three are found. The fields are
 * final and public, so callers read them directly after binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LiveBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLiveBroadcast;

  @NonNull
  public final LinearLayout llMyRoom;

  /**
   * Declared as ImageView, and bind assigns the lookup for tv_live_delete to that type, so the
   * layout must hold an ImageView there.
   */
  @NonNull
  public final ImageView tvLiveDelete;

  /**
   * Only bind calls this, after confirming that none of the three views is null.
   */
  private LiveBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLiveBroadcast, @NonNull LinearLayout llMyRoom,
      @NonNull ImageView tvLiveDelete) {
    this.rootView = rootView;
    this.llLiveBroadcast = llLiveBroadcast;
    this.llMyRoom = llMyRoom;
    this.tvLiveDelete = tvLiveDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so addView below is the only attaching step, and it runs only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.live_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookup order is ll_live_broadcast, ll_my_room, then tv_live_delete. If the first two are
    // missing, the error names ll_live_broadcast.
    missingId: {
      id = R.id.ll_live_broadcast;
      LinearLayout llLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.ll_my_room;
      LinearLayout llMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMyRoom == null) {
        break missingId;
      }

      id = R.id.tv_live_delete;
      ImageView tvLiveDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDelete == null) {
        break missingId;
      }

      return new LiveBottomDialogBinding((RelativeLayout) rootView, llLiveBroadcast, llMyRoom,
          tvLiveDelete);
    }
    // Because id is reassigned before each lookup, it holds exactly the ID whose check failed when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
