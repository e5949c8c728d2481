/*
 * Gives typed access to the views of the activity_voice_talent layout, whose root is a
 * RelativeLayout. Inflating goes through bind, which finds six required children in a fixed order,
 * mIvBack first and mViewState last. Only when all of them are present does it build the binding
 * through the private constructor. The fields are final, so the references stay the ones found at
 * bind time.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityVoiceTalentBinding implements ViewBinding {
  /**
   * The root handed to bind and returned by getRoot. It is the whole inflated tree, not one of the
   * six children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final ImageView mIvSendDynamic;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TwinklingRefreshLayout mRefreshLayout;

  /**
   * Held as a plain View, so bind does no cast for it and accepts any view type under that id.
   */
  @NonNull
  public final View mViewState;

  private ActivityVoiceTalentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBack,
      @NonNull ImageView mIvCheck, @NonNull ImageView mIvSendDynamic,
      @NonNull RecyclerView mRecyclerView, @NonNull TwinklingRefreshLayout mRefreshLayout,
      @NonNull View mViewState) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mIvCheck = mIvCheck;
    this.mIvSendDynamic = mIvSendDynamic;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mViewState = mViewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach: the root is built without parent layout
    // parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTalentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a null result the break leaves id pointing at the
    // missing view. The message after the block names only the first missing view, even if later
    // ones are absent too.
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvCheck;
      ImageView mIvCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvCheck == null) {
        break missingId;
      }

      id = R.id.mIvSendDynamic;
      ImageView mIvSendDynamic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvSendDynamic == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      TwinklingRefreshLayout mRefreshLayout =
          (TwinklingRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mViewState;
      View mViewState = ViewBindings.findChildViewById(rootView, id);
      if (mViewState == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root type. A tree with a different root
      // throws ClassCastException here.
      return new ActivityVoiceTalentBinding((RelativeLayout) rootView, mIvBack, mIvCheck,
          mIvSendDynamic, mRecyclerView, mRefreshLayout, mViewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
