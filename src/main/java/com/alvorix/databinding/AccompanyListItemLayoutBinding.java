/*
 * View binding for the accompany_list_item_layout layout. The layout's root must be a LinearLayout
 * holding a TextView with id desc. Both inflate overloads end in bind, which looks up desc once
 * and keeps the views so callers skip repeated findViewById.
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

/**
 * Binding for accompany_list_item_layout: a LinearLayout root holding the desc TextView.
 */
public final class AccompanyListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Private so that instances come only from bind, after the required view has been found.
   */
  private AccompanyListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView desc) {
    this.rootView = rootView;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccompanyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccompanyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, taking layout params from parent, then adds the view by hand;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.accompany_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccompanyListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing desc view fails fast with a NullPointerException that names the resource, instead
    // of leaving a null field.
    int id = R.id.desc;
    TextView desc = ViewBindings.findChildViewById(rootView, id);
    if (desc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root view is not a LinearLayout.
    return new AccompanyListItemLayoutBinding((LinearLayout) rootView, desc);
  }
}
