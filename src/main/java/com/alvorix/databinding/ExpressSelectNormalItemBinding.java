/*
 * Binds the express_select_normal_item layout, a FrameLayout root with a single ImageView. inflate
 * creates the root and passes it to bind, which needs only one lookup, so it checks and throws
 * inline instead of using a labelled block.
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

public final class ExpressSelectNormalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView expressicon;

  private ExpressSelectNormalItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView expressicon) {
    this.rootView = rootView;
    this.expressicon = expressicon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressSelectNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressSelectNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the returned view is the
    // FrameLayout itself.
    View root = inflater.inflate(R.layout.express_select_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressSelectNormalItemBinding bind(@NonNull View rootView) {
    // The search covers the views under rootView, so the root carrying the expressicon id would
    // not satisfy it.
    ImageView expressicon = ViewBindings.findChildViewById(rootView, R.id.expressicon);
    if (expressicon == null) {
      // A missing expressicon ends bind here with its resource name in the message, and no binding
      // is built.
      String missingId = rootView.getResources().getResourceName(R.id.expressicon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a FrameLayout root; any other root type throws ClassCastException.
    return new ExpressSelectNormalItemBinding((FrameLayout) rootView, expressicon);
  }
}
