/*
 * Binds the room_bg_item layout to typed view fields. Each inflate overload builds the view tree
 * and passes it to bind. bind looks up each required child by ID and constructs the binding only
 * when all are found; otherwise it throws with the missing ID. The binding holds nothing but the
 * view references captured when bind ran.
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
import com.alvorix.widget.RoundImageView;

public final class RoomBgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flBgSmall;

  @NonNull
  public final RoundImageView rivSmallImg;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final TextView tvDynamic;

  private RoomBgItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flBgSmall,
      @NonNull RoundImageView rivSmallImg, @NonNull RelativeLayout rlDynamic,
      @NonNull TextView tvDynamic) {
    this.rootView = rootView;
    this.flBgSmall = flBgSmall;
    this.rivSmallImg = rivSmallImg;
    this.rlDynamic = rlDynamic;
    this.tvDynamic = tvDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from it, and false keeps
    // the inflater from attaching; the addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.room_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBgItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor, and id still holds
    // the ID that failed.
    missingId: {
      id = R.id.fl_bg_small;
      RelativeLayout flBgSmall = ViewBindings.findChildViewById(rootView, id);
      if (flBgSmall == null) {
        break missingId;
      }

      id = R.id.riv_small_img;
      RoundImageView rivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (rivSmallImg == null) {
        break missingId;
      }

      // No lookup is done here. If the root is any type other than RelativeLayout, the cast fails
      // with ClassCastException instead of the missing-view error.
      RelativeLayout rlDynamic = (RelativeLayout) rootView;

      id = R.id.tv_dynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      return new RoomBgItemBinding((RelativeLayout) rootView, flBgSmall, rivSmallImg, rlDynamic,
          tvDynamic);
    }
    // id is the value set just before the failed check. For example, if tv_dynamic is absent, the
    // first two lookups have passed and the message names tv_dynamic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
