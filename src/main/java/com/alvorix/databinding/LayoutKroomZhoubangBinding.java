/*
 * Gives callers typed access to sixteen required child views of layout_kroom_zhoubang, held under
 * a FrameLayout root, among them a CircleImageView, a RecyclerView, a TwinklingRefreshLayout,
 * three RadioButtons and a RadioGroup. Both inflate overloads pass the inflated root to bind,
 * which resolves every id in the same order as the fields are declared. Either all sixteen are
 * found and the constructor receives them, or bind throws naming the first one that is absent, so
 * no instance ever holds a null view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.CircleImageView;

public final class LayoutKroomZhoubangBinding implements ViewBinding {
  /**
   * Kept as FrameLayout so getRoot can return that type; bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMyRank;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RadioButton rbDays;

  @NonNull
  public final RadioButton rbTotal;

  @NonNull
  public final RadioButton rbWeeks;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgRanking;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvTimeCounter;

  @NonNull
  public final TextView tvTopMoney;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check.
   */
  private LayoutKroomZhoubangBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llList,
      @NonNull LinearLayout llMyRank, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout noDataLayout, @NonNull RadioButton rbDays,
      @NonNull RadioButton rbTotal, @NonNull RadioButton rbWeeks,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RadioGroup rgRanking,
      @NonNull RelativeLayout rlRank, @NonNull TextView tvHide, @NonNull TextView tvMyMoney,
      @NonNull TextView tvMyRank, @NonNull TextView tvTimeCounter,
      @NonNull TextView tvTopMoney) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llList = llList;
    this.llMyRank = llMyRank;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.rbDays = rbDays;
    this.rbTotal = rbTotal;
    this.rbWeeks = rbWeeks;
    this.refreshLayout = refreshLayout;
    this.rgRanking = rgRanking;
    this.rlRank = rlRank;
    this.tvHide = tvHide;
    this.tvMyMoney = tvMyMoney;
    this.tvMyRank = tvMyRank;
    this.tvTimeCounter = tvTimeCounter;
    this.tvTopMoney = tvTopMoney;
  }

  /**
   * Returns FrameLayout, narrower than the View that ViewBinding declares, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKroomZhoubangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKroomZhoubangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, because inflate would otherwise return the parent
    // and bind needs the layout root; parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_kroom_zhoubang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKroomZhoubangBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup first stores its id, and a null result breaks out, leaving id
    // set to the view that was not found; for example, if ll_list is absent the lookups for
    // ll_myRank onward never run.
    missingId: {
      // com.alvorix.R is the imported R, so the fully qualified ids and the short R.id ones below
      // come from the same class.
      id = com.alvorix.R.id.ivIcon;
      // The result type comes from the assignment target, so a view with this id that is not a
      // CircleImageView throws ClassCastException here instead of reaching the null check.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_myRank;
      LinearLayout llMyRank = ViewBindings.findChildViewById(rootView, id);
      if (llMyRank == null) {
        break missingId;
      }

      id = com.alvorix.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.alvorix.R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The three radio buttons are checked one after another, so when several are absent only the
      // earliest is reported, rb_days before rb_total before rb_weeks.
      id = R.id.rb_days;
      RadioButton rbDays = ViewBindings.findChildViewById(rootView, id);
      if (rbDays == null) {
        break missingId;
      }

      id = R.id.rb_total;
      RadioButton rbTotal = ViewBindings.findChildViewById(rootView, id);
      if (rbTotal == null) {
        break missingId;
      }

      id = R.id.rb_weeks;
      RadioButton rbWeeks = ViewBindings.findChildViewById(rootView, id);
      if (rbWeeks == null) {
        break missingId;
      }

      id = com.alvorix.R.id.refreshLayout;
      // Same rule as above: a view with this id of another class fails the assignment, so the
      // found view must be a TwinklingRefreshLayout or a subclass.
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_ranking;
      RadioGroup rgRanking = ViewBindings.findChildViewById(rootView, id);
      if (rgRanking == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_myMoney;
      TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoney == null) {
        break missingId;
      }

      id = R.id.tv_myRank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_time_counter;
      TextView tvTimeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCounter == null) {
        break missingId;
      }

      id = R.id.tv_topMoney;
      TextView tvTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMoney == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast throws ClassCastException
      // if the root is not a FrameLayout, and since several arguments share a type, a swapped
      // argument would still compile.
      return new LayoutKroomZhoubangBinding((FrameLayout) rootView, ivIcon, llList, llMyRank,
          mRecyclerView, noDataLayout, rbDays, rbTotal, rbWeeks, refreshLayout, rgRanking, rlRank,
          tvHide, tvMyMoney, tvMyRank, tvTimeCounter, tvTopMoney);
    }
    // Example message: "Missing required view with ID: com.alvorix:id/tv_topMoney" when the last
    // lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
