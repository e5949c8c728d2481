/*
 * Binds the activity_skill_cer_show_image layout, rooted in a LinearLayout, to four typed final
 * fields. inflate builds the root and passes it to bind, which looks up each view by ID in a fixed
 * order. bind returns a binding only if all four are present, and otherwise throws naming the
 * first missing ID.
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

public final class ActivitySkillCerShowImageBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSkillCerShow;

  @NonNull
  public final LinearLayout layoutSkillCerShow;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  private ActivitySkillCerShowImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSkillCerShow, @NonNull LinearLayout layoutSkillCerShow,
      @NonNull RelativeLayout rlSkillTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSkillCerShow = ivSkillCerShow;
    this.layoutSkillCerShow = layoutSkillCerShow;
    this.rlSkillTitle = rlSkillTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillCerShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillCerShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes LayoutInflater return the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_skill_cer_show_image, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillCerShowImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the view not found; e.g. if only
    // iv_back is present, the exception names iv_skill_cer_show.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_skill_cer_show;
      ImageView ivSkillCerShow = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillCerShow == null) {
        break missingId;
      }

      id = R.id.layout_skill_cer_show;
      LinearLayout layoutSkillCerShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkillCerShow == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      return new ActivitySkillCerShowImageBinding((LinearLayout) rootView, ivBack, ivSkillCerShow,
          layoutSkillCerShow, rlSkillTitle);
    }
    // Converts the numeric ID into a name like package:id/iv_skill_cer_show for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
