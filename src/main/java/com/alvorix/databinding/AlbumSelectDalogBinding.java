/*
 * Holds typed references to the three buttons of the album_select_dalog layout, a cancel button
 * and two photo-source choices. inflate inflates the layout and passes it to bind. bind checks
 * each button ID before building the binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class AlbumSelectDalogBinding implements ViewBinding {
  /**
   * getRoot hands this out; bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvPhotoSelect;

  @NonNull
  public final Button tvTakePhoto;

  /**
   * Private so a binding exists only after bind has found all three buttons.
   */
  private AlbumSelectDalogBinding(@NonNull LinearLayout rootView, @NonNull Button tvCancel,
      @NonNull Button tvPhotoSelect, @NonNull Button tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhotoSelect = tvPhotoSelect;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumSelectDalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumSelectDalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.album_select_dalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumSelectDalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo_select;
      Button tvPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSelect == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      Button tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new AlbumSelectDalogBinding((LinearLayout) rootView, tvCancel, tvPhotoSelect,
          tvTakePhoto);
    }
    // For example, with tv_photo_select absent, id holds R.id.tv_photo_select and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
