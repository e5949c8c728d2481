/*
 * Wraps the start_card_timbre_item_layout layout, whose root is a single TextView exposed both by
 * getRoot and as mTvLab. Because the root is the only view, bind just checks for null and casts.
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

public final class StartCardTimbreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView; setting text through either reference changes the one view.
   */
  @NonNull
  public final TextView mTvLab;

  private StartCardTimbreItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView mTvLab) {
    this.rootView = rootView;
    this.mTvLab = mTvLab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StartCardTimbreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartCardTimbreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the item is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.start_card_timbre_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartCardTimbreItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView mTvLab = (TextView) rootView;

    return new StartCardTimbreItemLayoutBinding((TextView) rootView, mTvLab);
  }
}
