/*
 * Binds the twelve required children of the activity_week_ranking layout, under a FrameLayout
 * root, to final fields. inflate creates the tree, attaches it to a parent on request, and calls
 * bind. bind searches for each child by id in a fixed order, casts it, and stops at the first one
 * not found with a NullPointerException naming it. Only when all twelve are present does the
 * private constructor run, so every field of an instance holds a view from the same tree.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class ActivityWeekRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imBillboard;

  @NonNull
  public final ImageView ivBack;

  /**
   * The five RadioButton fields are looked up separately from the two RadioGroup fields. bind does
   * not check which group a button sits in.
   */
  @NonNull
  public final RadioButton rbFenbei;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbTotal;

  @NonNull
  public final RadioButton rbWealth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioGroup rgRanking;

  @NonNull
  public final RadioGroup rgTimeRanking;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A plain View, so bind accepts whatever view type carries view_state, with no cast.
   */
  @NonNull
  public final View viewState;

  /**
   * Takes the root plus the twelve views in the same order bind finds them. Only bind calls it.
   */
  private ActivityWeekRankingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imBillboard,
      @NonNull ImageView ivBack, @NonNull RadioButton rbFenbei, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbTotal, @NonNull RadioButton rbWealth, @NonNull RadioButton rbWeek,
      @NonNull RadioGroup rgRanking, @NonNull RadioGroup rgTimeRanking, @NonNull TextView tvRight,
      @NonNull ViewPager viewPager, @NonNull View viewState) {
    this.rootView = rootView;
    this.imBillboard = imBillboard;
    this.ivBack = ivBack;
    this.rbFenbei = rbFenbei;
    this.rbMonth = rbMonth;
    this.rbTotal = rbTotal;
    this.rbWealth = rbWealth;
    this.rbWeek = rbWeek;
    this.rgRanking = rgRanking;
    this.rgTimeRanking = rgTimeRanking;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_week_ranking, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekRankingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing id. For
    // example, if the first seven views are found and rg_ranking is not, the lookups for
    // rg_time_ranking, tv_right, view_pager and view_state are skipped and the message names
    // rg_ranking.
    missingId: {
      id = R.id.im_billboard;
      ImageView imBillboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imBillboard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_fenbei;
      RadioButton rbFenbei = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFenbei == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_total;
      RadioButton rbTotal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTotal == null) {
        break missingId;
      }

      id = R.id.rb_wealth;
      RadioButton rbWealth = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWealth == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rg_ranking;
      RadioGroup rgRanking = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgRanking == null) {
        break missingId;
      }

      id = R.id.rg_time_ranking;
      RadioGroup rgTimeRanking = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTimeRanking == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view under view_pager must be an androidx ViewPager. Any other class fails this cast
      // with ClassCastException, not the missing-view error.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the layout's root, or this cast throws.
      return new ActivityWeekRankingBinding((FrameLayout) rootView, imBillboard, ivBack, rbFenbei,
          rbMonth, rbTotal, rbWealth, rbWeek, rgRanking, rgTimeRanking, tvRight, viewPager,
          viewState);
    }
    // Reached only through a break. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
