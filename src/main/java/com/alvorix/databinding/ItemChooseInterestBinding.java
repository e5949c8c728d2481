/*
 * Binds the item_choose_interest layout. Either inflate overload builds it and passes the root to
 * bind. bind fetches the checkbox, icon and text view by ID and returns them with the LinearLayout
 * root, or throws naming the first ID it did not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemChooseInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvInterestContent;

  private ItemChooseInterestBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgIcon, @NonNull TextView tvInterestContent) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgIcon = imgIcon;
    this.tvInterestContent = tvInterestContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached and without layout params from a parent; it must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, inflation still runs, and the failure comes
    // afterwards at addView as a NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseInterestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox, img_icon, tv_interest_content in that order. If checkbox is present
    // but img_icon is absent, id still holds R.id.img_icon when the block is left, so that name
    // appears in the exception.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_interest_content;
      TextView tvInterestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestContent == null) {
        break missingId;
      }

      return new ItemChooseInterestBinding((LinearLayout) rootView, checkbox, imgIcon,
          tvInterestContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
