/*
 * Binds layout_pk_control_view, rooted in a RelativeLayout, to three ImageViews, a nested
 * RelativeLayout and a TextView. inflate creates the view tree and passes its root to bind. bind
 * resolves the five children in a fixed order and constructs the binding only when every one is
 * found; otherwise it throws with the missing ID's resource name. The resulting object is
 * immutable and just hands out the views.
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

public final class LayoutPkControlViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDragDotRed;

  @NonNull
  public final ImageView ivDragPkDoubt;

  @NonNull
  public final ImageView ivDragPkDown;

  /**
   * A RelativeLayout child, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlDragArrowBtn;

  @NonNull
  public final TextView tvDragPkTxt;

  private LayoutPkControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDragDotRed, @NonNull ImageView ivDragPkDoubt,
      @NonNull ImageView ivDragPkDown, @NonNull RelativeLayout rlDragArrowBtn,
      @NonNull TextView tvDragPkTxt) {
    this.rootView = rootView;
    this.ivDragDotRed = ivDragDotRed;
    this.ivDragPkDoubt = ivDragPkDoubt;
    this.ivDragPkDown = ivDragPkDown;
    this.rlDragArrowBtn = rlDragArrowBtn;
    this.tvDragPkTxt = tvDragPkTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the View returned is the layout's own root, which bind
    // later casts. With true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.layout_pk_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkControlViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For the three ImageView lookups, only the presence of each ID is checked. For example, if
    // iv_drag_pk_down is absent, the message names it, and rl_drag_arrow_btn and tv_drag_pkTxt are
    // never searched.
    missingId: {
      id = R.id.iv_drag_dot_red;
      ImageView ivDragDotRed = ViewBindings.findChildViewById(rootView, id);
      if (ivDragDotRed == null) {
        break missingId;
      }

      id = R.id.iv_drag_pk_doubt;
      ImageView ivDragPkDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDragPkDoubt == null) {
        break missingId;
      }

      id = R.id.iv_drag_pk_down;
      ImageView ivDragPkDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDragPkDown == null) {
        break missingId;
      }

      id = R.id.rl_drag_arrow_btn;
      RelativeLayout rlDragArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlDragArrowBtn == null) {
        break missingId;
      }

      id = R.id.tv_drag_pkTxt;
      TextView tvDragPkTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDragPkTxt == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Any other root type throws ClassCastException, even
      // after all five lookups have passed.
      return new LayoutPkControlViewBinding((RelativeLayout) rootView, ivDragDotRed, ivDragPkDoubt,
          ivDragPkDown, rlDragArrowBtn, tvDragPkTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
