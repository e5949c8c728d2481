/*
 * Gives typed access to the views of the layout_greedy_game layout, whose root is a
 * RelativeLayout. Both inflate overloads create the view tree and hand it to bind. bind resolves
 * 38 child views by ID in a fixed order and either builds the binding from all of them or throws a
 * NullPointerException naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so a binding always refers to one tree; inflating again yields a new
 * binding over new views.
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
import com.alvorix.widget.RoundImageView;

public final class LayoutGreedyGameBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout. That type is fixed by the cast in
   * bind, not by the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bettingLayout;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBettingRecord;

  @NonNull
  public final ImageView ivClose;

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

  /**
   * The field type must match the element declared in the layout. bind's lookup is generic and
   * casts on assignment, so a mismatch shows up there as a ClassCastException rather than here.
   */
  @NonNull
  public final RoundImageView ivResultAvatar;

  @NonNull
  public final LinearLayout llCoin1;

  @NonNull
  public final LinearLayout llCoin2;

  @NonNull
  public final LinearLayout llCoin3;

  @NonNull
  public final LinearLayout llCoin4;

  @NonNull
  public final ImageView llRank;

  @NonNull
  public final LinearLayout llRest;

  @NonNull
  public final LinearLayout llResult2;

  @NonNull
  public final ImageView llTask;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final RelativeLayout rlCenterAnimal;

  @NonNull
  public final TextView roundOfTodayTextView;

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
  public final LinearLayout tvCountdownLayout;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotStarted;

  @NonNull
  public final TextView tvRestCountdown;

  @NonNull
  public final TextView tvResultBetting2;

  @NonNull
  public final TextView tvResultCoundown2;

  @NonNull
  public final TextView tvResultIncome2;

  @NonNull
  public final TextView tvResultsOfThisRound;

  @NonNull
  public final ImageView wholeBg;

  /**
   * Private, so the only way to get an instance is through bind, and every instance has passed all
   * of bind's null checks. Many neighbouring parameters share a type, for example the four
   * ImageView coin slots or the long TextView run. A swapped argument in bind would still compile
   * but would wire the wrong view to a field, so parameter order must match the call exactly.
   */
  private LayoutGreedyGameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bettingLayout, @NonNull ImageView ivAudio,
      @NonNull ImageView ivBettingRecord, @NonNull ImageView ivClose, @NonNull ImageView ivCoin1,
      @NonNull ImageView ivCoin2, @NonNull ImageView ivCoin3, @NonNull ImageView ivCoin4,
      @NonNull ImageView ivHelp, @NonNull RoundImageView ivResultAvatar,
      @NonNull LinearLayout llCoin1, @NonNull LinearLayout llCoin2, @NonNull LinearLayout llCoin3,
      @NonNull LinearLayout llCoin4, @NonNull ImageView llRank, @NonNull LinearLayout llRest,
      @NonNull LinearLayout llResult2, @NonNull ImageView llTask, @NonNull FrameLayout resultLayout,
      @NonNull RelativeLayout rlCenterAnimal, @NonNull TextView roundOfTodayTextView,
      @NonNull RecyclerView rvResult, @NonNull RecyclerView rvWinnerList,
      @NonNull TextView tvBalance, @NonNull TextView tvCoin1, @NonNull TextView tvCoin2,
      @NonNull TextView tvCoin3, @NonNull TextView tvCoin4,
      @NonNull LinearLayout tvCountdownLayout, @NonNull TextView tvIncomeToday,
      @NonNull TextView tvNoData, @NonNull TextView tvNotStarted, @NonNull TextView tvRestCountdown,
      @NonNull TextView tvResultBetting2, @NonNull TextView tvResultCoundown2,
      @NonNull TextView tvResultIncome2, @NonNull TextView tvResultsOfThisRound,
      @NonNull ImageView wholeBg) {
    this.rootView = rootView;
    this.bettingLayout = bettingLayout;
    this.ivAudio = ivAudio;
    this.ivBettingRecord = ivBettingRecord;
    this.ivClose = ivClose;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivCoin4 = ivCoin4;
    this.ivHelp = ivHelp;
    this.ivResultAvatar = ivResultAvatar;
    this.llCoin1 = llCoin1;
    this.llCoin2 = llCoin2;
    this.llCoin3 = llCoin3;
    this.llCoin4 = llCoin4;
    this.llRank = llRank;
    this.llRest = llRest;
    this.llResult2 = llResult2;
    this.llTask = llTask;
    this.resultLayout = resultLayout;
    this.rlCenterAnimal = rlCenterAnimal;
    this.roundOfTodayTextView = roundOfTodayTextView;
    this.rvResult = rvResult;
    this.rvWinnerList = rvWinnerList;
    this.tvBalance = tvBalance;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvCoin4 = tvCoin4;
    this.tvCountdownLayout = tvCountdownLayout;
    this.tvIncomeToday = tvIncomeToday;
    this.tvNoData = tvNoData;
    this.tvNotStarted = tvNotStarted;
    this.tvRestCountdown = tvRestCountdown;
    this.tvResultBetting2 = tvResultBetting2;
    this.tvResultCoundown2 = tvResultCoundown2;
    this.tvResultIncome2 = tvResultIncome2;
    this.tvResultsOfThisRound = tvResultsOfThisRound;
    this.wholeBg = wholeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreedyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so layout params come only from the layout file and
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreedyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing the parent lets the inflater build
    // layout params suited to that parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_greedy_game, parent, false);
    // attachToParent true requires a non-null parent, or parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is already added to the parent before bind runs. If bind then throws for a missing
    // view, the root stays attached even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static LayoutGreedyGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block, skips the return and lands on the throw below. Lookups
    // run in alphabetical order of ID, so when several views are missing only the alphabetically
    // first is reported.
    missingId: {
      id = R.id.betting_layout;
      // findChildViewById searches the views under rootView and returns null when nothing has the
      // ID. Its generic return type is inferred from the local variable, so the cast to
      // LinearLayout happens on this assignment.
      LinearLayout bettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bettingLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio;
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

      // The four coin icons each have their own ID, field, constructor parameter and lookup.
      // Adding another slot means extending all four places in step.
      id = R.id.iv_coin1;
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

      id = R.id.iv_result_avatar;
      RoundImageView ivResultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivResultAvatar == null) {
        break missingId;
      }

      // The coin containers follow the same pattern as the coin icons. Each is checked separately,
      // so a layout with only some coin containers still fails on the first absent one.
      id = R.id.ll_coin1;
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

      // Worked case: if ll_rank is absent, the 14 earlier lookups succeed, id is set to
      // R.id.ll_rank, findChildViewById returns null, and the break sends control to the throw
      // with that ID.
      id = R.id.ll_rank;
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
      LinearLayout llResult2 = ViewBindings.findChildViewById(rootView, id);
      if (llResult2 == null) {
        break missingId;
      }

      id = R.id.ll_task;
      ImageView llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.result_layout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rl_center_animal;
      RelativeLayout rlCenterAnimal = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterAnimal == null) {
        break missingId;
      }

      id = R.id.round_of_today_text_view;
      TextView roundOfTodayTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundOfTodayTextView == null) {
        break missingId;
      }

      id = R.id.rv_result;
      // Both RecyclerViews are returned exactly as the layout defines them; bind sets up nothing
      // on them.
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_winner_list;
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

      id = R.id.tv_countdown_layout;
      LinearLayout tvCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLayout == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeToday == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_not_started;
      TextView tvNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStarted == null) {
        break missingId;
      }

      id = R.id.tv_rest_countdown;
      TextView tvRestCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRestCountdown == null) {
        break missingId;
      }

      id = R.id.tv_result_betting2;
      TextView tvResultBetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBetting2 == null) {
        break missingId;
      }

      id = R.id.tv_result_coundown2;
      TextView tvResultCoundown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCoundown2 == null) {
        break missingId;
      }

      id = R.id.tv_result_income2;
      TextView tvResultIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultIncome2 == null) {
        break missingId;
      }

      id = R.id.tv_results_of_this_round;
      TextView tvResultsOfThisRound = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsOfThisRound == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local below is non-null, and the constructor call
      // can only be reached with a complete set.
      id = R.id.whole_bg;
      ImageView wholeBg = ViewBindings.findChildViewById(rootView, id);
      if (wholeBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. Arguments follow
      // the constructor's parameter order, which matches the lookup order above.
      return new LayoutGreedyGameBinding((RelativeLayout) rootView, bettingLayout, ivAudio,
          ivBettingRecord, ivClose, ivCoin1, ivCoin2, ivCoin3, ivCoin4, ivHelp, ivResultAvatar,
          llCoin1, llCoin2, llCoin3, llCoin4, llRank, llRest, llResult2, llTask, resultLayout,
          rlCenterAnimal, roundOfTodayTextView, rvResult, rvWinnerList, tvBalance, tvCoin1, tvCoin2,
          tvCoin3, tvCoin4, tvCountdownLayout, tvIncomeToday, tvNoData, tvNotStarted,
          tvRestCountdown, tvResultBetting2, tvResultCoundown2, tvResultIncome2,
          tvResultsOfThisRound, wholeBg);
    }
    // id holds the ID assigned just before the failed lookup. getResourceName turns it into the
    // package:type/entry form, such as package:id/ll_rank, so the message names the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
