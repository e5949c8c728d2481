/*
 * Holds typed references to four views in the good_room_id_view layout under a FrameLayout root.
 * Callers inflate it with either inflate overload or pass an existing tree to bind, which resolves
 * good_fl, good_id_text, id_text and sign_icon in that order and builds the binding only if all
 * four are present.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class GoodRoomIdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * goodFl is a FrameLayout nested inside the root, separate from the root FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout goodFl;

  /**
   * The id good_id_text also appears in the good_id_layout binding; each bind searches only its
   * own tree, so the two do not clash.
   */
  @NonNull
  public final TextView goodIdText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView signIcon;

  private GoodRoomIdViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout goodFl,
      @NonNull TextView goodIdText, @NonNull TextView idText, @NonNull ImageView signIcon) {
    this.rootView = rootView;
    this.goodFl = goodFl;
    this.goodIdText = goodIdText;
    this.idText = idText;
    this.signIcon = signIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodRoomIdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoomIdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.good_room_id_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodRoomIdViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.good_fl;
      // Lookups start below rootView, so if the root itself carried good_fl it would not match
      // here.
      FrameLayout goodFl = ViewBindings.findChildViewById(rootView, id);
      if (goodFl == null) {
        break missingId;
      }

      id = R.id.good_id_text;
      TextView goodIdText = ViewBindings.findChildViewById(rootView, id);
      if (goodIdText == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.sign_icon;
      ImageView signIcon = ViewBindings.findChildViewById(rootView, id);
      if (signIcon == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a FrameLayout for the cast
      // to succeed.
      return new GoodRoomIdViewBinding((FrameLayout) rootView, goodFl, goodIdText, idText,
          signIcon);
    }
    // Example: if id_text is missing, id holds R.id.id_text, sign_icon is never searched, and the
    // message ends with id_text's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
