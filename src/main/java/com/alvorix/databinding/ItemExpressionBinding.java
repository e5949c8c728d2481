/*
 * Binds the item_expression layout to typed view fields. Both inflate methods inflate the layout
 * and pass its root to bind. bind looks up each required child by id and builds the binding only
 * when all three are found. Instances come only from bind, so each public field holds a non-null
 * view under the root that getRoot returns.
 */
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

import com.alvorix.R;

public final class ItemExpressionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllExp;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvExpression;

  private ItemExpressionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAllExp,
      @NonNull ImageView ivExpression, @NonNull TextView tvExpression) {
    this.rootView = rootView;
    this.ivAllExp = ivAllExp;
    this.ivExpression = ivExpression;
    this.tvExpression = tvExpression;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes set on the root in the XML are not resolved
    // against any container. Whoever adds the view later must supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expression, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent in that case fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_allExp;
      ImageView ivAllExp = ViewBindings.findChildViewById(rootView, id);
      if (ivAllExp == null) {
        break missingId;
      }

      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_expression;
      TextView tvExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvExpression == null) {
        break missingId;
      }

      return new ItemExpressionBinding((RelativeLayout) rootView, ivAllExp, ivExpression,
          tvExpression);
    }
    // id still holds the lookup that failed first. For example, if iv_expression and tv_expression
    // are both absent, iv_expression is named because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
