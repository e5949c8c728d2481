/*
 * Binds the views of the activity_voice_meet layout to typed fields. Both inflate overloads build
 * the view tree and hand it to bind, which looks up six required children by id, casts each one,
 * and passes them to the private constructor. An instance therefore exists only when every child
 * was found. A missing child ends the call with an exception rather than producing a partly filled
 * object.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class ActivityVoiceMeetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mRlEmpty;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView slideShowMore;

  @NonNull
  public final ViewPager viewpager;

  private ActivityVoiceMeetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout mRlEmpty, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView slideShowMore, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.mRlEmpty = mRlEmpty;
    this.relativeLayout = relativeLayout;
    this.slideShowMore = slideShowMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. A given parent only supplies layout parameters,
    // and attaching is done by addView below. A true attachToParent with a null parent throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_voice_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceMeetBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block lets the code below name the first
    // view that was not found. For example, if empty_view and iv_back are found but mRlEmpty is
    // not, the message names mRlEmpty and the two found views are dropped.
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      ConstraintLayout mRlEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.slideShowMore;
      ImageView slideShowMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (slideShowMore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The layout's root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityVoiceMeetBinding((ConstraintLayout) rootView, emptyView, ivBack, mRlEmpty,
          relativeLayout, slideShowMore, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
