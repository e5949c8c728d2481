/*
 * Binds the down_express_item layout: a LinearLayout root holding an ImageView and a TextView.
 * inflate passes the inflated root to bind, which looks the image up first and then the text. It
 * creates the binding only when both exist.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DownExpressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downExpressionImage;

  @NonNull
  public final TextView downExpressionText;

  private DownExpressItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downExpressionImage, @NonNull TextView downExpressionText) {
    this.rootView = rootView;
    this.downExpressionImage = downExpressionImage;
    this.downExpressionText = downExpressionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand when attachToParent is true, so a null parent
    // is only allowed when it is false.
    View root = inflater.inflate(R.layout.down_express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownExpressItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is assigned before each lookup, so a break names the child that failed: with the image
    // present and the text absent, the message names down_expression_text.
    missingId: {
      id = R.id.down_expression_image;
      ImageView downExpressionImage = ViewBindings.findChildViewById(rootView, id);
      if (downExpressionImage == null) {
        break missingId;
      }

      id = R.id.down_expression_text;
      TextView downExpressionText = ViewBindings.findChildViewById(rootView, id);
      if (downExpressionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new DownExpressItemBinding((LinearLayout) rootView, downExpressionImage,
          downExpressionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
