/*
 * Holds the views of the dialog_slot_game_ranks_greedy layout, a LikeDouYinFrameLayout root with
 * two TextViews and one RecyclerView. A caller either inflates the layout, which ends in bind, or
 * calls bind on views it already has. bind checks the three ids in a fixed order and throws on the
 * first missing one instead of returning a partial holder.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.alvorix.R;

public final class DialogSlotGameRanksGreedyBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LikeDouYinFrameLayout and returned by getRoot.
   */
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final TextView dailyRankTV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView weeklyRankTV;

  private DialogSlotGameRanksGreedyBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull TextView dailyRankTV, @NonNull RecyclerView recycler,
      @NonNull TextView weeklyRankTV) {
    this.rootView = rootView;
    this.dailyRankTV = dailyRankTV;
    this.recycler = recycler;
    this.weeklyRankTV = weeklyRankTV;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotGameRanksGreedyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotGameRanksGreedyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater never attaches. addView handles attaching
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_slot_game_ranks_greedy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotGameRanksGreedyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides the error: with dailyRankTV missing, id still holds R.id.dailyRankTV,
    // and neither recycler nor weeklyRankTV is searched.
    missingId: {
      id = R.id.dailyRankTV;
      TextView dailyRankTV = ViewBindings.findChildViewById(rootView, id);
      if (dailyRankTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.weeklyRankTV;
      TextView weeklyRankTV = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRankTV == null) {
        break missingId;
      }

      return new DialogSlotGameRanksGreedyBinding((LikeDouYinFrameLayout) rootView, dailyRankTV,
          recycler, weeklyRankTV);
    }
    // Converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
