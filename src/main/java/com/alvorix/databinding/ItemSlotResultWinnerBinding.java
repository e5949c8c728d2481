/*
 * Binds the item_slot_result_winner layout, a LinearLayout root holding an avatar RoundImageView,
 * a rank ImageView and two TextViews. inflate builds the layout and passes the root to bind. bind
 * resolves four children by id and throws a NullPointerException naming the first one missing. The
 * llRoot field is not looked up: it is the root itself, so llRoot and getRoot() return the same
 * object.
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

public final class ItemSlotResultWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  /**
   * Holds the same reference as rootView. It is set without a lookup, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWinDiamond;

  private ItemSlotResultWinnerBinding(@NonNull LinearLayout rootView,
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
  public static ItemSlotResultWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotResultWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. A non-null parent is required when attachToParent is
    // true, because the view is then added with addView.
    View root = inflater.inflate(R.layout.item_slot_result_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotResultWinnerBinding bind(@NonNull View rootView) {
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

      // id is not reassigned for llRoot, so a failure in this lookup or the next still reports the
      // id of the view that is actually missing.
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

      // rootView is cast to LinearLayout twice, once for llRoot and once here. Both casts yield
      // the same object and throw ClassCastException for any other root type.
      return new ItemSlotResultWinnerBinding((LinearLayout) rootView, ivAvatar, ivRank, llRoot,
          tvNickname, tvWinDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
