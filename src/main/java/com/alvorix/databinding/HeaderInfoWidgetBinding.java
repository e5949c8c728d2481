/*
 * Gives typed access to the header_info_widget layout: its FrameLayout root, the infoName text and
 * the inforIcon image. The inflate overloads create the view tree and pass its root to bind, which
 * looks up each child by id and builds the holder; bind also works on a root inflated elsewhere.
 * Every field is final and set once, so an instance exists only when both children were found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class HeaderInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final ImageView inforIcon;

  private HeaderInfoWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView infoName,
      @NonNull ImageView inforIcon) {
    this.rootView = rootView;
    this.infoName = infoName;
    this.inforIcon = inforIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout parameters suited to it, while attachment is
    // done separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInfoWidgetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.infoName;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.inforIcon;
      ImageView inforIcon = ViewBindings.findChildViewById(rootView, id);
      if (inforIcon == null) {
        break missingId;
      }

      return new HeaderInfoWidgetBinding((FrameLayout) rootView, infoName, inforIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
