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

import com.bun.miitmdid.R;

/**
 * R in this file is the imported class from another package. Only R.id.content goes through it;
 * the layout and both image ids use com.alvorix.R explicitly.
 */
public final class DialogAutomaticHindLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOk;

  private DialogAutomaticHindLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull ImageView ivCancel, @NonNull ImageView ivOk) {
    this.rootView = rootView;
    this.content = content;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutomaticHindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutomaticHindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is fully qualified because the imported R is not com.alvorix.R.
    View root = inflater.inflate(com.alvorix.R.layout.dialog_automatic_hind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutomaticHindLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // content resolves through the imported R. The inflated layout must contain a view carrying
      // that same id value, or bind throws.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // From here on the ids come from com.alvorix.R again.
      id = com.alvorix.R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.alvorix.R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children were found.
      return new DialogAutomaticHindLayoutBinding((RelativeLayout) rootView, content, ivCancel,
          ivOk);
    }
    // The name comes from rootView's resources, whichever R class the id was taken from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
