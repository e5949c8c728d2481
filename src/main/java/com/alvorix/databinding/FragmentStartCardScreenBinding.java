/*
 * Turns the fragment_start_card_screen layout into an object holding its root RelativeLayout and
 * five TextViews. Both inflate overloads build the view tree and pass its top view to bind, which
 * finds each TextView by id and builds the binding only when all five exist, throwing otherwise.
 * Callers then read the views through the public final fields and the root through getRoot.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentStartCardScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvMan;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvUnlimited;

  @NonNull
  public final TextView mTvWoMan;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private FragmentStartCardScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvMan, @NonNull TextView mTvSure,
      @NonNull TextView mTvUnlimited, @NonNull TextView mTvWoMan) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvMan = mTvMan;
    this.mTvSure = mTvSure;
    this.mTvUnlimited = mTvUnlimited;
    this.mTvWoMan = mTvWoMan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own top view instead of
    // parent, while a non-null parent still gives that view matching layout params.
    View root = inflater.inflate(R.layout.fragment_start_card_screen, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartCardScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvMan;
      TextView mTvMan = ViewBindings.findChildViewById(rootView, id);
      if (mTvMan == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mTvUnlimited;
      TextView mTvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnlimited == null) {
        break missingId;
      }

      id = R.id.mTvWoMan;
      TextView mTvWoMan = ViewBindings.findChildViewById(rootView, id);
      if (mTvWoMan == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // a ClassCastException here.
      return new FragmentStartCardScreenBinding((RelativeLayout) rootView, mTvCancel, mTvMan,
          mTvSure, mTvUnlimited, mTvWoMan);
    }
    // Only a break reaches this line, so id names the failed lookup: if mTvMan is missing, mTvSure
    // and the later ids are never searched and the message names mTvMan.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
