/*
 * Binds the room_tag_item layout, a RelativeLayout root with one TextView, tv_room_tag. Both
 * inflate overloads end in bind. bind returns the binding when the text view exists and otherwise
 * throws a NullPointerException with the id's resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RoomTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRoomTag;

  private RoomTagItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching gives proper layout params, and the flag
    // decides attachment. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.room_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // tv_room_tag is the only lookup, so it is the only id the error can name.
    missingId: {
      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root class throws ClassCastException.
      return new RoomTagItemBinding((RelativeLayout) rootView, tvRoomTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
