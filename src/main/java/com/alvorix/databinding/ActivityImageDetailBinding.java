/*
 * Binds the activity_image_detail layout, whose root is a FrameLayout, to eight typed children: a
 * background LinearLayout, four image buttons, a status bar view, a name label and a
 * FixedViewPager. The inflate overloads produce the tree and pass it to bind. bind checks each
 * child in declaration order and builds the binding only when all eight were found; otherwise it
 * throws with the first missing id's name. getRoot hands back the FrameLayout for the caller to
 * display.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.FixedViewPager;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ImageButton ibtNext;

  @NonNull
  public final ImageButton ibtPre;

  @NonNull
  public final ImageButton ibtSave;

  /**
   * Typed as plain View, so any view class carrying the statusBarView id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FixedViewPager viewPager;

  private ActivityImageDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ImageButton ibtBack, @NonNull ImageButton ibtNext, @NonNull ImageButton ibtPre,
      @NonNull ImageButton ibtSave, @NonNull View statusBarView, @NonNull TextView tvName,
      @NonNull FixedViewPager viewPager) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ibtBack = ibtBack;
    this.ibtNext = ibtNext;
    this.ibtPre = ibtPre;
    this.ibtSave = ibtSave;
    this.statusBarView = statusBarView;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays parentless; with true it is added to parent, which
    // then must not be null.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With eight lookups in sequence, a layout missing both ibt_next and viewPager reports only
    // ibt_next, the earlier one, since the block is left at the first null.
    missingId: {
      id = R.id.bg_layout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ibt_back;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.ibt_next;
      ImageButton ibtNext = ViewBindings.findChildViewById(rootView, id);
      if (ibtNext == null) {
        break missingId;
      }

      id = R.id.ibt_pre;
      ImageButton ibtPre = ViewBindings.findChildViewById(rootView, id);
      if (ibtPre == null) {
        break missingId;
      }

      id = R.id.ibt_save;
      ImageButton ibtSave = ViewBindings.findChildViewById(rootView, id);
      if (ibtSave == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The generic lookup's result is assigned as a FixedViewPager, so a view of another class
      // with this id throws ClassCastException rather than the missing-view error.
      FixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout requires the layout's root element to be a FrameLayout.
      return new ActivityImageDetailBinding((FrameLayout) rootView, bgLayout, ibtBack, ibtNext,
          ibtPre, ibtSave, statusBarView, tvName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
