/*
 * Binds the load_dialog3 layout, whose root is a LinearLayout, to two TextViews. Either inflate
 * overload returns bind's result on the freshly inflated root. bind confirms that dialogStr and
 * then tv_percent exist before constructing, so callers always get both fields set.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LoadDialog3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogStr;

  @NonNull
  public final TextView tvPercent;

  private LoadDialog3Binding(@NonNull LinearLayout rootView, @NonNull TextView dialogStr,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.dialogStr = dialogStr;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. It is added to only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.load_dialog3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadDialog3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogStr;
      TextView dialogStr = ViewBindings.findChildViewById(rootView, id);
      if (dialogStr == null) {
        break missingId;
      }

      // Checked after dialogStr, so if both views are missing the exception names dialogStr.
      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new LoadDialog3Binding((LinearLayout) rootView, dialogStr, tvPercent);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
