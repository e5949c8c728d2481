/*
 * Binds the show_tongpei_rule layout, whose FrameLayout root holds one TextView, rule_left. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up rule_left and
 * either wraps both views in a new binding or throws a NullPointerException naming the id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ShowTongpeiRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ruleLeft;

  private ShowTongpeiRuleBinding(@NonNull FrameLayout rootView, @NonNull TextView ruleLeft) {
    this.rootView = rootView;
    this.ruleLeft = ruleLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTongpeiRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTongpeiRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, so the returned view is always this
    // layout's root; true requires a non-null parent.
    View root = inflater.inflate(R.layout.show_tongpei_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTongpeiRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rule_left;
      TextView ruleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ruleLeft == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws a ClassCastException.
      return new ShowTongpeiRuleBinding((FrameLayout) rootView, ruleLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
