/*
 * Binds the dialog_slot_game_tasks layout, a LikeDouYinFrameLayout root with one LinearLayout
 * found by the id taskParentLL. inflate builds the views and calls bind. bind returns the holder
 * if that child exists and otherwise throws naming taskParentLL.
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

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.alvorix.R;

public final class DialogSlotGameTasksBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final LinearLayout taskParentLL;

  private DialogSlotGameTasksBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull LinearLayout taskParentLL) {
    this.rootView = rootView;
    this.taskParentLL = taskParentLL;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotGameTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotGameTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_slot_game_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotGameTasksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.taskParentLL;
      LinearLayout taskParentLL = ViewBindings.findChildViewById(rootView, id);
      if (taskParentLL == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a LikeDouYinFrameLayout.
      return new DialogSlotGameTasksBinding((LikeDouYinFrameLayout) rootView, taskParentLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
