/*
 * Gives typed access to the views of the layout_new_user_task_dialog layout. The inflate overloads
 * feed their root into bind. bind requires three child views and a LinearLayout root, and throws
 * with the name of the first absent id instead of returning a partial binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LayoutNewUserTaskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreTasksButton;

  @NonNull
  public final RecyclerView tasksRecycler;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewUserTaskDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreTasksButton, @NonNull RecyclerView tasksRecycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.moreTasksButton = moreTasksButton;
    this.tasksRecycler = tasksRecycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewUserTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewUserTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params here. Attaching happens
    // afterwards, and only on request.
    View root = inflater.inflate(R.layout.layout_new_user_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewUserTaskDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each one sets id first, so breaking out leaves the missing
    // view's id for the message below.
    missingId: {
      id = R.id.moreTasksButton;
      TextView moreTasksButton = ViewBindings.findChildViewById(rootView, id);
      if (moreTasksButton == null) {
        break missingId;
      }

      id = R.id.tasksRecycler;
      RecyclerView tasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNewUserTaskDialogBinding((LinearLayout) rootView, moreTasksButton,
          tasksRecycler, tvTitle);
    }
    // Only the first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
