/*
 * Binds the room affiche show dialog layout, a LinearLayout root with a TextView and a CheckBox.
 * The inflate overloads create the view tree and pass it to bind. bind looks up content_tv and
 * then select_rb and either builds the binding or throws naming the first id not found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RoomAfficheShowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CheckBox selectRb;

  private RoomAfficheShowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull CheckBox selectRb) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.selectRb = selectRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAfficheShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAfficheShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while attaching is left to the
    // explicit addView below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_affiche_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAfficheShowDialogBinding bind(@NonNull View rootView) {
    int id;
    // If content_tv is present but select_rb is missing, id is R.id.select_rb at the break, and
    // the exception names that resource.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.select_rb;
      // The generic lookup casts the found view to CheckBox here, so a select_rb view of another
      // type throws ClassCastException instead of reaching the missing-id path.
      CheckBox selectRb = ViewBindings.findChildViewById(rootView, id);
      if (selectRb == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new RoomAfficheShowDialogBinding((LinearLayout) rootView, contentTv, selectRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
