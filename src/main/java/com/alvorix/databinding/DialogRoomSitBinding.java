/*
 * Binds the dialog_room_sit layout, a LinearLayout root containing one RecyclerView exposed as
 * rvRoomSit. Both inflate overloads end in bind, which either returns a binding holding that
 * RecyclerView or throws a NullPointerException naming the missing id.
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

public final class DialogRoomSitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on this view.
   */
  @NonNull
  public final RecyclerView rvRoomSit;

  private DialogRoomSitBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRoomSit) {
    this.rootView = rootView;
    this.rvRoomSit = rvRoomSit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the inflated root. Attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_sit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If rv_room_sit is absent, id still holds it at the exception, so the
      // message names rv_room_sit.
      id = R.id.rv_room_sit;
      RecyclerView rvRoomSit = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomSit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogRoomSitBinding((LinearLayout) rootView, rvRoomSit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
