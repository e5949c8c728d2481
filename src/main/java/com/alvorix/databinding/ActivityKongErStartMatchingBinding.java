/*
 * Holds typed references to the views of the activity_kong_er_start_matching layout, so callers
 * can reach them without repeated lookups. Either inflate method builds the layout from a
 * LayoutInflater and hands the new root to bind. bind looks up each required child by ID in a
 * fixed order and throws as soon as one is absent. A binding is produced only when all twenty-one
 * child views are found, so every public field is non-null. Every field is final and set once in
 * the private constructor.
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

public final class ActivityKongErStartMatchingBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to RelativeLayout there; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout f1;

  @NonNull
  public final FrameLayout f2;

  @NonNull
  public final ImageView h1;

  @NonNull
  public final ImageView h1H;

  @NonNull
  public final ImageView h2;

  @NonNull
  public final ImageView h2H;

  @NonNull
  public final ImageView lo;

  @NonNull
  public final RelativeLayout lv1;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RelativeLayout mRlMatched;

  @NonNull
  public final RelativeLayout mRlMatching;

  @NonNull
  public final ImageView mStart;

  @NonNull
  public final View mStateView;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView matchState;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * stores the references without checking them again.
   */
  private ActivityKongErStartMatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout f1, @NonNull FrameLayout f2, @NonNull ImageView h1,
      @NonNull ImageView h1H, @NonNull ImageView h2,
      @NonNull ImageView h2H, @NonNull ImageView lo,
      @NonNull RelativeLayout lv1, @NonNull ImageView mIvBack,
      @NonNull RelativeLayout mRlMatched, @NonNull RelativeLayout mRlMatching,
      @NonNull ImageView mStart, @NonNull View mStateView, @NonNull TextView mTvTitle,
      @NonNull TextView matchState, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull RelativeLayout rlTitle, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3) {
    this.rootView = rootView;
    this.f1 = f1;
    this.f2 = f2;
    this.h1 = h1;
    this.h1H = h1H;
    this.h2 = h2;
    this.h2H = h2H;
    this.lo = lo;
    this.lv1 = lv1;
    this.mIvBack = mIvBack;
    this.mRlMatched = mRlMatched;
    this.mRlMatching = mRlMatching;
    this.mStart = mStart;
    this.mStateView = mStateView;
    this.mTvTitle = mTvTitle;
    this.matchState = matchState;
    this.name1 = name1;
    this.name2 = name2;
    this.rlTitle = rlTitle;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root element are not applied and
   * the view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityKongErStartMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets parent supply layout params for the root. The
   * view is then added by hand only when attachToParent is true, so parent must be non-null in
   * that case or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityKongErStartMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kong_er_start_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in field order. Each step records its ID in id before the
   * lookup, so a null result breaks out of the labeled block with the ID of the first missing
   * view. No lookup after the first failure runs.
   */
  @NonNull
  public static ActivityKongErStartMatchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f1;
      FrameLayout f1 = ViewBindings.findChildViewById(rootView, R.id.f1);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f2;
      FrameLayout f2 = ViewBindings.findChildViewById(rootView, R.id.f2);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.h1;
      ImageView h1 = ViewBindings.findChildViewById(rootView, R.id.h1);
      if (h1 == null) {
        break missingId;
      }

      // A raw int is used here instead of an R.id constant. It is also stored in id, so a missing
      // view is still reported by its resource name.
      id = 2131297274;
      ImageView h1H = ViewBindings.findChildViewById(rootView, 2131297274);
      if (h1H == null) {
        break missingId;
      }

      id = R.id.h2;
      ImageView h2 = ViewBindings.findChildViewById(rootView, R.id.h2);
      if (h2 == null) {
        break missingId;
      }

      // Raw int ID, handled the same way as the one for h1H above.
      id = 2131297276;
      ImageView h2H = ViewBindings.findChildViewById(rootView, 2131297276);
      if (h2H == null) {
        break missingId;
      }

      id = R.id.lo;
      ImageView lo = ViewBindings.findChildViewById(rootView, R.id.lo);
      if (lo == null) {
        break missingId;
      }

      id = R.id.lv1;
      RelativeLayout lv1 = ViewBindings.findChildViewById(rootView, R.id.lv1);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, R.id.mIvBack);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mRlMatched;
      RelativeLayout mRlMatched = ViewBindings.findChildViewById(rootView, R.id.mRlMatched);
      if (mRlMatched == null) {
        break missingId;
      }

      id = R.id.mRlMatching;
      RelativeLayout mRlMatching = ViewBindings.findChildViewById(rootView, R.id.mRlMatching);
      if (mRlMatching == null) {
        break missingId;
      }

      id = R.id.mStart;
      ImageView mStart = ViewBindings.findChildViewById(rootView, R.id.mStart);
      if (mStart == null) {
        break missingId;
      }

      id = R.id.mStateView;
      View mStateView = ViewBindings.findChildViewById(rootView, R.id.mStateView);
      if (mStateView == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.matchState;
      TextView matchState = ViewBindings.findChildViewById(rootView, R.id.matchState);
      if (matchState == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, R.id.name1);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, R.id.name2);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, R.id.t1);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, R.id.t2);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, R.id.t3);
      if (t3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root view is not a RelativeLayout.
      return new ActivityKongErStartMatchingBinding((RelativeLayout) rootView, f1,
          f2, h1, h1H, h2, h2H, lo,
          lv1, mIvBack, mRlMatched, mRlMatching, mStart, mStateView, mTvTitle, matchState,
          name1, name2, rlTitle, t1, t2, t3);
    }
    // Example: if f1, f2 and h1 are found but h1H is not, id still holds the h1H ID.
    // getResourceName turns it into a package:type/entry name, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
