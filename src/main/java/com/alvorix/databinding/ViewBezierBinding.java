/*
 * Binds the view_bezier layout. Under a FrameLayout root, the binding exposes four custom views: a
 * WaveView, a RippleView, a RoundDotView and a RoundProgressView. inflate creates the tree and
 * passes its root to bind. bind looks up the four views in a fixed order and either returns a
 * complete binding or throws NullPointerException naming the first absent id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.header.bezierlayout.RippleView;
import com.alvorix.tkrefreshlayout.header.bezierlayout.RoundDotView;
import com.alvorix.tkrefreshlayout.header.bezierlayout.RoundProgressView;
import com.alvorix.tkrefreshlayout.header.bezierlayout.WaveView;

public final class ViewBezierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WaveView draweeView;

  @NonNull
  public final RippleView ripple;

  @NonNull
  public final RoundDotView round1;

  @NonNull
  public final RoundProgressView round2;

  /**
   * Private so that instances come only from bind, which has already confirmed that each of the
   * four views is non-null.
   */
  private ViewBezierBinding(@NonNull FrameLayout rootView, @NonNull WaveView draweeView,
      @NonNull RippleView ripple, @NonNull RoundDotView round1,
      @NonNull RoundProgressView round2) {
    this.rootView = rootView;
    this.draweeView = draweeView;
    this.ripple = ripple;
    this.round1 = round1;
    this.round2 = round2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBezierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBezierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target. A parent supplies layout params only, and
    // attachment happens separately through addView.
    View root = inflater.inflate(R.layout.view_bezier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBezierBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order matters for the error message. If round1 and round2 are both missing, only round1's id
    // is reported, because the block exits at the first null.
    missingId: {
      id = R.id.draweeView;
      WaveView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = R.id.ripple;
      RippleView ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.round1;
      RoundDotView round1 = ViewBindings.findChildViewById(rootView, id);
      if (round1 == null) {
        break missingId;
      }

      id = R.id.round2;
      RoundProgressView round2 = ViewBindings.findChildViewById(rootView, id);
      if (round2 == null) {
        break missingId;
      }

      // All four lookups must succeed before the root is cast to FrameLayout.
      return new ViewBezierBinding((FrameLayout) rootView, draweeView, ripple, round1, round2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
