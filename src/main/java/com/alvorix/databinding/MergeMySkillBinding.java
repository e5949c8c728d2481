/*
 * Binds the views of the merge_my_skill layout, whose children are inflated straight into a
 * caller-supplied container. inflate requires that container, adds the layout's views to it, and
 * then binds the container itself. That container therefore becomes the binding's root. bind can
 * also be called on any container that already holds these children. It looks up five required
 * views and fails on the first one it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class MergeMySkillBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llMySkill;

  @NonNull
  public final RelativeLayout relLayoutMySkillCer;

  @NonNull
  public final RecyclerView rvMySkill;

  @NonNull
  public final RecyclerView rvMySkillOpened;

  @NonNull
  public final TextView tvMySkillOpenedSkillEmpty;

  private MergeMySkillBinding(@NonNull View rootView, @NonNull LinearLayout llMySkill,
      @NonNull RelativeLayout relLayoutMySkillCer, @NonNull RecyclerView rvMySkill,
      @NonNull RecyclerView rvMySkillOpened, @NonNull TextView tvMySkillOpenedSkillEmpty) {
    this.rootView = rootView;
    this.llMySkill = llMySkill;
    this.relLayoutMySkillCer = relLayoutMySkillCer;
    this.rvMySkill = rvMySkill;
    this.rvMySkillOpened = rvMySkillOpened;
    this.tvMySkillOpenedSkillEmpty = tvMySkillOpenedSkillEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because a merge layout has no root of its own and needs a
   * container to receive its children.
   */
  @NonNull
  public static MergeMySkillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children directly to parent.
    inflater.inflate(R.layout.merge_my_skill, parent);
    // Binding parent rather than an inflated view makes getRoot return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static MergeMySkillBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below. The id variable then holds the id of that
    // lookup, so the first missing view in declaration order is the one reported.
    missingId: {
      id = R.id.ll_my_skill;
      LinearLayout llMySkill = ViewBindings.findChildViewById(rootView, id);
      if (llMySkill == null) {
        break missingId;
      }

      id = R.id.rel_layout_my_skill_cer;
      RelativeLayout relLayoutMySkillCer = ViewBindings.findChildViewById(rootView, id);
      if (relLayoutMySkillCer == null) {
        break missingId;
      }

      id = R.id.rv_my_skill;
      RecyclerView rvMySkill = ViewBindings.findChildViewById(rootView, id);
      if (rvMySkill == null) {
        break missingId;
      }

      id = R.id.rv_my_skill_opened;
      RecyclerView rvMySkillOpened = ViewBindings.findChildViewById(rootView, id);
      if (rvMySkillOpened == null) {
        break missingId;
      }

      id = R.id.tv_my_skill_opened_skill_empty;
      TextView tvMySkillOpenedSkillEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMySkillOpenedSkillEmpty == null) {
        break missingId;
      }

      return new MergeMySkillBinding(rootView, llMySkill, relLayoutMySkillCer, rvMySkill,
          rvMySkillOpened, tvMySkillOpenedSkillEmpty);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
