/*
 * Inflates the dialog_slot_game_betting_record layout, whose root is a LikeDouYinFrameLayout, and
 * holds its single RecyclerView. inflate creates the views and hands them to bind. bind returns
 * the holder only if the recycler id is found; otherwise it throws with that id's resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.alvorix.R;

public final class DialogSlotGameBettingRecordBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private DialogSlotGameBettingRecordBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotGameBettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotGameBettingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; addView below attaches only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_slot_game_betting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotGameBettingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LikeDouYinFrameLayout, since
      // the root type is fixed.
      return new DialogSlotGameBettingRecordBinding((LikeDouYinFrameLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
