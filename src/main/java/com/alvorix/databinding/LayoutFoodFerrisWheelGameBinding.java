/*
 * Collects typed references to forty-five descendants of an inflated layout_food_ferris_wheel_game
 * tree, plus its RelativeLayout root, so callers reach each view through a field instead of
 * repeating id lookups. inflate builds the tree and hands it to bind. bind looks up every id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Otherwise it passes all the views to the private constructor in one call. Since bind
 * is the only caller of that constructor, every public field of an instance is non-null, and being
 * final it keeps the same view for the instance's lifetime.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LayoutFoodFerrisWheelGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bettingLayout;

  /**
   * btnLeftBg and btnRightBg are both FrameLayouts, looked up from btn_left_bg and btn_right_bg.
   */
  @NonNull
  public final FrameLayout btnLeftBg;

  @NonNull
  public final FrameLayout btnRightBg;

  @NonNull
  public final ImageView centerAnim;

  @NonNull
  public final ImageView itemRewardLeft;

  @NonNull
  public final ImageView itemRewardRight;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBettingRecord;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivCoin1 to ivCoin4, llCoin1 to llCoin4 and tvCoin1 to tvCoin4 form three parallel sets of
   * four; views with the same digit come from ids ending in that digit, for example iv_coin2,
   * ll_coin2 and tv_coin2.
   */
  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final ImageView ivCoin4;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivResultAvatar;

  @NonNull
  public final ImageView ivResultAvatar2;

  @NonNull
  public final LinearLayout llCoin1;

  @NonNull
  public final LinearLayout llCoin2;

  @NonNull
  public final LinearLayout llCoin3;

  @NonNull
  public final LinearLayout llCoin4;

  /**
   * Typed ImageView, as is llTask; that is the type bind assigns the found view to, whatever the
   * prefix of the name suggests.
   */
  @NonNull
  public final ImageView llRank;

  @NonNull
  public final LinearLayout llRest;

  @NonNull
  public final RelativeLayout llResult2;

  @NonNull
  public final ImageView llTask;

  @NonNull
  public final TextView nameLeft;

  @NonNull
  public final TextView nameRight;

  /**
   * Declared as a plain View, so the lookup for result_mask accepts a view of any type, and
   * callers get only View methods on it.
   */
  @NonNull
  public final View resultMask;

  @NonNull
  public final RelativeLayout resultWheel;

  @NonNull
  public final RelativeLayout rlCenterAnimal;

  /**
   * rvResult and rvWinnerList are only located here; nothing in this class sets an adapter or a
   * layout manager on either of them.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvWinnerList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvCoin4;

  @NonNull
  public final TextView tvCountdownTextView;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotStarted;

  @NonNull
  public final TextView tvRestCountdown;

  /**
   * Field names and R.id names are paired only by the assignments in bind, so renaming a field
   * here leaves the id it is looked up by unchanged.
   */
  @NonNull
  public final TextView tvResultBetting2;

  @NonNull
  public final TextView tvResultCoundown2;

  @NonNull
  public final TextView tvResultIncome2;

  @NonNull
  public final TextView tvResultRound;

  /**
   * Private and called only from bind, so every argument arrives already checked for null; the
   * order of the arguments must match the call in bind one for one, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private LayoutFoodFerrisWheelGameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bettingLayout, @NonNull FrameLayout btnLeftBg,
      @NonNull FrameLayout btnRightBg, @NonNull ImageView centerAnim,
      @NonNull ImageView itemRewardLeft, @NonNull ImageView itemRewardRight,
      @NonNull ImageView ivAudio, @NonNull ImageView ivBettingRecord, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoin1, @NonNull ImageView ivCoin2, @NonNull ImageView ivCoin3,
      @NonNull ImageView ivCoin4, @NonNull ImageView ivHelp, @NonNull ImageView ivResultAvatar,
      @NonNull ImageView ivResultAvatar2, @NonNull LinearLayout llCoin1,
      @NonNull LinearLayout llCoin2, @NonNull LinearLayout llCoin3, @NonNull LinearLayout llCoin4,
      @NonNull ImageView llRank, @NonNull LinearLayout llRest, @NonNull RelativeLayout llResult2,
      @NonNull ImageView llTask, @NonNull TextView nameLeft, @NonNull TextView nameRight,
      @NonNull View resultMask, @NonNull RelativeLayout resultWheel,
      @NonNull RelativeLayout rlCenterAnimal, @NonNull RecyclerView rvResult,
      @NonNull RecyclerView rvWinnerList, @NonNull TextView tvBalance, @NonNull TextView tvCoin1,
      @NonNull TextView tvCoin2, @NonNull TextView tvCoin3, @NonNull TextView tvCoin4,
      @NonNull TextView tvCountdownTextView, @NonNull TextView tvIncomeToday,
      @NonNull TextView tvNoData, @NonNull TextView tvNotStarted, @NonNull TextView tvRestCountdown,
      @NonNull TextView tvResultBetting2, @NonNull TextView tvResultCoundown2,
      @NonNull TextView tvResultIncome2, @NonNull TextView tvResultRound) {
    this.rootView = rootView;
    this.bettingLayout = bettingLayout;
    this.btnLeftBg = btnLeftBg;
    this.btnRightBg = btnRightBg;
    this.centerAnim = centerAnim;
    this.itemRewardLeft = itemRewardLeft;
    this.itemRewardRight = itemRewardRight;
    this.ivAudio = ivAudio;
    this.ivBettingRecord = ivBettingRecord;
    this.ivClose = ivClose;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivCoin4 = ivCoin4;
    this.ivHelp = ivHelp;
    this.ivResultAvatar = ivResultAvatar;
    this.ivResultAvatar2 = ivResultAvatar2;
    this.llCoin1 = llCoin1;
    this.llCoin2 = llCoin2;
    this.llCoin3 = llCoin3;
    this.llCoin4 = llCoin4;
    this.llRank = llRank;
    this.llRest = llRest;
    this.llResult2 = llResult2;
    this.llTask = llTask;
    this.nameLeft = nameLeft;
    this.nameRight = nameRight;
    this.resultMask = resultMask;
    this.resultWheel = resultWheel;
    this.rlCenterAnimal = rlCenterAnimal;
    this.rvResult = rvResult;
    this.rvWinnerList = rvWinnerList;
    this.tvBalance = tvBalance;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvCoin4 = tvCoin4;
    this.tvCountdownTextView = tvCountdownTextView;
    this.tvIncomeToday = tvIncomeToday;
    this.tvNoData = tvNoData;
    this.tvNotStarted = tvNotStarted;
    this.tvRestCountdown = tvRestCountdown;
    this.tvResultBetting2 = tvResultBetting2;
    this.tvResultCoundown2 = tvResultCoundown2;
    this.tvResultIncome2 = tvResultIncome2;
    this.tvResultRound = tvResultRound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodFerrisWheelGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no addView, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodFerrisWheelGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for that parent;
    // the addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_food_ferris_wheel_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree with a RelativeLayout root, not only one made by inflate, and checks
   * each required id before it builds anything.
   */
  @NonNull
  public static LayoutFoodFerrisWheelGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both
      // betting_layout and tv_balance absent, the block stops here at betting_layout and
      // tv_balance is never searched.
      id = R.id.betting_layout;
      LinearLayout bettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bettingLayout == null) {
        break missingId;
      }

      id = R.id.btn_left_bg;
      FrameLayout btnLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftBg == null) {
        break missingId;
      }

      id = R.id.btn_right_bg;
      FrameLayout btnRightBg = ViewBindings.findChildViewById(rootView, id);
      if (btnRightBg == null) {
        break missingId;
      }

      id = R.id.centerAnim;
      // findChildViewById returns a generic type that is narrowed by this assignment; if the view
      // carrying the id is of another type, this line throws ClassCastException and the missing-id
      // message is never reached.
      ImageView centerAnim = ViewBindings.findChildViewById(rootView, id);
      if (centerAnim == null) {
        break missingId;
      }

      id = R.id.itemRewardLeft;
      ImageView itemRewardLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardLeft == null) {
        break missingId;
      }

      id = R.id.itemRewardRight;
      ImageView itemRewardRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardRight == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_betting_record;
      ImageView ivBettingRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingRecord == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin1;
      // The four coin ImageViews are checked in digit order, so a tree lacking iv_coin3 and
      // iv_coin4 reports iv_coin3.
      ImageView ivCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin1 == null) {
        break missingId;
      }

      id = R.id.iv_coin2;
      ImageView ivCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.iv_coin3;
      ImageView ivCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin3 == null) {
        break missingId;
      }

      id = R.id.iv_coin4;
      ImageView ivCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin4 == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_resultAvatar;
      ImageView ivResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivResultAvatar == null) {
        break missingId;
      }

      id = R.id.iv_resultAvatar2;
      ImageView ivResultAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultAvatar2 == null) {
        break missingId;
      }

      id = R.id.ll_coin1;
      // Each LinearLayout coin container is matched to its own id rather than found by position,
      // so reordering these views in the layout does not change which field gets which view.
      LinearLayout llCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (llCoin1 == null) {
        break missingId;
      }

      id = R.id.ll_coin2;
      LinearLayout llCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (llCoin2 == null) {
        break missingId;
      }

      id = R.id.ll_coin3;
      LinearLayout llCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (llCoin3 == null) {
        break missingId;
      }

      id = R.id.ll_coin4;
      LinearLayout llCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (llCoin4 == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      // This lookup assigns the view to an ImageView, so a view of a different type under ll_rank
      // fails with ClassCastException instead of the NullPointerException below.
      ImageView llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_rest;
      LinearLayout llRest = ViewBindings.findChildViewById(rootView, id);
      if (llRest == null) {
        break missingId;
      }

      id = R.id.ll_result2;
      RelativeLayout llResult2 = ViewBindings.findChildViewById(rootView, id);
      if (llResult2 == null) {
        break missingId;
      }

      id = R.id.ll_task;
      ImageView llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.nameLeft;
      TextView nameLeft = ViewBindings.findChildViewById(rootView, id);
      if (nameLeft == null) {
        break missingId;
      }

      id = R.id.nameRight;
      TextView nameRight = ViewBindings.findChildViewById(rootView, id);
      if (nameRight == null) {
        break missingId;
      }

      id = R.id.result_mask;
      // Only a missing view fails this lookup; because it is typed View, no view type found under
      // result_mask can cause a ClassCastException here.
      View resultMask = ViewBindings.findChildViewById(rootView, id);
      if (resultMask == null) {
        break missingId;
      }

      id = R.id.result_wheel;
      RelativeLayout resultWheel = ViewBindings.findChildViewById(rootView, id);
      if (resultWheel == null) {
        break missingId;
      }

      id = R.id.rl_center_animal;
      RelativeLayout rlCenterAnimal = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterAnimal == null) {
        break missingId;
      }

      id = R.id.rv_result;
      // Both RecyclerViews are required like every other child; an absent rv_result ends the block
      // here, before rvWinnerList is looked up.
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rvWinnerList;
      RecyclerView rvWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvWinnerList == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coin1;
      TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin3;
      TextView tvCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_coin4;
      TextView tvCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin4 == null) {
        break missingId;
      }

      id = R.id.tv_countdownTextView;
      TextView tvCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTextView == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeToday == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      // Views that are hidden still pass these checks, since the lookups test only whether a view
      // with the id exists in the tree, not whether it is visible.
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_not_started;
      TextView tvNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStarted == null) {
        break missingId;
      }

      id = R.id.tv_restCountdown;
      TextView tvRestCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRestCountdown == null) {
        break missingId;
      }

      id = R.id.tv_resultBetting2;
      TextView tvResultBetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBetting2 == null) {
        break missingId;
      }

      id = R.id.tv_resultCoundown2;
      TextView tvResultCoundown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCoundown2 == null) {
        break missingId;
      }

      id = R.id.tv_resultIncome2;
      TextView tvResultIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultIncome2 == null) {
        break missingId;
      }

      id = R.id.tv_resultRound;
      // This is the last of the forty-five lookups; passing its check means every required id was
      // found.
      TextView tvResultRound = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRound == null) {
        break missingId;
      }

      // The root cast comes last, so a tree whose root is not a RelativeLayout fails with
      // ClassCastException only after every child lookup has passed.
      return new LayoutFoodFerrisWheelGameBinding((RelativeLayout) rootView, bettingLayout,
          btnLeftBg, btnRightBg, centerAnim, itemRewardLeft, itemRewardRight, ivAudio,
          ivBettingRecord, ivClose, ivCoin1, ivCoin2, ivCoin3, ivCoin4, ivHelp, ivResultAvatar,
          ivResultAvatar2, llCoin1, llCoin2, llCoin3, llCoin4, llRank, llRest, llResult2, llTask,
          nameLeft, nameRight, resultMask, resultWheel, rlCenterAnimal, rvResult, rvWinnerList,
          tvBalance, tvCoin1, tvCoin2, tvCoin3, tvCoin4, tvCountdownTextView, tvIncomeToday,
          tvNoData, tvNotStarted, tvRestCountdown, tvResultBetting2, tvResultCoundown2,
          tvResultIncome2, tvResultRound);
    }
    // id still holds the value assigned just before the failed lookup, so if only tv_no_data were
    // absent the message would end with the id/tv_no_data entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
