/*
 * Binds the layout_talent_classlist layout, whose FrameLayout root contains a RecyclerView, a
 * LinearLayout and a TwinklingRefreshLayout, all required. inflate builds the tree and forwards
 * its root to bind, which looks each child up by ID in a fixed order and either constructs the
 * binding or throws with the name of the first child not found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class LayoutTalentClasslistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  private LayoutTalentClasslistBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout noDataLayout,
      @NonNull TwinklingRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTalentClasslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent's layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTalentClasslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the inflater returns this layout's root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_talent_classlist, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTalentClasslistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required child that is missing.
    int id;
    missingId: {
      // The order of checks decides the reported ID: with mRecyclerView present and noDataLayout
      // missing, id is R.id.noDataLayout at the break and refreshLayout is not looked up.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which fails for any other root class.
      return new LayoutTalentClasslistBinding((FrameLayout) rootView, mRecyclerView, noDataLayout,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
