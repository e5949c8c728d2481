/*
 * Binds the item_complaint_order layout, a RelativeLayout whose one required child is the
 * RadioButton rbComp. Inflating passes the root to bind, which either finds that button or throws,
 * naming the id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemComplaintOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbComp;

  /**
   * Called only from bind, once the button lookup has succeeded.
   */
  private ItemComplaintOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbComp) {
    this.rootView = rootView;
    this.rbComp = rbComp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens just below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_complaint_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rb_comp;
      // Searches the children of rootView. A RadioButton placed at the root itself would not be
      // found.
      RadioButton rbComp = ViewBindings.findChildViewById(rootView, id);
      if (rbComp == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root. Any other root type throws ClassCastException.
      return new ItemComplaintOrderBinding((RelativeLayout) rootView, rbComp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resource name of rb_comp, so a broken layout is caught as
    // soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
