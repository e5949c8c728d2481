/*
 * Binds the activity_kroom_search_admin layout, a FrameLayout root with five required children, to
 * public fields: an EditText, an ImageButton, an ImageView, a RecyclerView and a TextView.
 * Inflating goes through bind, which checks the ids in a fixed order. It either builds the binding
 * with all of them or throws a NullPointerException for the first id it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityKroomSearchAdminBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The first view in bind's lookup order, so a layout missing several views reports et_search
   * before any of the others.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityKroomSearchAdminBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageButton ibtClean, @NonNull ImageView ivBack,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtClean = ibtClean;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKroomSearchAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKroomSearchAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_kroom_search_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKroomSearchAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if ibt_clean is missing, et_search passes, id becomes R.id.ibt_clean, and the
    // break skips the remaining three lookups.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibt_clean;
      ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound tree's top view to
      // be a FrameLayout, or it throws ClassCastException.
      return new ActivityKroomSearchAdminBinding((FrameLayout) rootView, etSearch, ibtClean, ivBack,
          mRecyclerView, tvTitle);
    }
    // Turns the integer id into its full resource name for the message. Nothing here catches the
    // exception that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
