/*
 * Exposes the crop image view and overlay of the ucrop_square_view layout as typed fields. inflate
 * puts the layout's children into a parent the caller supplies and then binds that parent, so the
 * parent becomes the root. bind looks up each required child by ID in a fixed order and stops at
 * the first one it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.crop.view.OverlayView;
import com.alvorix.widget.crop.view.SquareGestureCropImageView;

public final class UcropSquareViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not an element
   * of the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareGestureCropImageView imageViewCrop;

  @NonNull
  public final OverlayView viewOverlay;

  private UcropSquareViewBinding(@NonNull View rootView,
      @NonNull SquareGestureCropImageView imageViewCrop, @NonNull OverlayView viewOverlay) {
    this.rootView = rootView;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropSquareViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new children sit beside any views parent
    // already held.
    inflater.inflate(R.layout.ucrop_square_view, parent);
    return UcropSquareViewBinding.bind(parent);
  }

  @NonNull
  public static UcropSquareViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_view_crop;
      SquareGestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      return new UcropSquareViewBinding(rootView, imageViewCrop, viewOverlay);
    }
    // Reached only through a break, with id left at the lookup that failed: if image_view_crop is
    // found but view_overlay is not, the message names view_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
