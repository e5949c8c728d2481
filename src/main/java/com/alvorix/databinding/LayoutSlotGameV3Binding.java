/*
 * Holds typed references to the children of the layout_slot_game_v3 layout, whose root is a
 * RelativeLayout, so callers reach each view through a final field instead of searching by id.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up every
 * required child id in a fixed order, wraps the include_prize child in its own
 * IncludeSlotPrizeV3Binding, and only then calls the private constructor. A missing id aborts bind
 * with a NullPointerException naming that id, so an instance exists only when every field is
 * non-null; getRoot returns the root.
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
import com.alvorix.widget.RoundImageView;

public final class LayoutSlotGameV3Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is private and reached only through
   * getRoot, and every public field below refers to a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, it is final and set once by the private constructor, so the
   * reference never changes for the life of this binding; only the view's own state (text,
   * visibility, listeners) can be changed by callers.
   */
  @NonNull
  public final TextView allPlatform;

  /**
   * First of four numbered coin sets: btnCoin, ivCoin, llCoin and tvCoin each run from 1 to 4, so
   * code that handles one coin position by index must pick the field with the same digit from each
   * set.
   */
  @NonNull
  public final ImageView btnCoin1;

  @NonNull
  public final ImageView btnCoin2;

  @NonNull
  public final ImageView btnCoin3;

  @NonNull
  public final ImageView btnCoin4;

  @NonNull
  public final TextView currentRoom;

  /**
   * Not a View but a nested binding produced by IncludeSlotPrizeV3Binding.bind from the
   * include_prize child; the views of that included part are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final IncludeSlotPrizeV3Binding includePrize;

  @NonNull
  public final ImageView ivAudio;

  /**
   * Declared as a RelativeLayout, not an ImageView, so only container and generic View methods
   * apply to it; bind requires the view with id iv_bettingRecord to be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout ivBettingRecord;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBigWinnerAvatar;

  /**
   * RoundImageView is the app's own widget class; the view with id iv_bookmaker_avatar must be
   * declared as that class (or a subclass), otherwise bind fails at the lookup with a
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivBookmakerAvatar;

  @NonNull
  public final RoundImageView ivBookmakerHintAvatar;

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

  @NonNull
  public final RoundImageView ivResultAvatar;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final ImageView ivSlotBg;

  /**
   * Typed as plain View, so any kind of view under id line_bookmaker satisfies bind, and only
   * View-level operations such as visibility are available without a cast.
   */
  @NonNull
  public final View lineBookmaker;

  @NonNull
  public final View lineBookmaker2;

  @NonNull
  public final LinearLayout llBigWinner;

  @NonNull
  public final LinearLayout llBookmakerHint;

  @NonNull
  public final LinearLayout llCoin1;

  @NonNull
  public final LinearLayout llCoin2;

  @NonNull
  public final LinearLayout llCoin3;

  @NonNull
  public final LinearLayout llCoin4;

  /**
   * Declared as an ImageView even though the other ll fields are LinearLayouts; bind requires the
   * view with id ll_rank to be an ImageView.
   */
  @NonNull
  public final ImageView llRank;

  @NonNull
  public final LinearLayout llRankAvatar;

  @NonNull
  public final LinearLayout llRest;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llResult2;

  @NonNull
  public final LinearLayout llResultBetter2;

  @NonNull
  public final LinearLayout llResultBookmaker2;

  @NonNull
  public final TextView readJilu;

  @NonNull
  public final RelativeLayout rlBookmaker;

  @NonNull
  public final RelativeLayout rlCenterAnimal;

  /**
   * bind only locates this RecyclerView and attaches no adapter or layout manager in code, so
   * whoever uses the binding must set an adapter before the list can show rows.
   */
  @NonNull
  public final RecyclerView rvResult;

  /**
   * Same as rvResult: found by id only, with no adapter attached here.
   */
  @NonNull
  public final RecyclerView rvWinnerList;

  /**
   * Typed as plain View, like lineBookmaker, so the lookup accepts any view class under id
   * split_view.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final TextView tagBookmaker1;

  @NonNull
  public final ImageView tagBookmakerIcon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBigWinnerCoin;

  @NonNull
  public final TextView tvBigWinnerExit;

  @NonNull
  public final TextView tvBigWinnerTitle;

  @NonNull
  public final TextView tvBookmakerAmount;

  @NonNull
  public final TextView tvBookmakerApply;

  @NonNull
  public final TextView tvBookmakerHint;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvCoin4;

  @NonNull
  public final TextView tvComps;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvGetComps;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvJackpot;

  @NonNull
  public final TextView tvJackpotDot;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNotStarted;

  @NonNull
  public final TextView tvPrizeNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRestCountdown;

  @NonNull
  public final TextView tvResultBetting;

  @NonNull
  public final TextView tvResultBetting2;

  /**
   * Field names track the resource ids exactly, including this spelling of tv_result_coundown,
   * because bind looks each field up by its matching R.id constant.
   */
  @NonNull
  public final TextView tvResultCoundown;

  @NonNull
  public final TextView tvResultCoundown2;

  @NonNull
  public final TextView tvResultIncome;

  @NonNull
  public final TextView tvResultIncome2;

  @NonNull
  public final TextView tvResultValue1;

  @NonNull
  public final TextView tvResultValue2;

  @NonNull
  public final TextView tvResultValue3;

  /**
   * Last field and last lookup in bind; it is checked only after all other ids have been found.
   */
  @NonNull
  public final TextView tvSuper1;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup returned a non-null view. Many parameters share the TextView or ImageView type, so
   * swapping two of them in the call in bind would still compile but store the wrong view in a
   * field.
   */
  private LayoutSlotGameV3Binding(@NonNull RelativeLayout rootView, @NonNull TextView allPlatform,
      @NonNull ImageView btnCoin1, @NonNull ImageView btnCoin2, @NonNull ImageView btnCoin3,
      @NonNull ImageView btnCoin4, @NonNull TextView currentRoom,
      @NonNull IncludeSlotPrizeV3Binding includePrize, @NonNull ImageView ivAudio,
      @NonNull RelativeLayout ivBettingRecord, @NonNull ImageView ivBg,
      @NonNull ImageView ivBigWinnerAvatar, @NonNull RoundImageView ivBookmakerAvatar,
      @NonNull RoundImageView ivBookmakerHintAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoin1, @NonNull ImageView ivCoin2, @NonNull ImageView ivCoin3,
      @NonNull ImageView ivCoin4, @NonNull ImageView ivHelp, @NonNull RoundImageView ivResultAvatar,
      @NonNull ImageView ivResultIcon, @NonNull ImageView ivSlotBg, @NonNull View lineBookmaker,
      @NonNull View lineBookmaker2, @NonNull LinearLayout llBigWinner,
      @NonNull LinearLayout llBookmakerHint, @NonNull LinearLayout llCoin1,
      @NonNull LinearLayout llCoin2, @NonNull LinearLayout llCoin3, @NonNull LinearLayout llCoin4,
      @NonNull ImageView llRank, @NonNull LinearLayout llRankAvatar,
      @NonNull LinearLayout llRest, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llResult2, @NonNull LinearLayout llResultBetter2,
      @NonNull LinearLayout llResultBookmaker2, @NonNull TextView readJilu,
      @NonNull RelativeLayout rlBookmaker, @NonNull RelativeLayout rlCenterAnimal,
      @NonNull RecyclerView rvResult, @NonNull RecyclerView rvWinnerList,
      @NonNull View splitView, @NonNull TextView tagBookmaker1,
      @NonNull ImageView tagBookmakerIcon, @NonNull TextView tvBalance,
      @NonNull TextView tvBigWinnerCoin, @NonNull TextView tvBigWinnerExit,
      @NonNull TextView tvBigWinnerTitle, @NonNull TextView tvBookmakerAmount,
      @NonNull TextView tvBookmakerApply, @NonNull TextView tvBookmakerHint,
      @NonNull TextView tvCoin1, @NonNull TextView tvCoin2, @NonNull TextView tvCoin3,
      @NonNull TextView tvCoin4, @NonNull TextView tvComps, @NonNull TextView tvCountdown,
      @NonNull TextView tvGetComps, @NonNull TextView tvIncomeToday, @NonNull TextView tvJackpot,
      @NonNull TextView tvJackpotDot, @NonNull TextView tvNoData, @NonNull TextView tvNotStarted,
      @NonNull TextView tvPrizeNum, @NonNull TextView tvRank, @NonNull TextView tvRecord,
      @NonNull TextView tvRestCountdown, @NonNull TextView tvResultBetting,
      @NonNull TextView tvResultBetting2, @NonNull TextView tvResultCoundown,
      @NonNull TextView tvResultCoundown2, @NonNull TextView tvResultIncome,
      @NonNull TextView tvResultIncome2, @NonNull TextView tvResultValue1,
      @NonNull TextView tvResultValue2, @NonNull TextView tvResultValue3,
      @NonNull TextView tvSuper1) {
    // Stores the very object bind received, cast to RelativeLayout, so getRoot returns the same
    // view the caller inflated or passed in.
    this.rootView = rootView;
    this.allPlatform = allPlatform;
    this.btnCoin1 = btnCoin1;
    this.btnCoin2 = btnCoin2;
    this.btnCoin3 = btnCoin3;
    this.btnCoin4 = btnCoin4;
    this.currentRoom = currentRoom;
    this.includePrize = includePrize;
    this.ivAudio = ivAudio;
    this.ivBettingRecord = ivBettingRecord;
    this.ivBg = ivBg;
    this.ivBigWinnerAvatar = ivBigWinnerAvatar;
    this.ivBookmakerAvatar = ivBookmakerAvatar;
    this.ivBookmakerHintAvatar = ivBookmakerHintAvatar;
    this.ivClose = ivClose;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.ivCoin4 = ivCoin4;
    this.ivHelp = ivHelp;
    this.ivResultAvatar = ivResultAvatar;
    this.ivResultIcon = ivResultIcon;
    this.ivSlotBg = ivSlotBg;
    this.lineBookmaker = lineBookmaker;
    this.lineBookmaker2 = lineBookmaker2;
    this.llBigWinner = llBigWinner;
    this.llBookmakerHint = llBookmakerHint;
    this.llCoin1 = llCoin1;
    this.llCoin2 = llCoin2;
    this.llCoin3 = llCoin3;
    this.llCoin4 = llCoin4;
    this.llRank = llRank;
    this.llRankAvatar = llRankAvatar;
    this.llRest = llRest;
    this.llResult = llResult;
    this.llResult2 = llResult2;
    this.llResultBetter2 = llResultBetter2;
    this.llResultBookmaker2 = llResultBookmaker2;
    this.readJilu = readJilu;
    this.rlBookmaker = rlBookmaker;
    this.rlCenterAnimal = rlCenterAnimal;
    this.rvResult = rvResult;
    this.rvWinnerList = rvWinnerList;
    this.splitView = splitView;
    this.tagBookmaker1 = tagBookmaker1;
    this.tagBookmakerIcon = tagBookmakerIcon;
    this.tvBalance = tvBalance;
    this.tvBigWinnerCoin = tvBigWinnerCoin;
    this.tvBigWinnerExit = tvBigWinnerExit;
    this.tvBigWinnerTitle = tvBigWinnerTitle;
    this.tvBookmakerAmount = tvBookmakerAmount;
    this.tvBookmakerApply = tvBookmakerApply;
    this.tvBookmakerHint = tvBookmakerHint;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvCoin4 = tvCoin4;
    this.tvComps = tvComps;
    this.tvCountdown = tvCountdown;
    this.tvGetComps = tvGetComps;
    this.tvIncomeToday = tvIncomeToday;
    this.tvJackpot = tvJackpot;
    this.tvJackpotDot = tvJackpotDot;
    this.tvNoData = tvNoData;
    this.tvNotStarted = tvNotStarted;
    this.tvPrizeNum = tvPrizeNum;
    this.tvRank = tvRank;
    this.tvRecord = tvRecord;
    this.tvRestCountdown = tvRestCountdown;
    this.tvResultBetting = tvResultBetting;
    this.tvResultBetting2 = tvResultBetting2;
    this.tvResultCoundown = tvResultCoundown;
    this.tvResultCoundown2 = tvResultCoundown2;
    this.tvResultIncome = tvResultIncome;
    this.tvResultIncome2 = tvResultIncome2;
    this.tvResultValue1 = tvResultValue1;
    this.tvResultValue2 = tvResultValue2;
    this.tvResultValue3 = tvResultValue3;
    this.tvSuper1 = tvSuper1;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; LayoutInflater then creates no layout params from the root's layout_
   * attributes, so the root gets default params once some container adds it.
   */
  @NonNull
  public static LayoutSlotGameV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and attachToParent false, which
    // never reaches parent.addView, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; with false, parent may be null and serves only to supply layout params.
   */
  @NonNull
  public static LayoutSlotGameV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root; with true it would
    // return parent instead, and bind would then search the parent and try to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.layout_slot_game_v3, parent, false);
    // Attaching by hand after inflation keeps the returned root as the layout's root while still
    // honouring the caller's request. The addView happens before bind checks the children, so the
    // view is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes to bind, so views inflated here and views inflated elsewhere pass the
    // same checks.
    return bind(root);
  }

  /**
   * Works on any already inflated view that has this layout's structure. Each call repeats every
   * lookup and returns a new binding object; it does not return a cached one.
   */
  @NonNull
  public static LayoutSlotGameV3Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    // Labeled block: each failed lookup jumps past the return to the exception code after the
    // block, and the only way out without throwing is the return at the end of the block. The
    // variable id is declared outside the block so that its last value survives the break.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is
      // reported per failure. For example, if both tv_balance and tv_rank are absent, the message
      // names tv_balance, whose lookup comes earlier.
      id = R.id.all_platform;
      // findChildViewById is generic, and the type comes from the variable it is assigned to. If
      // the id belongs to a view of another class, the assignment throws ClassCastException rather
      // than breaking to the NullPointerException below.
      TextView allPlatform = ViewBindings.findChildViewById(rootView, id);
      if (allPlatform == null) {
        break missingId;
      }

      id = R.id.btn_coin1;
      ImageView btnCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin1 == null) {
        break missingId;
      }

      id = R.id.btn_coin2;
      ImageView btnCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin2 == null) {
        break missingId;
      }

      id = R.id.btn_coin3;
      ImageView btnCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin3 == null) {
        break missingId;
      }

      id = R.id.btn_coin4;
      ImageView btnCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCoin4 == null) {
        break missingId;
      }

      id = R.id.currentRoom;
      TextView currentRoom = ViewBindings.findChildViewById(rootView, id);
      if (currentRoom == null) {
        break missingId;
      }

      // Looked up as a plain View because it is passed to a nested binding rather than stored
      // directly.
      id = R.id.include_prize;
      View includePrize = ViewBindings.findChildViewById(rootView, id);
      if (includePrize == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so its own checks happen before
      // iv_audio and the later ids are looked up. Nothing here catches its exceptions, so a
      // failure inside it leaves this method without going through the missingId path.
      IncludeSlotPrizeV3Binding binding_includePrize = IncludeSlotPrizeV3Binding.bind(includePrize);

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      // The variable's RelativeLayout type makes this lookup require a container at
      // iv_bettingRecord; an ImageView there would fail with ClassCastException.
      id = R.id.iv_bettingRecord;
      RelativeLayout ivBettingRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingRecord == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_big_winner_avatar;
      ImageView ivBigWinnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBigWinnerAvatar == null) {
        break missingId;
      }

      // Requires the app's RoundImageView class; a plain ImageView with this id passes the null
      // check but fails the cast on assignment.
      id = R.id.iv_bookmaker_avatar;
      RoundImageView ivBookmakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmakerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bookmaker_hint_avatar;
      RoundImageView ivBookmakerHintAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmakerHintAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.iv_slot_bg;
      ImageView ivSlotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSlotBg == null) {
        break missingId;
      }

      // A View-typed variable adds no class requirement, so only the presence of line_bookmaker is
      // checked.
      id = R.id.line_bookmaker;
      View lineBookmaker = ViewBindings.findChildViewById(rootView, id);
      if (lineBookmaker == null) {
        break missingId;
      }

      id = R.id.line_bookmaker2;
      View lineBookmaker2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBookmaker2 == null) {
        break missingId;
      }

      id = R.id.ll_big_winner;
      LinearLayout llBigWinner = ViewBindings.findChildViewById(rootView, id);
      if (llBigWinner == null) {
        break missingId;
      }

      id = R.id.ll_bookmaker_hint;
      LinearLayout llBookmakerHint = ViewBindings.findChildViewById(rootView, id);
      if (llBookmakerHint == null) {
        break missingId;
      }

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

      // Requires an ImageView at ll_rank; a LinearLayout there would fail the cast even though the
      // id exists.
      id = R.id.ll_rank;
      ImageView llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_rank_avatar;
      LinearLayout llRankAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llRankAvatar == null) {
        break missingId;
      }

      id = R.id.ll_rest;
      LinearLayout llRest = ViewBindings.findChildViewById(rootView, id);
      if (llRest == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_result2;
      LinearLayout llResult2 = ViewBindings.findChildViewById(rootView, id);
      if (llResult2 == null) {
        break missingId;
      }

      id = R.id.ll_result_better2;
      LinearLayout llResultBetter2 = ViewBindings.findChildViewById(rootView, id);
      if (llResultBetter2 == null) {
        break missingId;
      }

      id = R.id.ll_result_bookmaker2;
      LinearLayout llResultBookmaker2 = ViewBindings.findChildViewById(rootView, id);
      if (llResultBookmaker2 == null) {
        break missingId;
      }

      id = R.id.read_jilu;
      TextView readJilu = ViewBindings.findChildViewById(rootView, id);
      if (readJilu == null) {
        break missingId;
      }

      id = R.id.rl_bookmaker;
      RelativeLayout rlBookmaker = ViewBindings.findChildViewById(rootView, id);
      if (rlBookmaker == null) {
        break missingId;
      }

      id = R.id.rl_center_animal;
      RelativeLayout rlCenterAnimal = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterAnimal == null) {
        break missingId;
      }

      // Requires a RecyclerView class at rv_result; bind does not configure the list.
      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_winner_list;
      RecyclerView rvWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvWinnerList == null) {
        break missingId;
      }

      id = R.id.split_view;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.tag_bookmaker1;
      TextView tagBookmaker1 = ViewBindings.findChildViewById(rootView, id);
      if (tagBookmaker1 == null) {
        break missingId;
      }

      id = R.id.tag_bookmaker_icon;
      ImageView tagBookmakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagBookmakerIcon == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_big_winner_coin;
      TextView tvBigWinnerCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBigWinnerCoin == null) {
        break missingId;
      }

      id = R.id.tv_big_winner_exit;
      TextView tvBigWinnerExit = ViewBindings.findChildViewById(rootView, id);
      if (tvBigWinnerExit == null) {
        break missingId;
      }

      id = R.id.tv_big_winner_title;
      TextView tvBigWinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigWinnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_bookmaker_amount;
      TextView tvBookmakerAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmakerAmount == null) {
        break missingId;
      }

      id = R.id.tv_bookmaker_apply;
      TextView tvBookmakerApply = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmakerApply == null) {
        break missingId;
      }

      id = R.id.tv_bookmaker_hint;
      TextView tvBookmakerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmakerHint == null) {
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

      id = R.id.tv_comps;
      TextView tvComps = ViewBindings.findChildViewById(rootView, id);
      if (tvComps == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_get_comps;
      TextView tvGetComps = ViewBindings.findChildViewById(rootView, id);
      if (tvGetComps == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeToday == null) {
        break missingId;
      }

      id = R.id.tv_jackpot;
      TextView tvJackpot = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpot == null) {
        break missingId;
      }

      id = R.id.tv_jackpot_dot;
      TextView tvJackpotDot = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpotDot == null) {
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

      id = R.id.tv_prizeNum;
      TextView tvPrizeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rest_countdown;
      TextView tvRestCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRestCountdown == null) {
        break missingId;
      }

      id = R.id.tv_result_betting;
      TextView tvResultBetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBetting == null) {
        break missingId;
      }

      id = R.id.tv_result_betting2;
      TextView tvResultBetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultBetting2 == null) {
        break missingId;
      }

      id = R.id.tv_result_coundown;
      TextView tvResultCoundown = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCoundown == null) {
        break missingId;
      }

      id = R.id.tv_result_coundown2;
      TextView tvResultCoundown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCoundown2 == null) {
        break missingId;
      }

      id = R.id.tv_result_income;
      TextView tvResultIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvResultIncome == null) {
        break missingId;
      }

      id = R.id.tv_result_income2;
      TextView tvResultIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultIncome2 == null) {
        break missingId;
      }

      id = R.id.tv_result_value1;
      TextView tvResultValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultValue1 == null) {
        break missingId;
      }

      id = R.id.tv_result_value2;
      TextView tvResultValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultValue2 == null) {
        break missingId;
      }

      id = R.id.tv_result_value3;
      TextView tvResultValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultValue3 == null) {
        break missingId;
      }

      // Passing this check means every required id was found, so the constructor call below
      // receives only non-null views.
      id = R.id.tv_super1;
      TextView tvSuper1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuper1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another class
      // that still contains every id passes all checks and then fails here with ClassCastException
      // instead of the missing-view exception. The argument order must match the constructor's
      // parameter list.
      return new LayoutSlotGameV3Binding((RelativeLayout) rootView, allPlatform, btnCoin1, btnCoin2,
          btnCoin3, btnCoin4, currentRoom, binding_includePrize, ivAudio, ivBettingRecord, ivBg,
          ivBigWinnerAvatar, ivBookmakerAvatar, ivBookmakerHintAvatar, ivClose, ivCoin1, ivCoin2,
          ivCoin3, ivCoin4, ivHelp, ivResultAvatar, ivResultIcon, ivSlotBg, lineBookmaker,
          lineBookmaker2, llBigWinner, llBookmakerHint, llCoin1, llCoin2, llCoin3, llCoin4, llRank,
          llRankAvatar, llRest, llResult, llResult2, llResultBetter2, llResultBookmaker2, readJilu,
          rlBookmaker, rlCenterAnimal, rvResult, rvWinnerList, splitView, tagBookmaker1,
          tagBookmakerIcon, tvBalance, tvBigWinnerCoin, tvBigWinnerExit, tvBigWinnerTitle,
          tvBookmakerAmount, tvBookmakerApply, tvBookmakerHint, tvCoin1, tvCoin2, tvCoin3, tvCoin4,
          tvComps, tvCountdown, tvGetComps, tvIncomeToday, tvJackpot, tvJackpotDot, tvNoData,
          tvNotStarted, tvPrizeNum, tvRank, tvRecord, tvRestCountdown, tvResultBetting,
          tvResultBetting2, tvResultCoundown, tvResultCoundown2, tvResultIncome, tvResultIncome2,
          tvResultValue1, tvResultValue2, tvResultValue3, tvSuper1);
    }
    // Reached only through break missingId, with id holding the lookup that returned null.
    // getResourceName returns the full name in package:type/entry form, for example
    // com.alvorix:id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers that want to handle a layout mismatch must
    // catch that type. The message reads, for example, Missing required view with ID:
    // com.alvorix:id/tv_balance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
