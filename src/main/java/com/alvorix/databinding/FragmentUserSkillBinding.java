/*
 * Gives typed access to the fragment_user_skill layout. inflate creates the tree and passes its
 * root to bind, which finds one linear layout, one recycler view and one button by id and stores
 * them with the root. Every field is final and set once in the private constructor, so a binding
 * never changes after bind returns.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentUserSkillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final Button skillBtn;

  private FragmentUserSkillBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView rvSkill,
      @NonNull Button skillBtn) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.rvSkill = rvSkill;
    this.skillBtn = skillBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSkillBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one jumps out with its id for the error.
    int id;
    // The lookup order decides which id the error reports: if both rv_skill and skill_btn are
    // absent, id holds rv_skill at the break, so only that name appears.
    missingId: {
      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rv_skill;
      RecyclerView rvSkill = ViewBindings.findChildViewById(rootView, id);
      if (rvSkill == null) {
        break missingId;
      }

      id = R.id.skill_btn;
      Button skillBtn = ViewBindings.findChildViewById(rootView, id);
      if (skillBtn == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentUserSkillBinding((FrameLayout) rootView, noDataLayout, rvSkill, skillBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
