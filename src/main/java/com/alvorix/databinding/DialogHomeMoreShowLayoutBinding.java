/*
 * Binds the view tree of R.layout.dialog_home_more_show_layout, rooted in a RelativeLayout, to
 * typed final fields for its three required children. Both inflate overloads inflate the layout
 * and hand the root to bind. bind finds every child before the private constructor runs, so an
 * instance exists only when all three were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogHomeMoreShowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelect;

  @NonNull
  public final RecyclerView ryDialogIcon;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogHomeMoreShowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelect, @NonNull RecyclerView ryDialogIcon,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.imgDelect = imgDelect;
    this.ryDialogIcon = ryDialogIcon;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMoreShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays
    // unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMoreShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_more_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMoreShowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view and
    // skips every later lookup.
    missingId: {
      id = R.id.img_delect;
      ImageView imgDelect = ViewBindings.findChildViewById(rootView, id);
      if (imgDelect == null) {
        break missingId;
      }

      id = R.id.ry_dialog_icon;
      RecyclerView ryDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ryDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      return new DialogHomeMoreShowLayoutBinding((RelativeLayout) rootView, imgDelect, ryDialogIcon,
          tvTitleDialog);
    }
    // Example: with R.id.ry_dialog_icon absent, id still holds it here, the message names that
    // resource, and tv_title_dialog is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
