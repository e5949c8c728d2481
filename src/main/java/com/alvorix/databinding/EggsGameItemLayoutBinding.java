/*
 * Holds the eggs_game_item_layout tree: a FrameLayout root, the FrameLayout fl_anim_smash_egg and
 * the ImageView llay_move_view_smash_egg. inflate builds the tree and passes it to bind. bind
 * looks up both views in that order and throws a NullPointerException naming the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class EggsGameItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAnimSmashEgg;

  /**
   * This field is typed as ImageView. If the layout puts another widget class under this id, the
   * assignment in bind throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final ImageView llayMoveViewSmashEgg;

  private EggsGameItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAnimSmashEgg, @NonNull ImageView llayMoveViewSmashEgg) {
    this.rootView = rootView;
    this.flAnimSmashEgg = flAnimSmashEgg;
    this.llayMoveViewSmashEgg = llayMoveViewSmashEgg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EggsGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggsGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // root is then added, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.eggs_game_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggsGameItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.fl_anim_smash_egg;
      FrameLayout flAnimSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (flAnimSmashEgg == null) {
        break missingId;
      }

      id = R.id.llay_move_view_smash_egg;
      ImageView llayMoveViewSmashEgg = ViewBindings.findChildViewById(rootView, id);
      if (llayMoveViewSmashEgg == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout root, which is a separate view from the flAnimSmashEgg
      // child of the same type.
      return new EggsGameItemLayoutBinding((FrameLayout) rootView, flAnimSmashEgg,
          llayMoveViewSmashEgg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
