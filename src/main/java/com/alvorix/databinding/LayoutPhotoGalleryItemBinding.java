/*
 * Binds layout_photo_gallery_item, rooted in a RelativeLayout, to a GestureImageView, a
 * ProgressBar and a CircleProgressView. inflate builds the tree and forwards the root to bind.
 * bind checks the three IDs in turn and returns a binding whose fields are all non-null, or throws
 * naming the first ID it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.gesture.GestureImageView;
import com.alvorix.progress.CircleProgressView;

public final class LayoutPhotoGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView givImage;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final CircleProgressView progressView;

  /**
   * Stores references only; it changes no listener or view state.
   */
  private LayoutPhotoGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView givImage, @NonNull ProgressBar loadingIcon,
      @NonNull CircleProgressView progressView) {
    this.rootView = rootView;
    this.givImage = givImage;
    this.loadingIcon = loadingIcon;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false. Attachment,
    // when requested, happens right after.
    View root = inflater.inflate(R.layout.layout_photo_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoGalleryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If the root lacks giv_image, the first lookup breaks out at once and the other two IDs are
    // never searched.
    missingId: {
      id = R.id.giv_image;
      GestureImageView givImage = ViewBindings.findChildViewById(rootView, id);
      if (givImage == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new LayoutPhotoGalleryItemBinding((RelativeLayout) rootView, givImage, loadingIcon,
          progressView);
    }
    // Reached only through a break, so id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
