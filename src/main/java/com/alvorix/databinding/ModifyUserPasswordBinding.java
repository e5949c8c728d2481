/*
 * Binds the password-change screen's views: inflate creates the layout, whose root must be a
 * LinearLayout, and bind finds nine child views by id, three of them EditText fields. Both inflate
 * overloads end in bind, so the same all-or-nothing lookup applies whether the layout was inflated
 * here or elsewhere, and the first missing id aborts with a NullPointerException naming it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ModifyUserPasswordBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText newPasswordAgainTv;

  @NonNull
  public final EditText newPpasswordTv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final EditText oldPpasswordTv;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  /**
   * userHead is the app's CircleImageView; a view of another class at that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView username;

  private ModifyUserPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull ImageView ivBack,
      @NonNull EditText newPasswordAgainTv, @NonNull EditText newPpasswordTv,
      @NonNull TextView okBtn, @NonNull EditText oldPpasswordTv,
      @NonNull RelativeLayout rlSkillTitle, @NonNull CircleImageView userHead,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.ivBack = ivBack;
    this.newPasswordAgainTv = newPasswordAgainTv;
    this.newPpasswordTv = newPpasswordTv;
    this.okBtn = okBtn;
    this.oldPpasswordTv = oldPpasswordTv;
    this.rlSkillTitle = rlSkillTitle;
    this.userHead = userHead;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the returned view is the
    // layout's own root and not parent; parent is still given so the root's layout params are
    // built for parent's type.
    View root = inflater.inflate(R.layout.modify_user_password, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyUserPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.newPasswordAgainTv;
      EditText newPasswordAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordAgainTv == null) {
        break missingId;
      }

      id = R.id.newPpasswordTv;
      EditText newPpasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (newPpasswordTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.oldPpasswordTv;
      EditText oldPpasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPpasswordTv == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing id is reported before a
      // wrong root class would surface as ClassCastException.
      return new ModifyUserPasswordBinding((LinearLayout) rootView, activityTitle, ivBack,
          newPasswordAgainTv, newPpasswordTv, okBtn, oldPpasswordTv, rlSkillTitle, userHead,
          username);
    }
    // For example, a layout that has the four ids before okBtn but lacks okBtn yields a message
    // ending in id/okBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
