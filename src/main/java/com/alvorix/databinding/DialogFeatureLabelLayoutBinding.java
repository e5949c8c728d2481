/*
 * Binds the dialog_feature_label_layout view tree and keeps its RelativeLayout root, one ImageView
 * and two TextViews. Either inflate method ends in bind. bind finds the three views by id in a
 * fixed order and builds the binding only if all of them exist, throwing otherwise.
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

public final class DialogFeatureLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFeatureLabel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSure;

  private DialogFeatureLabelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFeatureLabel, @NonNull TextView tvMan, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivFeatureLabel = ivFeatureLabel;
    this.tvMan = tvMan;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching is done by hand below, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_feature_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break means a lookup failed, and id then holds the failed id. For
    // example, if iv_feature_label was found but tv_man was not, id is R.id.tv_man.
    missingId: {
      id = R.id.iv_feature_label;
      ImageView ivFeatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureLabel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogFeatureLabelLayoutBinding((RelativeLayout) rootView, ivFeatureLabel, tvMan,
          tvSure);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
