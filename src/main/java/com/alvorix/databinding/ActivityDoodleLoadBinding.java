/*
 * Binds the activity_doodle_load layout, whose root must be a ConstraintLayout, to four required
 * child views: three ImageViews and one TextView. inflate creates the tree and hands it to bind,
 * and bind checks backImg, imageView5, textView13 and webpImg in that order. It builds the
 * instance only when all four exist; otherwise it throws, naming the first absent id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityDoodleLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ImageView webpImg;

  private ActivityDoodleLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView imageView5, @NonNull TextView textView13,
      @NonNull ImageView webpImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imageView5 = imageView5;
    this.textView13 = textView13;
    this.webpImg = webpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoodleLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoodleLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only provides layout params. When
    // attachToParent is true the root is added below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_doodle_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoodleLoadBinding bind(@NonNull View rootView) {
    int id;
    // If, say, backImg and imageView5 are found but textView13 is not, the break leaves id at
    // R.id.textView13 and webpImg is never looked up.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.webpImg;
      ImageView webpImg = ViewBindings.findChildViewById(rootView, id);
      if (webpImg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root view is of another
      // class.
      return new ActivityDoodleLoadBinding((ConstraintLayout) rootView, backImg, imageView5,
          textView13, webpImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
