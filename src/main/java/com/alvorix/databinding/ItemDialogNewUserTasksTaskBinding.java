/*
 * Binds the three text views of the item_dialog_new_user_tasks_task layout to final fields. It
 * uses the same inflate and bind path as the other bindings: inflate builds the view tree, and
 * bind checks that each child is there before it builds the object.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemDialogNewUserTasksTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskRewardsNum;

  @NonNull
  public final TextView taskState;

  /**
   * Private, so only bind creates instances, and each of the three text fields is known to be
   * non-null.
   */
  private ItemDialogNewUserTasksTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskName, @NonNull TextView taskRewardsNum, @NonNull TextView taskState) {
    this.rootView = rootView;
    this.taskName = taskName;
    this.taskRewardsNum = taskRewardsNum;
    this.taskState = taskState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogNewUserTasksTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogNewUserTasksTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added to parent afterwards only on
    // request, which means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_new_user_tasks_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogNewUserTasksTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in a fixed order, task_name, task_rewards_num, task_state, so when several
    // are missing the error names the first of them in that order.
    missingId: {
      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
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

      return new ItemDialogNewUserTasksTaskBinding((LinearLayout) rootView, taskName,
          taskRewardsNum, taskState);
    }
    // Reached only by a break, with id holding the lookup that returned null; the resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
