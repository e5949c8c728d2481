/*
 * Binds the item_slot_result_winner_greedy layout, a LinearLayout root holding an avatar
 * RoundImageView, a rank ImageView and two TextViews. It has the same field set as
 * ItemSlotResultWinnerBinding but inflates its own layout, so the two bindings stay independent.
 * bind resolves four children by id and fails on the first missing one. llRoot is taken from the
 * root directly rather than searched for.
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
import com.alvorix.widget.RoundImageView;

public final class ItemSlotResultWinnerGreedyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  /**
   * The same object as rootView, so changes made through llRoot and through getRoot() affect one
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWinDiamond;

  private ItemSlotResultWinnerGreedyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivRank, @NonNull LinearLayout llRoot,
      @NonNull TextView tvNickname, @NonNull TextView tvWinDiamond) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.llRoot = llRoot;
    this.tvNickname = tvNickname;
    this.tvWinDiamond = tvWinDiamond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotResultWinnerGreedyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotResultWinnerGreedyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching the view. addView attaches it only
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slot_result_winner_greedy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotResultWinnerGreedyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // The root layout itself is the ll_root view.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Because llRoot involves no lookup, id still holds R.id.iv_rank until this assignment. It
      // then moves to R.id.tv_nickname, so failures are reported against the right view.
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_win_diamond;
      TextView tvWinDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDiamond == null) {
        break missingId;
      }

      return new ItemSlotResultWinnerGreedyBinding((LinearLayout) rootView, ivAvatar, ivRank, llRoot,
          tvNickname, tvWinDiamond);
    }
    // Reached only through a break. For example, if tv_win_diamond alone is missing, the message
    // names tv_win_diamond in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
