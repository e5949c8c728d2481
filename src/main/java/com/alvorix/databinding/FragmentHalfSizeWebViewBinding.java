/*
 * Binds the fragment_half_size_web_view layout: a RelativeLayout root holding a plain View and a
 * LinearLayout. inflate inflates the layout and calls bind. bind finds both children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentHalfSizeWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View mNullView;

  @NonNull
  public final LinearLayout mWebViewBox;

  private FragmentHalfSizeWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View mNullView, @NonNull LinearLayout mWebViewBox) {
    this.rootView = rootView;
    this.mNullView = mNullView;
    this.mWebViewBox = mWebViewBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfSizeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfSizeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than parent; parent, if non-null, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_half_size_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfSizeWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If mNullView is found but mWebViewBox is not, id is R.id.mWebViewBox at the break and the
    // message names it.
    missingId: {
      id = R.id.mNullView;
      View mNullView = ViewBindings.findChildViewById(rootView, id);
      if (mNullView == null) {
        break missingId;
      }

      id = R.id.mWebViewBox;
      LinearLayout mWebViewBox = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewBox == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentHalfSizeWebViewBinding((RelativeLayout) rootView, mNullView, mWebViewBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
