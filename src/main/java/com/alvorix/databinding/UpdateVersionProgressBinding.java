/*
 * Binds the update_version_progress layout, a RelativeLayout root with an ImageView, a ProgressBar
 * and a TextView, to typed fields. Callers inflate through either overload or bind an existing
 * tree. bind looks up the image, the progress bar and the text in that order and gives up on the
 * first one that is absent. Callers then update the ProgressBar and TextView through the returned
 * fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class UpdateVersionProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentViewImage;

  @NonNull
  public final ProgressBar contentViewProgress;

  @NonNull
  public final TextView contentViewText1;

  private UpdateVersionProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentViewImage, @NonNull ProgressBar contentViewProgress,
      @NonNull TextView contentViewText1) {
    this.rootView = rootView;
    this.contentViewImage = contentViewImage;
    this.contentViewProgress = contentViewProgress;
    this.contentViewText1 = contentViewText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RelativeLayout root; a non-null parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.update_version_progress, parent, false);
    // Passing attachToParent true with a null parent fails on this line, so it needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_view_image;
      ImageView contentViewImage = ViewBindings.findChildViewById(rootView, id);
      if (contentViewImage == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from this declaration, so if the view with
      // this ID in the layout is not a ProgressBar, the assignment throws ClassCastException
      // rather than returning null.
      id = R.id.content_view_progress;
      ProgressBar contentViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentViewProgress == null) {
        break missingId;
      }

      id = R.id.content_view_text1;
      TextView contentViewText1 = ViewBindings.findChildViewById(rootView, id);
      if (contentViewText1 == null) {
        break missingId;
      }

      // Building the binding casts rootView, so bind must be given the layout's RelativeLayout
      // root itself, not one of its children.
      return new UpdateVersionProgressBinding((RelativeLayout) rootView, contentViewImage,
          contentViewProgress, contentViewText1);
    }
    // Reached only by a break; if content_view_image and content_view_progress exist but
    // content_view_text1 does not, id is content_view_text1 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
