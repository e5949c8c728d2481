/*
 * Binds a tab item layout whose root view is itself the only TextView, so no id lookup is needed:
 * inflate creates it, optionally adds it to a parent, and bind wraps it.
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

public final class MyProfitItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabItemTextview;

  private MyProfitItemTabLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfitItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfitItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_profit_item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfitItemTabLayoutBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, null is the only input checked; a root that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tabItemTextview = (TextView) rootView;

    // rootView and tabItemTextview end up as the same object, so getRoot and the field give one
    // view.
    return new MyProfitItemTabLayoutBinding((TextView) rootView, tabItemTextview);
  }
}
