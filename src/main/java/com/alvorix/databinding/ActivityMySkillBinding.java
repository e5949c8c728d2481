/*
 * Binds R.layout.activity_my_skill, whose LinearLayout root holds a back image, a help image and a
 * title bar. The inflate overloads pass the inflated root to bind, which requires all three views
 * and only then builds the binding with its final fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityMySkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMySkillHelp;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  private ActivityMySkillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMySkillHelp, @NonNull RelativeLayout rlSkillTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMySkillHelp = ivMySkillHelp;
    this.rlSkillTitle = rlSkillTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySkillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root; attaching, when asked, happens next
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySkillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // iv_back is looked up first and is the id reported when it is missing, whatever the state
      // of the other two.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_skill_help;
      ImageView ivMySkillHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivMySkillHelp == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root itself; another root type throws
      // ClassCastException.
      return new ActivityMySkillBinding((LinearLayout) rootView, ivBack, ivMySkillHelp,
          rlSkillTitle);
    }
    // getResourceName converts the failed id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
