/*
 * Wraps the layout_private_message_send_gift_view resource, whose only bound view is its root.
 * bind does no child lookups and exposes the root LinearLayout twice, once through getRoot and
 * once as wholeView.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;

public final class LayoutPrivateMessageSendGiftViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wholeView;

  private LayoutPrivateMessageSendGiftViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wholeView) {
    this.rootView = rootView;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateMessageSendGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateMessageSendGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_private_message_send_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateMessageSendGiftViewBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation. A null root fails with the
    // message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // wholeView is the same object as the root, so changes through either reference affect one
    // view. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout wholeView = (LinearLayout) rootView;

    return new LayoutPrivateMessageSendGiftViewBinding((LinearLayout) rootView, wholeView);
  }
}
