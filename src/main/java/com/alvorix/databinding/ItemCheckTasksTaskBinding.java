/*
 * Inflates the item_check_tasks_task layout and binds its root LinearLayout with three TextViews
 * and one ImageView to final fields. Both inflate overloads pass the new tree to bind, which
 * checks the four IDs in a fixed order. The instance is created only if every view is found;
 * otherwise a NullPointerException names the first missing one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Only bind creates instances, so all four public fields are non-null views from the bound tree.
 */
public final class ItemCheckTasksTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final ImageView taskRewardsImage;

  @NonNull
  public final TextView taskRewardsNum;

  @NonNull
  public final TextView taskState;

  /**
   * Stores the found views without checks; argument order must match bind's call.
   */
  private ItemCheckTasksTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView taskName,
      @NonNull ImageView taskRewardsImage, @NonNull TextView taskRewardsNum,
      @NonNull TextView taskState) {
    this.rootView = rootView;
    this.taskName = taskName;
    this.taskRewardsImage = taskRewardsImage;
    this.taskRewardsNum = taskRewardsNum;
    this.taskState = taskState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckTasksTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTasksTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_check_tasks_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTasksTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if task_rewards_num and task_state are both missing, the break happens at
    // task_rewards_num and only that ID is reported.
    missingId: {
      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_rewards_image;
      ImageView taskRewardsImage = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardsImage == null) {
        break missingId;
      }

      id = R.id.task_rewards_num;
      TextView taskRewardsNum = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardsNum == null) {
        break missingId;
      }

      id = R.id.task_state;
      TextView taskState = ViewBindings.findChildViewById(rootView, id);
      if (taskState == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is thrown here.
      return new ItemCheckTasksTaskBinding((LinearLayout) rootView, taskName, taskRewardsImage,
          taskRewardsNum, taskState);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
