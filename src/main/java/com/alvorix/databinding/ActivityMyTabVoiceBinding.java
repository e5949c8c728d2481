/*
 * Binds R.layout.activity_my_tab_voice, a LinearLayout-rooted screen that combines a
 * TwinklingRefreshLayout and a RecyclerView with several image and RelativeLayout views and two
 * text views. Both inflate overloads inflate detached, optionally add the root to parent, and call
 * bind. bind resolves all eleven ids in order and stops at the first missing one to throw.
 * Otherwise it passes every view to the private constructor, which stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMyTabVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mRlEmpty;

  /**
   * Typed as plain View, so bind accepts any view class that carries the mViewState id.
   */
  @NonNull
  public final View mViewState;

  /**
   * The refresh container comes from the app's own com.alvorix.tkrefreshlayout package, not from
   * AndroidX.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshView;

  /**
   * rlEmpty and mRlEmpty are bound from distinct ids and are both required; neither one can
   * replace the other.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlToobar;

  @NonNull
  public final RecyclerView ryTabVoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPc;

  private ActivityMyTabVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyView,
      @NonNull ImageView imgShow, @NonNull ImageView ivBack, @NonNull RelativeLayout mRlEmpty,
      @NonNull View mViewState, @NonNull TwinklingRefreshLayout refreshView,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlToobar,
      @NonNull RecyclerView ryTabVoice, @NonNull TextView tvName, @NonNull TextView tvPc) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgShow = imgShow;
    this.ivBack = ivBack;
    this.mRlEmpty = mRlEmpty;
    this.mViewState = mViewState;
    this.refreshView = refreshView;
    this.rlEmpty = rlEmpty;
    this.rlToobar = rlToobar;
    this.ryTabVoice = ryTabVoice;
    this.tvName = tvName;
    this.tvPc = tvPc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTabVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and its layout_ attributes have no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTabVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root instead of parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_my_tab_voice, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTabVoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // empty_view is checked first; if several views are missing, the exception names the
      // earliest one in this sequence.
      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_show;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mViewState;
      View mViewState = ViewBindings.findChildViewById(rootView, id);
      if (mViewState == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      TwinklingRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_toobar;
      RelativeLayout rlToobar = ViewBindings.findChildViewById(rootView, id);
      if (rlToobar == null) {
        break missingId;
      }

      id = R.id.ry_tab_voice;
      RecyclerView ryTabVoice = ViewBindings.findChildViewById(rootView, id);
      if (ryTabVoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pc;
      TextView tvPc = ViewBindings.findChildViewById(rootView, id);
      if (tvPc == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout is the only check on the root; another root type throws
      // ClassCastException here.
      return new ActivityMyTabVoiceBinding((LinearLayout) rootView, emptyView, imgShow, ivBack,
          mRlEmpty, mViewState, refreshView, rlEmpty, rlToobar, ryTabVoice, tvName, tvPc);
    }
    // id holds the last attempted lookup, so the message names exactly the view that stopped
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
