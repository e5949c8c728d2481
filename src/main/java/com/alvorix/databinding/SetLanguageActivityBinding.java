/*
 * Binds the five views of the set_language_activity layout, whose root must be a ConstraintLayout.
 * inflate creates the tree and bind looks up each child by id, returning a binding only when all
 * five are present. Otherwise bind throws a NullPointerException that names the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class SetLanguageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chiness and english are found separately by id. bind does not check that they sit inside
   * rgLanguage.
   */
  @NonNull
  public final RadioButton chiness;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final RelativeLayout titleLayout;

  private SetLanguageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton chiness, @NonNull RadioButton english, @NonNull ImageView ivBack,
      @NonNull RadioGroup rgLanguage, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.chiness = chiness;
    this.english = english;
    this.ivBack = ivBack;
    this.rgLanguage = rgLanguage;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLanguageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. If
    // ivBack is missing, chiness and english are still found, but no binding is built.
    missingId: {
      id = R.id.chiness;
      RadioButton chiness = ViewBindings.findChildViewById(rootView, id);
      if (chiness == null) {
        break missingId;
      }

      id = R.id.english;
      RadioButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rg_language;
      RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SetLanguageActivityBinding((ConstraintLayout) rootView, chiness, english, ivBack,
          rgLanguage, titleLayout);
    }
    // Converts the failing id into its package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
