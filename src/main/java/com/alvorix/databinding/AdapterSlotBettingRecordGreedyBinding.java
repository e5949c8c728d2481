/*
 * Binds the views of the adapter_slot_betting_record_greedy layout, rooted at a RelativeLayout, to
 * typed final fields. Both inflate overloads, and callers holding an already inflated tree, end in
 * bind. bind resolves twelve child ids in a fixed order and calls the private constructor only
 * once every one is found. An instance holds nothing but these view references, so it describes
 * exactly one inflated tree.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class AdapterSlotBettingRecordGreedyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView mineNotWinLayout;

  @NonNull
  public final LinearLayout mineWinDiamondsLl;

  @NonNull
  public final LinearLayout mineWinLayout;

  @NonNull
  public final TextView mineWinNum;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final LinearLayout secondLineLL;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final LinearLayout tvMineLayout;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvWinNum;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument
   * exists in the tree.
   */
  private AdapterSlotBettingRecordGreedyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivResult, @NonNull TextView mineNotWinLayout,
      @NonNull LinearLayout mineWinDiamondsLl, @NonNull LinearLayout mineWinLayout,
      @NonNull TextView mineWinNum, @NonNull RecyclerView rvRecord,
      @NonNull LinearLayout secondLineLL, @NonNull TextView tvDate, @NonNull TextView tvMine,
      @NonNull LinearLayout tvMineLayout, @NonNull TextView tvRound, @NonNull TextView tvWinNum) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.mineNotWinLayout = mineNotWinLayout;
    this.mineWinDiamondsLl = mineWinDiamondsLl;
    this.mineWinLayout = mineWinLayout;
    this.mineWinNum = mineWinNum;
    this.rvRecord = rvRecord;
    this.secondLineLL = secondLineLL;
    this.tvDate = tvDate;
    this.tvMine = tvMine;
    this.tvMineLayout = tvMineLayout;
    this.tvRound = tvRound;
    this.tvWinNum = tvWinNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSlotBettingRecordGreedyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still passed to the inflater so the root's layout attributes become layout params
   * for that parent. If attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static AdapterSlotBettingRecordGreedyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand afterwards keeps the inflater from returning parent
    // instead of the inflated root, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.adapter_slot_betting_record_greedy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSlotBettingRecordGreedyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // The first null lookup breaks out of this labeled block and skips the constructor. The checks
    // run in field order, so only the earliest missing id is reported.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.mine_not_win_layout;
      TextView mineNotWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineNotWinLayout == null) {
        break missingId;
      }

      id = R.id.mine_win_diamonds_ll;
      LinearLayout mineWinDiamondsLl = ViewBindings.findChildViewById(rootView, id);
      if (mineWinDiamondsLl == null) {
        break missingId;
      }

      id = R.id.mine_win_layout;
      LinearLayout mineWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineWinLayout == null) {
        break missingId;
      }

      id = R.id.mine_win_num;
      TextView mineWinNum = ViewBindings.findChildViewById(rootView, id);
      if (mineWinNum == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.secondLineLL;
      LinearLayout secondLineLL = ViewBindings.findChildViewById(rootView, id);
      if (secondLineLL == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_layout;
      LinearLayout tvMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLayout == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_win_num;
      TextView tvWinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterSlotBettingRecordGreedyBinding((RelativeLayout) rootView, ivResult,
          mineNotWinLayout, mineWinDiamondsLl, mineWinLayout, mineWinNum, rvRecord, secondLineLL,
          tvDate, tvMine, tvMineLayout, tvRound, tvWinNum);
    }
    // Reached only through a break. If tv_round is missing while the ten checks before it pass, id
    // still holds R.id.tv_round and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
