/*
 * Inflates or wraps the layout_audio_work_list_view layout and gives callers its FrameLayout root,
 * a RecyclerView, a LinearLayout called noDataLayout and a TwinklingRefreshLayout as final fields.
 * Both inflate overloads hand the new view to bind. bind looks up the three children in order and
 * creates the instance only if each one exists; the first absent id is named in a thrown
 * NullPointerException.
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

public final class LayoutAudioWorkListViewBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind's cast means the inflated root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  private LayoutAudioWorkListViewBinding(@NonNull FrameLayout rootView,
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
  public static LayoutAudioWorkListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so the root receives no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioWorkListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Adding the root to it happens afterwards, and
    // only on request.
    View root = inflater.inflate(R.layout.layout_audio_work_list_view, parent, false);
    // parent is dereferenced here, so it cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioWorkListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, which lets the code after the block report exactly the id
    // that failed.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup's result type comes from this variable, so a view of another class carrying
      // this id raises a ClassCastException here.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only once every lookup has found its view.
      return new LayoutAudioWorkListViewBinding((FrameLayout) rootView, mRecyclerView, noDataLayout,
          refreshLayout);
    }
    // Converts the failed id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
