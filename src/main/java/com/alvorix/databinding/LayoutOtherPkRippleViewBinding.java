/*
 * Binds layout_other_pk_ripple_view, rooted in a RelativeLayout, to six children: a FrameLayout, a
 * CircleImageView, two ImageViews, a TextView and a WaveRippleView. Views come either from
 * inflate, which creates the tree and forwards it to bind, or from bind called directly on an
 * existing root. bind searches for each required ID in declaration order and constructs the
 * binding only once all of them are present. After construction the fields are final and simply
 * expose the views.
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
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.WaveRippleView;

public final class LayoutOtherPkRippleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flUpMai;

  @NonNull
  public final CircleImageView ivImgUpMai;

  @NonNull
  public final ImageView ivPkHorn;

  @NonNull
  public final ImageView ivPkMuit;

  @NonNull
  public final TextView tvUpMai;

  @NonNull
  public final WaveRippleView wRippleView;

  /**
   * Private constructor: bind is the only path to an instance, so no binding can hold views that
   * were not looked up.
   */
  private LayoutOtherPkRippleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flUpMai, @NonNull CircleImageView ivImgUpMai,
      @NonNull ImageView ivPkHorn, @NonNull ImageView ivPkMuit, @NonNull TextView tvUpMai,
      @NonNull WaveRippleView wRippleView) {
    this.rootView = rootView;
    this.flUpMai = flUpMai;
    this.ivImgUpMai = ivImgUpMai;
    this.ivPkHorn = ivPkHorn;
    this.ivPkMuit = ivPkMuit;
    this.tvUpMai = tvUpMai;
    this.wRippleView = wRippleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherPkRippleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherPkRippleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_other_pk_ripple_view, parent, false);
    // Calling addView on a null parent throws NullPointerException, so callers passing
    // attachToParent true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherPkRippleViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // ivPkHorn and ivPkMuit are both ImageViews, so a layout with their IDs swapped would still
    // bind without error. These lookups detect a missing view, not a swap between views of the
    // same type.
    missingId: {
      id = R.id.fl_UpMai;
      FrameLayout flUpMai = ViewBindings.findChildViewById(rootView, id);
      if (flUpMai == null) {
        break missingId;
      }

      id = R.id.iv_imgUpMai;
      CircleImageView ivImgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUpMai == null) {
        break missingId;
      }

      id = R.id.iv_pk_horn;
      ImageView ivPkHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHorn == null) {
        break missingId;
      }

      id = R.id.iv_pk_muit;
      ImageView ivPkMuit = ViewBindings.findChildViewById(rootView, id);
      if (ivPkMuit == null) {
        break missingId;
      }

      id = R.id.tv_upMai;
      TextView tvUpMai = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMai == null) {
        break missingId;
      }

      id = R.id.wRippleView;
      WaveRippleView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      // All six children exist by this point, so the cast of rootView is the last step that can
      // fail.
      return new LayoutOtherPkRippleViewBinding((RelativeLayout) rootView, flUpMai, ivImgUpMai,
          ivPkHorn, ivPkMuit, tvUpMai, wRippleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
