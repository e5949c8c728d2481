/*
 * Binds the views of the layout_rank_pager_item3 layout resource, whose root must be a
 * FrameLayout, to typed fields. inflate creates the tree from that layout, optionally attaches it,
 * and hands the root to bind. bind takes the root itself as flLayout without any lookup. It then
 * finds six child views by id in a fixed order, throwing a NullPointerException that names the
 * first missing one, and builds the instance only when all six are present.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

/**
 * Fields are final and set once by the private constructor; bind is the only way in.
 */
public final class LayoutRankPagerItem3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the very same object as rootView, so flLayout and getRoot always return one view.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView ivHeadTop1;

  @NonNull
  public final RoundImageView ivHeadTop2;

  @NonNull
  public final RoundImageView ivHeadTop3;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvName;

  private LayoutRankPagerItem3Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull ImageView ivBg, @NonNull RoundImageView ivHeadTop1,
      @NonNull RoundImageView ivHeadTop2, @NonNull RoundImageView ivHeadTop3,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.ivBg = ivBg;
    this.ivHeadTop1 = ivHeadTop1;
    this.ivHeadTop2 = ivHeadTop2;
    this.ivHeadTop3 = ivHeadTop3;
    this.rlHead = rlHead;
    this.tvName = tvName;
  }

  /**
   * Returns the FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is left detached and gets no container layout parameters; the caller
   * must add it.
   */
  @NonNull
  public static LayoutRankPagerItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankPagerItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout parameters; attachment stays off so the returned view is
    // the layout's root, which bind needs as its FrameLayout.
    View root = inflater.inflate(R.layout.layout_rank_pager_item3, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a tree from this layout; lookups only search below it.
   */
  @NonNull
  public static LayoutRankPagerItem3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws a
      // ClassCastException immediately, and flLayout itself can never be reported as missing.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = R.id.ivBg;
      // A null result breaks out of the block, skipping the return and reaching the throw with id
      // still holding this id.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head_top1;
      RoundImageView ivHeadTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop1 == null) {
        break missingId;
      }

      id = R.id.iv_head_top2;
      RoundImageView ivHeadTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop2 == null) {
        break missingId;
      }

      id = R.id.iv_head_top3;
      RoundImageView ivHeadTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop3 == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutRankPagerItem3Binding((FrameLayout) rootView, flLayout, ivBg, ivHeadTop1,
          ivHeadTop2, ivHeadTop3, rlHead, tvName);
    }
    // For example, if tv_name alone were absent, the first five lookups succeed, id holds the
    // tv_name id, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned instance never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
