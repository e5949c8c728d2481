/*
 * Binds the layout_start_card_say_hello_popup layout, a RelativeLayout root with two required
 * TextViews, mTvInvitation and tvTips. Either inflate overload builds the tree and delegates to
 * bind, which resolves both children by ID and returns the binding or throws for the first missing
 * one.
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

public final class LayoutStartCardSayHelloPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvInvitation;

  @NonNull
  public final TextView tvTips;

  private LayoutStartCardSayHelloPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvInvitation, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.mTvInvitation = mTvInvitation;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartCardSayHelloPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartCardSayHelloPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attachToParent is
    // honoured by the addView below.
    View root = inflater.inflate(R.layout.layout_start_card_say_hello_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartCardSayHelloPopupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    missingId: {
      // mTvInvitation is looked up first, so when neither TextView exists the message names
      // mTvInvitation.
      id = R.id.mTvInvitation;
      TextView mTvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (mTvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutStartCardSayHelloPopupBinding((RelativeLayout) rootView, mTvInvitation,
          tvTips);
    }
    // Reached only through a break, with id still set to the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
