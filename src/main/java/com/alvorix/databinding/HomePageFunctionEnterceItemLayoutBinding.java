/*
 * Wraps the home_page_function_enterce_item_layout layout, whose root is itself a single TextView,
 * so no child lookup is needed and bind only casts the root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;

public final class HomePageFunctionEnterceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private HomePageFunctionEnterceItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageFunctionEnterceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageFunctionEnterceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_function_enterce_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageFunctionEnterceItemLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently, since casting null succeeds,
    // and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the same object as the root; getRoot() and textView both return that TextView,
    // and a root of another type throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new HomePageFunctionEnterceItemLayoutBinding((TextView) rootView, textView);
  }
}
