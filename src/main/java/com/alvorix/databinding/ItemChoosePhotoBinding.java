/*
 * Gives typed access to the item_choose_photo layout's add, delete and photo image views plus its
 * LinearLayout root. inflate builds the layout and delegates to bind. bind resolves the three
 * views in turn and throws a NullPointerException naming the first ID that is absent, so a
 * returned instance never holds a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddPhoto;

  @NonNull
  public final ImageView imgDeletePhoto;

  @NonNull
  public final RoundImageView imgPhoto;

  private ItemChoosePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddPhoto,
      @NonNull ImageView imgDeletePhoto, @NonNull RoundImageView imgPhoto) {
    this.rootView = rootView;
    this.imgAddPhoto = imgAddPhoto;
    this.imgDeletePhoto = imgDeletePhoto;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is a separate addView, so one bind path
    // serves both cases.
    View root = inflater.inflate(R.layout.item_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_add_photo;
      ImageView imgAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPhoto == null) {
        break missingId;
      }

      id = R.id.img_delete_photo;
      ImageView imgDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePhoto == null) {
        break missingId;
      }

      id = R.id.img_photo;
      // The view with this ID is assigned as a RoundImageView, so a view of another type fails
      // here with ClassCastException.
      RoundImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemChoosePhotoBinding((LinearLayout) rootView, imgAddPhoto, imgDeletePhoto,
          imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
