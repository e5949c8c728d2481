/*
 * Inflates dialog_web_login_confirm, or binds an existing view, and keeps references to its four
 * children: a CircleImageView from the app's widget package and three TextViews. Either inflate
 * overload hands the root to bind. bind checks ivIcon, tvBack, tvButton and tvContent in that
 * order and throws naming the first missing ID. Instances come only from bind, so all four fields
 * are non-null once returned.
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
import com.alvorix.widget.CircleImageView;

public final class DialogWebLoginConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the lookup in bind assigns into this subclass; a layout
   * whose iv_icon view is of another type would fail there with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  private DialogWebLoginConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull TextView tvBack, @NonNull TextView tvButton,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBack = tvBack;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attaching happens only through addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_web_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebLoginConfirmBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Worked case: if iv_icon and tv_back are found but tv_button is not, id is R.id.tv_button at
    // the break and the exception message ends with id/tv_button; tvContent is never looked up.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed.
      return new DialogWebLoginConfirmBinding((LinearLayout) rootView, ivIcon, tvBack, tvButton,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
