/*
 * Binds the item_task_skill_talent layout: a LinearLayout root holding one RoundImageView,
 * ivSkillCover. inflate creates the layout and passes the root to bind, and bind can also wrap an
 * existing view. bind throws with the resource name of iv_skill_cover when that view is not found
 * under the root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemTaskSkillTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivSkillCover;

  private ItemTaskSkillTalentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivSkillCover) {
    this.rootView = rootView;
    this.ivSkillCover = ivSkillCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSkillTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so parent-dependent layout params on the XML root
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSkillTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the item root, then attaches it by hand only on
    // request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_task_skill_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSkillTalentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_skill_cover;
      RoundImageView ivSkillCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillCover == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The image view was already checked to be
      // non-null before this point.
      return new ItemTaskSkillTalentBinding((LinearLayout) rootView, ivSkillCover);
    }
    // Converts the id into a name such as com.alvorix:id/iv_skill_cover, so the exception points
    // at the right layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
