/*
 * Wraps the dialog_no_inquiry_permission_layout view tree, a RelativeLayout holding four text
 * views, in an object with one final field per view. Callers can inflate, which creates the tree
 * and passes it to bind, or they can call bind on a tree they already have. Either way, bind fills
 * the fields only if every id is found beneath the root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogNoInquiryPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOpen;

  private DialogNoInquiryPermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView title,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.title = title;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInquiryPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInquiryPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the inflated view is not attached, the inflater returns the layout's own root, which
    // bind expects; any requested attachment follows as a plain addView.
    View root = inflater.inflate(R.layout.dialog_no_inquiry_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInquiryPermissionLayoutBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress, so the exception message can report the exact id that
    // failed.
    int id;
    missingId: {
      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here; a tree whose root is another type fails with
      // ClassCastException instead of the missing-id message.
      return new DialogNoInquiryPermissionLayoutBinding((RelativeLayout) rootView, tips1, tips2,
          title, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
