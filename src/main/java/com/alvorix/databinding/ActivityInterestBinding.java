/*
 * Binds the activity_interest layout, rooted in a RelativeLayout, to a progress bar, a
 * RecyclerView and two text views. inflate creates the tree and hands it to bind, which checks all
 * four children by id and returns a binding, or throws naming the first id not found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvChooseItem;

  @NonNull
  public final TextView tvChooseFinish;

  @NonNull
  public final TextView tvTitle;

  private ActivityInterestBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvChooseItem, @NonNull TextView tvChooseFinish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.rvChooseItem = rvChooseItem;
    this.tvChooseFinish = tvChooseFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, then added only when attachToParent is
   * true; a true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is progress, rv_choose_item, tv_choose_finish, tv_title; the block is left at
    // the first null, so with both text views missing the message names tv_choose_finish.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_choose_item;
      RecyclerView rvChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseItem == null) {
        break missingId;
      }

      id = R.id.tv_choose_finish;
      TextView tvChooseFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's top element to be one.
      return new ActivityInterestBinding((RelativeLayout) rootView, progress, rvChooseItem,
          tvChooseFinish, tvTitle);
    }
    // getResourceName resolves the last-tried id to a package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
