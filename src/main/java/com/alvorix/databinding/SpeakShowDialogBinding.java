/*
 * Wraps the speak_show_dialog layout, exposing only its RelativeLayout root, twice: as getRoot and
 * as rlDescribe. bind performs no child lookups, so its only failures are a null root or a root
 * that is not a RelativeLayout.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;

public final class SpeakShowDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDescribe;

  private SpeakShowDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDescribe) {
    this.rootView = rootView;
    this.rlDescribe = rlDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speak_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakShowDialogBinding bind(@NonNull View rootView) {
    // Explicit guard because no lookup would otherwise touch a null root before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlDescribe is the root itself, cast once here and again for the constructor's root argument.
    RelativeLayout rlDescribe = (RelativeLayout) rootView;

    return new SpeakShowDialogBinding((RelativeLayout) rootView, rlDescribe);
  }
}
