/*
 * Binds the chat_image_dialog layout: a FrameLayout root with one required ImageView, largeimage.
 * The inflate overloads create the view tree, attach it to the parent only on request, and pass
 * the root to bind. bind finds largeimage by id or throws a NullPointerException naming the
 * missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ChatImageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView largeimage;

  private ChatImageDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView largeimage) {
    this.rootView = rootView;
    this.largeimage = largeimage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true addView does, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.chat_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImageDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.largeimage;
      // A null result breaks to the shared error path with id still holding largeimage's id.
      ImageView largeimage = ViewBindings.findChildViewById(rootView, id);
      if (largeimage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ChatImageDialogBinding((FrameLayout) rootView, largeimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
