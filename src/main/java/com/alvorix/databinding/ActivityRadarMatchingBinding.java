/*
 * Inflates the activity_radar_matching layout and keeps final references to eight views found in
 * it by id, with a RelativeLayout as the root. inflate builds the tree and passes its root to
 * bind. bind checks each id in turn and either builds the holder or throws, naming the first id
 * that is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.leida.LeiDaLayout;

public final class ActivityRadarMatchingBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot; the eight public fields are views found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LeiDaLayout leida;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final ImageView mIvBack;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup; code needing a
   * specific subclass has to cast it.
   */
  @NonNull
  public final View mSateBarView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, after all eight lookups have returned non-null views.
   */
  private ActivityRadarMatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull LeiDaLayout leida, @NonNull LinearLayout llEndTime, @NonNull ImageView mIvBack,
      @NonNull View mSateBarView, @NonNull TextView mTvCancel, @NonNull RelativeLayout title,
      @NonNull TextView tvEndTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.leida = leida;
    this.llEndTime = llEndTime;
    this.mIvBack = mIvBack;
    this.mSateBarView = mSateBarView;
    this.mTvCancel = mTvCancel;
    this.title = title;
    this.tvEndTime = tvEndTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that the returned view is this layout's root, not the parent.
   * With attachToParent set to true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static ActivityRadarMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_radar_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labelled block to the throw below. Only a full run
   * through all eight ids reaches the constructor.
   */
  @NonNull
  public static ActivityRadarMatchingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if leida is found but llEndTime is absent, the break leaves id as R.id.llEndTime,
      // and the error names that id.
      id = R.id.leida;
      LeiDaLayout leida = ViewBindings.findChildViewById(rootView, id);
      if (leida == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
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

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRadarMatchingBinding((RelativeLayout) rootView, leida, llEndTime, mIvBack,
          mSateBarView, mTvCancel, title, tvEndTime, tvTime);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
