/*
 * Binds the skill_adapter_item layout. inflate inflates it and hands the root to bind, which finds
 * four child views by id and wraps them, with the RelativeLayout root, in an immutable binding.
 * The root appears twice, as getRoot and as the public rlSkillBg field, because bind takes that
 * field from the root itself rather than by lookup.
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

public final class SkillAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imSkill;

  @NonNull
  public final ImageView imSkillBg;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final RelativeLayout rlSkillBg;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPrice;

  private SkillAdapterItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imSkill,
      @NonNull ImageView imSkillBg, @NonNull RelativeLayout rlSkillBg,
      @NonNull TextView tvSkillName, @NonNull TextView tvSkillPrice) {
    this.rootView = rootView;
    this.imSkill = imSkill;
    this.imSkillBg = imSkillBg;
    this.rlSkillBg = rlSkillBg;
    this.tvSkillName = tvSkillName;
    this.tvSkillPrice = tvSkillPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.skill_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The checks run in the order im_skill, im_skill_bg, tv_skill_name, tv_skill_price, and the
    // first one missing is the id named in the exception.
    missingId: {
      id = R.id.im_skill;
      ImageView imSkill = ViewBindings.findChildViewById(rootView, id);
      if (imSkill == null) {
        break missingId;
      }

      id = R.id.im_skill_bg;
      ImageView imSkillBg = ViewBindings.findChildViewById(rootView, id);
      if (imSkillBg == null) {
        break missingId;
      }

      // No lookup is made here, because findChildViewById searches only below the root. This field
      // can never be reported missing, but a root that is not a RelativeLayout fails this cast
      // with ClassCastException.
      RelativeLayout rlSkillBg = (RelativeLayout) rootView;

      id = R.id.tv_skill_name;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tv_skill_price;
      TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      return new SkillAdapterItemBinding((RelativeLayout) rootView, imSkill, imSkillBg, rlSkillBg,
          tvSkillName, tvSkillPrice);
    }
    // The name has the package:type/entry form, for example com.alvorix:id/tv_skill_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
