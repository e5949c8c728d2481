/*
 * Binds label_selected_item_layout, a RelativeLayout holding an ImageView ivRemove and a TextView
 * tv. inflate passes the inflated root to bind, which finds iv_remove first and tv second and
 * throws at the first absent one. Only then does it build the binding through the private
 * constructor.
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

public final class LabelSelectedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tv;

  private LabelSelectedItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRemove, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attachToParent separately decides
    // whether the root is added to parent.
    View root = inflater.inflate(R.layout.label_selected_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelSelectedItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_remove is checked before tv, so if both are missing the error names iv_remove.
      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LabelSelectedItemLayoutBinding((RelativeLayout) rootView, ivRemove, tv);
    }
    // The message carries the resource name of whichever ID broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
