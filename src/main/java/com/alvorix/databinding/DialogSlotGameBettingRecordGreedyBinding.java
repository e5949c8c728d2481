/*
 * Binds the dialog_slot_game_betting_record_greedy layout: a LikeDouYinFrameLayout root holding an
 * ImageView and a RecyclerView. inflate creates the view tree and passes its root to bind. bind
 * finds both children by id and builds the holder, or throws naming whichever id it failed to find
 * first.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.alvorix.R;

public final class DialogSlotGameBettingRecordGreedyBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final ImageView noRoomImageView;

  @NonNull
  public final RecyclerView recycler;

  private DialogSlotGameBettingRecordGreedyBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull ImageView noRoomImageView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noRoomImageView = noRoomImageView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotGameBettingRecordGreedyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotGameBettingRecordGreedyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView call does it afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_slot_game_betting_record_greedy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotGameBettingRecordGreedyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image is looked up before the recycler, so when both are missing the exception names
    // no_room_image_view. id always holds the id of the lookup that broke out.
    missingId: {
      id = R.id.no_room_image_view;
      ImageView noRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (noRoomImageView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogSlotGameBettingRecordGreedyBinding((LikeDouYinFrameLayout) rootView,
          noRoomImageView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
