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
import com.alvorix.widget.RoundImageView;

public final class ActivityVoiceBalderdashLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final RoundImageView webpImg;

  private ActivityVoiceBalderdashLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull TextView textView13, @NonNull TextView tvExit,
      @NonNull RoundImageView webpImg) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.textView13 = textView13;
    this.tvExit = tvExit;
    this.webpImg = webpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBalderdashLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBalderdashLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_balderdash_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBalderdashLoadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. For example, if tv_exit is absent, the
    // third lookup breaks with id equal to R.id.tv_exit, webpImg is never looked up, and the
    // exception names tv_exit.
    missingId: {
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

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.webpImg;
      // The view under this id must be a RoundImageView, or the assignment throws
      // ClassCastException rather than the missing-view error.
      RoundImageView webpImg = ViewBindings.findChildViewById(rootView, id);
      if (webpImg == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityVoiceBalderdashLoadBinding((ConstraintLayout) rootView, imageView5,
          textView13, tvExit, webpImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
