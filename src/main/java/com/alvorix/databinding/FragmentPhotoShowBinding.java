/*
 * Binds the fragment_photo_show layout, whose CardView root must contain a GestureImageView with
 * the image id; inflate creates the tree, and bind checks for that single child before building
 * the instance.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bun.miitmdid.R;
import com.alvorix.gesture.GestureImageView;

public final class FragmentPhotoShowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GestureImageView image;

  private FragmentPhotoShowBinding(@NonNull CardView rootView, @NonNull GestureImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the card detached and its layout parameters
    // unresolved until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.alvorix.R because the imported R here is com.bun.miitmdid.R,
    // which supplies the image id below.
    View root = inflater.inflate(com.alvorix.R.layout.fragment_photo_show, parent, false);
    // Attaching after inflation keeps root pointing at the CardView itself, which bind then casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.image;
      GestureImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // This line runs only when the image view exists; rootView must also be a CardView, or this
      // cast throws ClassCastException.
      return new FragmentPhotoShowBinding((CardView) rootView, image);
    }
    // The message carries the full resource name of the missing image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
