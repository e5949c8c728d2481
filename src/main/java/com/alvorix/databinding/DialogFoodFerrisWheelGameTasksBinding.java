/*
 * Binds the dialog_food_ferris_wheel_game_tasks layout and keeps its LikeDouYinFrameLayout root
 * and the single required LinearLayout taskParentLL. Both inflate methods end in bind. With only
 * one view to find, bind checks it directly and skips the labeled-block pattern.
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

public final class DialogFoodFerrisWheelGameTasksBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final LinearLayout taskParentLL;

  private DialogFoodFerrisWheelGameTasksBinding(@NonNull LikeDouYinFrameLayout rootView,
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
  public static DialogFoodFerrisWheelGameTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodFerrisWheelGameTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters and attached only below. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_food_ferris_wheel_game_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodFerrisWheelGameTasksBinding bind(@NonNull View rootView) {
    LinearLayout taskParentLL = ViewBindings.findChildViewById(rootView, R.id.taskParentLL);
    // A missing taskParentLL throws a NullPointerException naming its resource. A root that is not
    // a LikeDouYinFrameLayout throws ClassCastException at the cast below.
    if (taskParentLL == null) {
      String missingId = rootView.getResources().getResourceName(R.id.taskParentLL);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogFoodFerrisWheelGameTasksBinding((LikeDouYinFrameLayout) rootView, taskParentLL);
  }
}
