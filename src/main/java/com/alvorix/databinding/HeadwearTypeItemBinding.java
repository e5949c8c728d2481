/*
 * Gives typed access to the headwear_type_item layout: a RelativeLayout root holding the
 * imHeadWear image and the tvHeadWear text. Inflation goes through the two inflate overloads into
 * bind, which resolves both children by id before the private constructor stores them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class HeadwearTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imHeadWear;

  @NonNull
  public final TextView tvHeadWear;

  private HeadwearTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imHeadWear,
      @NonNull TextView tvHeadWear) {
    this.rootView = rootView;
    this.imHeadWear = imHeadWear;
    this.tvHeadWear = tvHeadWear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadwearTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadwearTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout parameters right for
    // it; the view is added only if asked, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.headwear_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadwearTypeItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Children are checked in order, image first; if both are missing the exception names
      // im_head_wear and the text is never searched.
      id = R.id.im_head_wear;
      ImageView imHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (imHeadWear == null) {
        break missingId;
      }

      id = R.id.tv_head_wear;
      TextView tvHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadWear == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new HeadwearTypeItemBinding((RelativeLayout) rootView, imHeadWear, tvHeadWear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
