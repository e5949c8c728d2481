/*
 * Binds the window_bottom_close layout: inflate builds the RelativeLayout tree, and bind resolves
 * its four required children by id into final fields. Binding is all or nothing; the first absent
 * child stops it with a NullPointerException naming that id.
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
import com.alvorix.widget.WaveRippleView;

public final class WindowBottomCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WaveRippleView guessWaveView;

  @NonNull
  public final ImageView imGarbage;

  @NonNull
  public final LinearLayout llGarbage;

  @NonNull
  public final TextView tvGarbage;

  /**
   * Private; bind supplies every argument only after all four lookups succeed, so no field is ever
   * null.
   */
  private WindowBottomCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull WaveRippleView guessWaveView, @NonNull ImageView imGarbage,
      @NonNull LinearLayout llGarbage, @NonNull TextView tvGarbage) {
    this.rootView = rootView;
    this.guessWaveView = guessWaveView;
    this.imGarbage = imGarbage;
    this.llGarbage = llGarbage;
    this.tvGarbage = tvGarbage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowBottomCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent, and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowBottomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; adding is a separate step, so
    // bind sees the same tree either way.
    View root = inflater.inflate(R.layout.window_bottom_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowBottomCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ids are tried in the order guess_wave_view, im_garbage, ll_garbage, tv_garbage, and id
    // always holds the one just tried.
    missingId: {
      id = R.id.guess_wave_view;
      WaveRippleView guessWaveView = ViewBindings.findChildViewById(rootView, id);
      if (guessWaveView == null) {
        break missingId;
      }

      id = R.id.im_garbage;
      ImageView imGarbage = ViewBindings.findChildViewById(rootView, id);
      if (imGarbage == null) {
        break missingId;
      }

      id = R.id.ll_garbage;
      LinearLayout llGarbage = ViewBindings.findChildViewById(rootView, id);
      if (llGarbage == null) {
        break missingId;
      }

      id = R.id.tv_garbage;
      TextView tvGarbage = ViewBindings.findChildViewById(rootView, id);
      if (tvGarbage == null) {
        break missingId;
      }

      // The cast comes last: it is reached only when all four children exist, and it throws
      // ClassCastException if the root is not a RelativeLayout.
      return new WindowBottomCloseBinding((RelativeLayout) rootView, guessWaveView, imGarbage,
          llGarbage, tvGarbage);
    }
    // If only ll_garbage is absent, guess_wave_view and im_garbage resolve, id becomes
    // R.id.ll_garbage, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
