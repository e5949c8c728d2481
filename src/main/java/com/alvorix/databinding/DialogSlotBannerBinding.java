/*
 * Binds the dialog_slot_banner layout, a LinearLayout with a rounded banner image and a confirm
 * text view. Callers inflate through either overload or wrap an existing root with bind. bind
 * requires both children before it builds the wrapper.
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
import com.alvorix.widget.RoundImageView;

public final class DialogSlotBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The banner view is the app's own RoundImageView, so the lookup expects the iv_banner view to
   * be of that type.
   */
  @NonNull
  public final RoundImageView ivBanner;

  @NonNull
  public final TextView tvConfirm;

  private DialogSlotBannerBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBanner,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled here and not by the inflater, so bind always gets the root. With a
    // true flag, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_slot_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_banner;
      RoundImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogSlotBannerBinding((LinearLayout) rootView, ivBanner, tvConfirm);
    }
    // If iv_banner is absent, the confirm lookup never runs and the message names iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
