/*
 * Binds the view_flow_window4 layout to typed fields: a RelativeLayout root, a background
 * RelativeLayout, an image and two text views. inflate builds the tree and hands its root to bind.
 * bind can also wrap a tree inflated elsewhere, and it throws naming the first required child it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ViewFlowWindow4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final TextView mTvCaiTa;

  @NonNull
  public final TextView mTvNick;

  private ViewFlowWindow4Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull ImageView mIvHead, @NonNull TextView mTvCaiTa, @NonNull TextView mTvNick) {
    this.rootView = rootView;
    this.bg = bg;
    this.mIvHead = mIvHead;
    this.mTvCaiTa = mTvCaiTa;
    this.mTvNick = mTvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowWindow4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowWindow4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only supplies layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_flow_window4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowWindow4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the failing view. If bg is
    // found but m_iv_head is not, the message names m_iv_head and the two text views are never
    // searched.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.m_iv_head;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.m_tv_cai_ta;
      TextView mTvCaiTa = ViewBindings.findChildViewById(rootView, id);
      if (mTvCaiTa == null) {
        break missingId;
      }

      id = R.id.m_tv_nick;
      TextView mTvNick = ViewBindings.findChildViewById(rootView, id);
      if (mTvNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewFlowWindow4Binding((RelativeLayout) rootView, bg, mIvHead, mTvCaiTa, mTvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
