/*
 * Wraps the item_video_new_gallery layout, which uses the same three ids and field types as
 * ItemVideoGalleryBinding: a VideoView, a cover ImageView and an error TextView under a
 * RelativeLayout root. Both inflate overloads end in bind, which either returns a binding with
 * every field set or throws a NullPointerException naming the first missing id.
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

import org.salient.artplayer.VideoView;

public final class ItemVideoNewGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView itemVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvError;

  private ItemVideoNewGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView itemVideo, @NonNull ImageView ivCover, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.itemVideo = itemVideo;
    this.ivCover = ivCover;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoNewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from ItemVideoGalleryBinding; the parent supplies layout
    // params here and is added to only when attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.item_video_new_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNewGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.item_video;
      VideoView itemVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // All three views were found; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemVideoNewGalleryBinding((RelativeLayout) rootView, itemVideo, ivCover,
          tvError);
    }
    // id names the failed lookup, for example item_video if the VideoView is missing, even when
    // iv_cover and tv_error are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
