/*
 * Binds the capsoult_toys_awrad_item_layout layout: a RelativeLayout root with an award icon, an
 * inner RelativeLayout and four TextViews, all required. Both inflate overloads hand the new root
 * to bind, which looks the six views up in a fixed order. It builds the binding only when every
 * lookup succeeds. The first lookup that returns null stops the search and produces a
 * NullPointerException naming that view's id, so later views are never checked.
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

public final class CapsoultToysAwradItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAwardIcon;

  /**
   * Found by id under the root rather than cast from it, unlike rootView.
   */
  @NonNull
  public final RelativeLayout rlAwardBg;

  @NonNull
  public final TextView tvAwardLevel;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvAwardType;

  @NonNull
  public final TextView tvDay;

  private CapsoultToysAwradItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAwardIcon, @NonNull RelativeLayout rlAwardBg,
      @NonNull TextView tvAwardLevel, @NonNull TextView tvAwardName, @NonNull TextView tvAwardType,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivAwardIcon = ivAwardIcon;
    this.rlAwardBg = rlAwardBg;
    this.tvAwardLevel = tvAwardLevel;
    this.tvAwardName = tvAwardName;
    this.tvAwardType = tvAwardType;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapsoultToysAwradItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapsoultToysAwradItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The optional addView below attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.capsoult_toys_awrad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapsoultToysAwradItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if both tv_award_name and
      // tv_day are missing, id is tv_award_name when the break fires, because tv_day is never
      // reached.
      id = R.id.iv_award_icon;
      ImageView ivAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardIcon == null) {
        break missingId;
      }

      id = R.id.rl_award_bg;
      RelativeLayout rlAwardBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAwardBg == null) {
        break missingId;
      }

      id = R.id.tv_award_level;
      TextView tvAwardLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardLevel == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_award_type;
      TextView tvAwardType = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardType == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Each local here is non-null, since each null check above would have broken out first. The
      // cast requires the root to be a RelativeLayout.
      return new CapsoultToysAwradItemLayoutBinding((RelativeLayout) rootView, ivAwardIcon,
          rlAwardBg, tvAwardLevel, tvAwardName, tvAwardType, tvDay);
    }
    // Converts the id recorded at the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
