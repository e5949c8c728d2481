/*
 * Binds the expression_view layout, a LinearLayout root holding a CircleDotView and a ViewPager.
 * inflate creates the tree and passes it to bind, which looks up both views in turn and throws at
 * the first missing one, naming its id, so a binding is built only when both exist.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.widget.CircleDotView;

public final class ExpressionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleDotView dotViewExpression;

  @NonNull
  public final ViewPager vpExpression;

  /**
   * Called only from bind, after both views have been found.
   */
  private ExpressionViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleDotView dotViewExpression, @NonNull ViewPager vpExpression) {
    this.rootView = rootView;
    this.dotViewExpression = dotViewExpression;
    this.vpExpression = vpExpression;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but is not attached here.
    View root = inflater.inflate(R.layout.expression_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionViewBinding bind(@NonNull View rootView) {
    // Checked first, so when both views are missing the message names dotView_expression.
    CircleDotView dotViewExpression = ViewBindings.findChildViewById(rootView, R.id.dotView_expression);
    if (dotViewExpression == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dotView_expression);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewPager vpExpression = ViewBindings.findChildViewById(rootView, R.id.vp_expression);
    if (vpExpression == null) {
      // Reached only when dotView_expression was found, so this message names vp_expression alone.
      String missingId = rootView.getResources().getResourceName(R.id.vp_expression);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting requires a LinearLayout root; another root type throws ClassCastException.
    return new ExpressionViewBinding((LinearLayout) rootView, dotViewExpression, vpExpression);
  }
}
