/*
 * Gives typed access to the heart__bet_layout layout: a RelativeLayout root with the mIvBack
 * image, a stateView and a title RelativeLayout. bind resolves the three children by id in that
 * order and fails on the first one absent; the inflate overloads only create the tree and delegate
 * to bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class HeartBetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final View stateView;

  @NonNull
  public final RelativeLayout title;

  private HeartBetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBack,
      @NonNull View stateView, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.stateView = stateView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartBetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartBetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.heart__bet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartBetLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.state_view;
      // stateView is typed as plain View, so any kind of view carrying state_view is accepted
      // here.
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup result is assigned to a RelativeLayout; a title view of another type would
      // raise ClassCastException rather than the missing-view error.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeartBetLayoutBinding((RelativeLayout) rootView, mIvBack, stateView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
