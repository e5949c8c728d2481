/*
 * Binds the view_age_gender layout. The binding holds an image view for gender and a text view for
 * age under a LinearLayout root. inflate creates the tree and bind checks that both children
 * exist. The result exposes them as final public fields together with getRoot().
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ViewAgeGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgeGenderViewGender;

  @NonNull
  public final TextView tvAgeGenderViewAge;

  private ViewAgeGenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgeGenderViewGender, @NonNull TextView tvAgeGenderViewAge) {
    this.rootView = rootView;
    this.ivAgeGenderViewGender = ivAgeGenderViewGender;
    this.tvAgeGenderViewAge = tvAgeGenderViewAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached view with no layout params, leaving sizing to
    // whatever container the caller adds it to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_age_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgeGenderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Both children must be present. If ivAgeGenderViewGender is missing, the search for the age
    // text view never runs, and the error reports the gender view's id.
    missingId: {
      id = R.id.ivAgeGenderViewGender;
      ImageView ivAgeGenderViewGender = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeGenderViewGender == null) {
        break missingId;
      }

      id = R.id.tvAgeGenderViewAge;
      TextView tvAgeGenderViewAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGenderViewAge == null) {
        break missingId;
      }

      // Only after both lookups succeed is the root cast and the binding built, so no partially
      // filled binding can escape.
      return new ViewAgeGenderBinding((LinearLayout) rootView, ivAgeGenderViewGender,
          tvAgeGenderViewAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
