/*
 * Binds the views of the activity_matching_finish layout, whose root is a RelativeLayout, to nine
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the nine child IDs one after another and reports the first one missing by resource name through
 * a NullPointerException; otherwise it passes all of them to the private constructor. Fields are
 * final and set once, so a built instance always points at the views found during bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CustomViewPager;
import com.alvorix.widget.leida.LeiDaRippleView;

public final class ActivityMatchingFinishBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LeiDaRippleView leidaRipple;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final View mSateBarView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final View mViewJuBao;

  @NonNull
  public final CustomViewPager mViewPager;

  @NonNull
  public final RelativeLayout title;

  /**
   * Does no lookups of its own; bind has already checked every argument for null.
   */
  private ActivityMatchingFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull LeiDaRippleView leidaRipple, @NonNull ImageView mIvBack,
      @NonNull RecyclerView mRecycler, @NonNull View mSateBarView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvNumber, @NonNull View mViewJuBao, @NonNull CustomViewPager mViewPager,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.leidaRipple = leidaRipple;
    this.mIvBack = mIvBack;
    this.mRecycler = mRecycler;
    this.mSateBarView = mSateBarView;
    this.mTvCancel = mTvCancel;
    this.mTvNumber = mTvNumber;
    this.mViewJuBao = mViewJuBao;
    this.mViewPager = mViewPager;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while leaving attachToRoot false resolves the root's layout
    // params for that parent type, but returns the inflated root itself.
    View root = inflater.inflate(R.layout.activity_matching_finish, parent, false);
    // Attaching here instead of in the inflate call keeps the returned value the layout root; with
    // attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingFinishBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // The block ends early through break with id set to the ID just tried; with mTvNumber missing,
    // the five earlier lookups succeed and id is R.id.mTvNumber when control reaches the throw.
    missingId: {
      id = R.id.leida_ripple;
      LeiDaRippleView leidaRipple = ViewBindings.findChildViewById(rootView, id);
      if (leidaRipple == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mSateBarView;
      View mSateBarView = ViewBindings.findChildViewById(rootView, id);
      if (mSateBarView == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.mViewJuBao;
      View mViewJuBao = ViewBindings.findChildViewById(rootView, id);
      if (mViewJuBao == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      CustomViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMatchingFinishBinding((RelativeLayout) rootView, leidaRipple, mIvBack,
          mRecycler, mSateBarView, mTvCancel, mTvNumber, mViewJuBao, mViewPager, title);
    }
    // Only reached through a break, because the block ends in a return; the resource name turns
    // the failing ID into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
