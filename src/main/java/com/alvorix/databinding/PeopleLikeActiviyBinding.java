/*
 * Binds the people_like_activiy layout to three typed child views under a LinearLayout root. The
 * inflate overloads build the tree and defer to bind. bind finds each child in a fixed order and
 * stops at the first one that is missing, throwing an error that names it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class PeopleLikeActiviyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view with the SateBarView id satisfies the lookup. The
   * other two fields need an exact type match.
   */
  @NonNull
  public final View SateBarView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView welfareList;

  private PeopleLikeActiviyBinding(@NonNull LinearLayout rootView, @NonNull View SateBarView,
      @NonNull ImageView backBtn, @NonNull RecyclerView welfareList) {
    this.rootView = rootView;
    this.SateBarView = SateBarView;
    this.backBtn = backBtn;
    this.welfareList = welfareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleLikeActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleLikeActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout root that bind expects.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.people_like_activiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleLikeActiviyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // SateBarView is looked up first. If it and back_btn are both absent, the thrown message
      // names SateBarView.
      id = R.id.SateBarView;
      View SateBarView = ViewBindings.findChildViewById(rootView, id);
      if (SateBarView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      // A view at back_btn that is not an ImageView causes a ClassCastException here rather than
      // the missing-view exception.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.welfare_list;
      RecyclerView welfareList = ViewBindings.findChildViewById(rootView, id);
      if (welfareList == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new PeopleLikeActiviyBinding((LinearLayout) rootView, SateBarView, backBtn,
          welfareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
