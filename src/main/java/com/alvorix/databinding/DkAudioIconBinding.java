/*
 * Wraps the dk_audio_icon layout, whose ConstraintLayout root is the only view this binding
 * exposes; inflate inflates it and bind wraps the root without any child lookup.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;

public final class DkAudioIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DkAudioIconBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkAudioIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkAudioIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dk_audio_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkAudioIconBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is checked at runtime and reported by name
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DkAudioIconBinding((ConstraintLayout) rootView);
  }
}
