/*
 * Holds references to the twelve child views of the item_egg_luck_rank_list layout under a
 * LinearLayout root. Among them are three gift ImageViews with three gift-number TextViews, a
 * CircleImageView icon, a rank image, a gift container, and name, ranking and charm texts. inflate
 * builds the tree and hands its root to bind. bind resolves each id in constructor order and stops
 * at the first one not found. The fields are assigned once in the private constructor, so a
 * binding always refers to the views of a single inflated layout.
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
import com.alvorix.widget.CircleImageView;

// ItemEggLuckRankListBinding 是自动生成的绑定类结构
public final class ItemEggLuckRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvCharmNum;

  @NonNull
  public final TextView tvGiftNum1;

  @NonNull
  public final TextView tvGiftNum2;

  @NonNull
  public final TextView tvGiftNum3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Called only from bind after all twelve lookups succeed; parameter order matches bind's lookup
   * order.
   */
  private ItemEggLuckRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift1,
      @NonNull ImageView ivGift2, @NonNull ImageView ivGift3, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivRank, @NonNull LinearLayout llGift, @NonNull TextView tvCharmNum,
      @NonNull TextView tvGiftNum1, @NonNull TextView tvGiftNum2, @NonNull TextView tvGiftNum3,
      @NonNull TextView tvName, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.llGift = llGift;
    this.tvCharmNum = tvCharmNum;
    this.tvGiftNum1 = tvGiftNum1;
    this.tvGiftNum2 = tvGiftNum2;
    this.tvGiftNum3 = tvGiftNum3;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @NonNull
  public static ItemEggLuckRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEggLuckRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root itself reaches bind; attachToParent then adds
    // it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_egg_luck_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEggLuckRankListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, in a tree lacking tv_giftNum2 the first eight lookups succeed and id ends as
    // R.id.tv_giftNum2. tv_giftNum3, tv_name and tv_ranking are then never searched.
    missingId: {
      id = R.id.iv_gift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.iv_gift3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The lookup result is assigned as CircleImageView, so a view with id iv_icon of another
      // class fails here with ClassCastException instead of returning null.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.tv_charmNum;
      TextView tvCharmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmNum == null) {
        break missingId;
      }

      id = R.id.tv_giftNum1;
      TextView tvGiftNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum1 == null) {
        break missingId;
      }

      id = R.id.tv_giftNum2;
      TextView tvGiftNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum2 == null) {
        break missingId;
      }

      id = R.id.tv_giftNum3;
      TextView tvGiftNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemEggLuckRankListBinding((LinearLayout) rootView, ivGift1, ivGift2, ivGift3,
          ivIcon, ivRank, llGift, tvCharmNum, tvGiftNum1, tvGiftNum2, tvGiftNum3, tvName,
          tvRanking);
    }
    // The resource name turns the failing id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }
}
