/*
 * Builds a typed holder for the dialog_show_max_image layout: a LinearLayout root plus a
 * GestureImageView, an image button, a progress bar and a text view, all of them required. inflate
 * runs through bind, which looks up each child and is the only caller of the private constructor,
 * so every field of an instance is set.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.gesture.GestureImageView;

public final class DialogShowMaxImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureImageView gestureImageView;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvName;

  private DialogShowMaxImageBinding(@NonNull LinearLayout rootView,
      @NonNull GestureImageView gestureImageView, @NonNull ImageButton ibtBack,
      @NonNull ProgressBar loading, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gestureImageView = gestureImageView;
    this.ibtBack = ibtBack;
    this.loading = loading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowMaxImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowMaxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because it is not asked to attach; asking to
    // attach with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.dialog_show_max_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowMaxImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.gestureImageView;
      // GestureImageView comes from com.alvorix.gesture; the lookup is generic, so a view of
      // another class at this id fails at this assignment with ClassCastException rather than
      // coming back as null.
      GestureImageView gestureImageView = ViewBindings.findChildViewById(rootView, id);
      if (gestureImageView == null) {
        break missingId;
      }

      id = R.id.ibt_back;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogShowMaxImageBinding((LinearLayout) rootView, gestureImageView, ibtBack,
          loading, tvName);
    }
    // Reports the first missing child by its full resource name; with gestureImageView present but
    // ibt_back absent, the message names ibt_back, and loading and tv_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
