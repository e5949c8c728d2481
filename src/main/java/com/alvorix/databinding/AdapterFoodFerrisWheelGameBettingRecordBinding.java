/*
 * Holds typed references to the views of the adapter_food_ferris_wheel_game_betting_record layout,
 * whose root is a RelativeLayout. Both inflate overloads produce the view tree and pass it to
 * bind. bind finds twelve children by id in a fixed order and stops with a NullPointerException
 * naming the first id it cannot find. The root is stored twice, as rootView and as wholeBgLayout,
 * so those two fields point to the same object.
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

public final class AdapterFoodFerrisWheelGameBettingRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  /**
   * Typed as TextView, so the widget with mine_not_win_layout must be a TextView or a subclass.
   * Any other class fails the cast when bind assigns it.
   */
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
   * Not looked up: bind assigns the root view itself here, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout wholeBgLayout;

  @NonNull
  public final LinearLayout winLayout;

  private AdapterFoodFerrisWheelGameBettingRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivResult, @NonNull TextView mineNotWinLayout,
      @NonNull LinearLayout mineWinDiamondsLl, @NonNull LinearLayout mineWinLayout,
      @NonNull TextView mineWinNum, @NonNull RecyclerView rvRecord, @NonNull TextView tvDate,
      @NonNull TextView tvMine, @NonNull LinearLayout tvMineLayout, @NonNull TextView tvRound,
      @NonNull TextView tvWinNum, @NonNull RelativeLayout wholeBgLayout,
      @NonNull LinearLayout winLayout) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.mineNotWinLayout = mineNotWinLayout;
    this.mineWinDiamondsLl = mineWinDiamondsLl;
    this.mineWinLayout = mineWinLayout;
    this.mineWinNum = mineWinNum;
    this.rvRecord = rvRecord;
    this.tvDate = tvDate;
    this.tvMine = tvMine;
    this.tvMineLayout = tvMineLayout;
    this.tvRound = tvRound;
    this.tvWinNum = tvWinNum;
    this.wholeBgLayout = wholeBgLayout;
    this.winLayout = winLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFoodFerrisWheelGameBettingRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFoodFerrisWheelGameBettingRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for that
    // parent without adding it. The addView below then follows attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.adapter_food_ferris_wheel_game_betting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFoodFerrisWheelGameBettingRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null and leave id on the failing view. For example, if tv_date is
    // missing, the six lookups before it succeed and id becomes R.id.tv_date. The block then
    // exits, and tv_mine through win_layout are never searched.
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

      // The root fills this field without a lookup, so it can never lead to the missing-view path.
      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout wholeBgLayout = (RelativeLayout) rootView;

      id = R.id.win_layout;
      LinearLayout winLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLayout == null) {
        break missingId;
      }

      return new AdapterFoodFerrisWheelGameBettingRecordBinding((RelativeLayout) rootView, ivResult,
          mineNotWinLayout, mineWinDiamondsLl, mineWinLayout, mineWinNum, rvRecord, tvDate, tvMine,
          tvMineLayout, tvRound, tvWinNum, wholeBgLayout, winLayout);
    }
    // id here always holds the lookup that failed, because assigning wholeBgLayout does not change
    // id. So a missing win_layout is still reported as win_layout, not as an earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
