/*
 * Binds the activity_skill_center layout, with a LinearLayout root, to seven typed final fields.
 * Callers inflate it through either inflate overload or pass an existing root to bind. bind finds
 * each view by ID in a set order and returns a binding only when all are present, so no field is
 * ever null. A missing view ends the lookup at once with a NullPointerException carrying that
 * view's resource name.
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
import com.alvorix.widget.CircleImageView;

public final class ActivitySkillCenterBinding implements ViewBinding {
  /**
   * Layout root handed to bind and returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Uses the app's CircleImageView, so the view under iv_head_skill_center must be of that class.
   */
  @NonNull
  public final CircleImageView ivHeadSkillCenter;

  @NonNull
  public final ImageView ivMySkillHelp;

  /**
   * Despite the iv prefix, this field is a TextView, matching the class the layout must place
   * under iv_title.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final TextView tvHeadCheckSkillCenter;

  @NonNull
  public final TextView tvNickSkillCenter;

  private ActivitySkillCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeadSkillCenter, @NonNull ImageView ivMySkillHelp,
      @NonNull TextView ivTitle, @NonNull RelativeLayout rlSkillTitle,
      @NonNull TextView tvHeadCheckSkillCenter, @NonNull TextView tvNickSkillCenter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadSkillCenter = ivHeadSkillCenter;
    this.ivMySkillHelp = ivMySkillHelp;
    this.ivTitle = ivTitle;
    this.rlSkillTitle = rlSkillTitle;
    this.tvHeadCheckSkillCenter = tvHeadCheckSkillCenter;
    this.tvNickSkillCenter = tvNickSkillCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind needs; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_skill_center, parent, false);
    // Attaching happens only here, and only when asked, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so any break leaves id on the missing view; e.g.
    // if iv_back and iv_head_skill_center exist but iv_my_skill_help does not, the exception names
    // iv_my_skill_help.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_skill_center;
      CircleImageView ivHeadSkillCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSkillCenter == null) {
        break missingId;
      }

      id = R.id.iv_my_skill_help;
      ImageView ivMySkillHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivMySkillHelp == null) {
        break missingId;
      }

      id = R.id.iv_title;
      // The unchecked generic result is cast at this assignment, so a non-TextView under iv_title
      // throws ClassCastException.
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.tv_head_check_skill_center;
      TextView tvHeadCheckSkillCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCheckSkillCenter == null) {
        break missingId;
      }

      id = R.id.tv_nick_skill_center;
      TextView tvNickSkillCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNickSkillCenter == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivitySkillCenterBinding((LinearLayout) rootView, ivBack, ivHeadSkillCenter,
          ivMySkillHelp, ivTitle, rlSkillTitle, tvHeadCheckSkillCenter, tvNickSkillCenter);
    }
    // Produces the full resource name, such as package:id/iv_my_skill_help, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
