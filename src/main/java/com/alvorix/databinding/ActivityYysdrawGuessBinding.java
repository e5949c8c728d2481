/*
 * Binds the activity_yysdraw_guess layout, rooted at a CoordinatorLayout, to typed fields for a
 * WaveRippleView, a RoundImageView, an ImageView and a TextView. inflate creates the tree and
 * hands it to bind, which resolves the four ids in order. bind constructs the binding only if none
 * is missing; otherwise it throws, naming the first absent id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.WaveRippleView;

public final class ActivityYysdrawGuessBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout, because bind casts to that class and getRoot returns it
   * with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared with the app's WaveRippleView type, so the guess_wave_view element must be that class
   * or a subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final WaveRippleView guessWaveView;

  @NonNull
  public final RoundImageView imRoundHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMatch;

  private ActivityYysdrawGuessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WaveRippleView guessWaveView, @NonNull RoundImageView imRoundHead,
      @NonNull ImageView ivBack, @NonNull TextView tvMatch) {
    this.rootView = rootView;
    this.guessWaveView = guessWaveView;
    this.imRoundHead = imRoundHead;
    this.ivBack = ivBack;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysdrawGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysdrawGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yysdraw_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysdrawGuessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guess_wave_view;
      WaveRippleView guessWaveView = ViewBindings.findChildViewById(rootView, id);
      if (guessWaveView == null) {
        break missingId;
      }

      id = R.id.im_round_head;
      RoundImageView imRoundHead = ViewBindings.findChildViewById(rootView, id);
      if (imRoundHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      return new ActivityYysdrawGuessBinding((CoordinatorLayout) rootView, guessWaveView,
          imRoundHead, ivBack, tvMatch);
    }
    // If tv_match is absent, the three earlier lookups pass and id is R.id.tv_match when the block
    // is left, so the message ends with :id/tv_match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
