/*
 * Binds the expression_dialog layout: a NoScrollViewPager and two TextViews under a LinearLayout
 * root. inflate creates the tree and hands it to bind, which checks each view in turn and throws
 * at the first that is missing, so later views are not looked up. Only a complete set of views
 * reaches the private constructor.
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
import com.alvorix.widget.NoScrollViewPager;

public final class ExpressionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager noScrollView;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPay;

  /**
   * tvFree and tvPay share a type, so the order at the call in bind must match this parameter
   * order.
   */
  private ExpressionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewPager noScrollView, @NonNull TextView tvFree, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.noScrollView = noScrollView;
    this.tvFree = tvFree;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root stays detached until the check below.
    View root = inflater.inflate(R.layout.expression_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionDialogBinding bind(@NonNull View rootView) {
    // Each check throws at once, so a missing no_scroll_view is reported even if tv_free and
    // tv_pay are also absent.
    NoScrollViewPager noScrollView = ViewBindings.findChildViewById(rootView, R.id.no_scroll_view);
    if (noScrollView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.no_scroll_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvFree = ViewBindings.findChildViewById(rootView, R.id.tv_free);
    if (tvFree == null) {
      // The message holds the full resource name of tv_free, in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(R.id.tv_free);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvPay = ViewBindings.findChildViewById(rootView, R.id.tv_pay);
    if (tvPay == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_pay);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
    // throws.
    return new ExpressionDialogBinding((LinearLayout) rootView, noScrollView, tvFree, tvPay);
  }
}
