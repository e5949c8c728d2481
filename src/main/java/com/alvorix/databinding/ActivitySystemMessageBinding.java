/*
 * Binds the activity_system_message layout, a LinearLayout root, to five typed child views: an
 * ImageView, a LinearLayout, a RelativeLayout, a RecyclerView and a TextView. inflate builds the
 * tree from R.layout.activity_system_message and hands the root to bind. bind finds the children
 * by ID in field order and builds the binding only when all five exist; the first missing one is
 * named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Required like the other fields: bind fails if R.id.no_data_layout is absent from the tree,
   * whatever its visibility at runtime.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final RecyclerView rvSystemMessage;

  @NonNull
  public final TextView tvSystemMessageClearAll;

  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout noDataLayout, @NonNull RelativeLayout rlSkillTitle,
      @NonNull RecyclerView rvSystemMessage, @NonNull TextView tvSystemMessageClearAll) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.noDataLayout = noDataLayout;
    this.rlSkillTitle = rlSkillTitle;
    this.rvSystemMessage = rvSystemMessage;
    this.tvSystemMessageClearAll = tvSystemMessageClearAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that when attachToParent is true, so bind
    // always receives the root returned here.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Five lookups in a row: if the first four succeed and R.id.tv_system_message_clear_all is
    // missing, id holds that ID when the block is left.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.rv_system_message;
      RecyclerView rvSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvSystemMessage == null) {
        break missingId;
      }

      id = R.id.tv_system_message_clear_all;
      TextView tvSystemMessageClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageClearAll == null) {
        break missingId;
      }

      // Casting requires the root handed to bind to be a LinearLayout.
      return new ActivitySystemMessageBinding((LinearLayout) rootView, ivBack, noDataLayout,
          rlSkillTitle, rvSystemMessage, tvSystemMessageClearAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
