/*
 * Binds a country list row from item_chat_room_country_list, whose root LinearLayout also serves
 * as llItem and which holds one required child, imgCountry. Both inflate overloads end in bind,
 * which checks that child and builds the object.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemChatRoomCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final LinearLayout llItem;

  private ItemChatRoomCountryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCountry, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row itself is returned; a non-null parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_chat_room_country_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      // llItem is the root itself, not a child found by ID, so it has no missing check; llItem and
      // rootView hold the same object.
      LinearLayout llItem = (LinearLayout) rootView;

      return new ItemChatRoomCountryListBinding((LinearLayout) rootView, imgCountry, llItem);
    }
    // Reached only when img_country is absent, since that is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
