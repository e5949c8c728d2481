/*
 * Holds typed references to the views of the fragment_new_radio_ward_apply layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every required child, checks each one for presence and passes them all
 * to the private constructor. bind can also be called directly on a tree that was inflated
 * elsewhere. Once built, an instance only stores these references and exposes the root through
 * getRoot.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Every field is final and set once by the constructor, so an instance always reflects the tree it
 * was bound to; inflating again yields a new instance with new views.
 */
public final class FragmentNewRadioWardApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTips;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout mFlRoot;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final LinearLayout mLlRoom2;

  @NonNull
  public final LinearLayout mRlPrice;

  @NonNull
  public final TextView mTvApply;

  @NonNull
  public final TextView mTvChair;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvMedal;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvby;

  @NonNull
  public final TextView mTvhj;

  @NonNull
  public final TextView mTvqt;

  private FragmentNewRadioWardApplyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTips, @NonNull FrameLayout mFlRoot, @NonNull ImageView mIvTitle,
      @NonNull LinearLayout mLlRoom2, @NonNull LinearLayout mRlPrice, @NonNull TextView mTvApply,
      @NonNull TextView mTvChair, @NonNull TextView mTvDay, @NonNull TextView mTvMedal,
      @NonNull TextView mTvName, @NonNull TextView mTvPrice, @NonNull TextView mTvTips,
      @NonNull TextView mTvby, @NonNull TextView mTvhj, @NonNull TextView mTvqt) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.mFlRoot = mFlRoot;
    this.mIvTitle = mIvTitle;
    this.mLlRoom2 = mLlRoom2;
    this.mRlPrice = mRlPrice;
    this.mTvApply = mTvApply;
    this.mTvChair = mTvChair;
    this.mTvDay = mTvDay;
    this.mTvMedal = mTvMedal;
    this.mTvName = mTvName;
    this.mTvPrice = mTvPrice;
    this.mTvTips = mTvTips;
    this.mTvby = mTvby;
    this.mTvhj = mTvhj;
    this.mTvqt = mTvqt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRadioWardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRadioWardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root for its casts; the parent still supplies layout parameters, and attaching
    // happens separately just below.
    View root = inflater.inflate(R.layout.fragment_new_radio_ward_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRadioWardApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, where id still holds the identifier of the lookup that failed.
    missingId: {
      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, R.id.ll_tips);
      if (llTips == null) {
        break missingId;
      }

      // Casting instead of looking up means rootView must be a FrameLayout; any other type throws
      // ClassCastException here, after ll_tips has already been found.
      FrameLayout mFlRoot = (FrameLayout) rootView;

      id = R.id.mIv_title;
      ImageView mIvTitle = ViewBindings.findChildViewById(rootView, R.id.mIv_title);
      if (mIvTitle == null) {
        break missingId;
      }

      id = R.id.mLlRoom2;
      LinearLayout mLlRoom2 = ViewBindings.findChildViewById(rootView, R.id.mLlRoom2);
      if (mLlRoom2 == null) {
        break missingId;
      }

      id = R.id.mRlPrice;
      LinearLayout mRlPrice = ViewBindings.findChildViewById(rootView, R.id.mRlPrice);
      if (mRlPrice == null) {
        break missingId;
      }

      id = R.id.mTv_apply;
      TextView mTvApply = ViewBindings.findChildViewById(rootView, R.id.mTv_apply);
      if (mTvApply == null) {
        break missingId;
      }

      id = R.id.mTv_chair;
      TextView mTvChair = ViewBindings.findChildViewById(rootView, R.id.mTv_chair);
      if (mTvChair == null) {
        break missingId;
      }

      id = R.id.mTv_day;
      TextView mTvDay = ViewBindings.findChildViewById(rootView, R.id.mTv_day);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTv_medal;
      TextView mTvMedal = ViewBindings.findChildViewById(rootView, R.id.mTv_medal);
      if (mTvMedal == null) {
        break missingId;
      }

      id = R.id.mTv_name;
      TextView mTvName = ViewBindings.findChildViewById(rootView, R.id.mTv_name);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTv_price;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, R.id.mTv_price);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTv_tips;
      TextView mTvTips = ViewBindings.findChildViewById(rootView, R.id.mTv_tips);
      if (mTvTips == null) {
        break missingId;
      }

      id = R.id.mTvby;
      TextView mTvby = ViewBindings.findChildViewById(rootView, R.id.mTvby);
      if (mTvby == null) {
        break missingId;
      }

      id = R.id.mTvhj;
      TextView mTvhj = ViewBindings.findChildViewById(rootView, R.id.mTvhj);
      if (mTvhj == null) {
        break missingId;
      }

      id = R.id.mTvqt;
      TextView mTvqt = ViewBindings.findChildViewById(rootView, R.id.mTvqt);
      if (mTvqt == null) {
        break missingId;
      }

      return new FragmentNewRadioWardApplyBinding((FrameLayout) rootView, llTips, mFlRoot, mIvTitle,
          mLlRoom2, mRlPrice, mTvApply, mTvChair, mTvDay, mTvMedal, mTvName, mTvPrice, mTvTips,
          mTvby, mTvhj, mTvqt);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a tree
    // lacking mTv_day leaves id at R.id.mTv_day, so the message ends with id/mTv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
