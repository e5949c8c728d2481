/*
 * Gives typed access to the views of the item_play_contribution_bang layout, so callers don't have
 * to look them up one by one. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up sixteen descendant views by id and only then calls the private constructor, so
 * each instance has all its fields filled. A layout missing any of these ids makes bind throw
 * instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemPlayContributionBangBinding implements ViewBinding {
  /**
   * The layout's root. bind casts whatever view it receives to LinearLayout before storing it, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llMeili;

  @NonNull
  public final LinearLayout llMysterious;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final ImageView mysteriousIm;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final FrameLayout rlRound;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Although the name starts with tv, this is an ImageView, so it takes a drawable or bitmap
   * rather than text.
   */
  @NonNull
  public final ImageView tvVip;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * non-null view; that is what keeps the NonNull fields true.
   */
  private ItemPlayContributionBangBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivCharm, @NonNull RoundImageView ivIcon, @NonNull ImageView ivRank,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llMeili,
      @NonNull LinearLayout llMysterious, @NonNull LinearLayout llNormal,
      @NonNull ImageView mysteriousIm, @NonNull RelativeLayout rl, @NonNull FrameLayout rlRound,
      @NonNull TextView tvAge, @NonNull TextView tvContr, @NonNull TextView tvName,
      @NonNull TextView tvRanking, @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivCharm = ivCharm;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.llAge = llAge;
    this.llMeili = llMeili;
    this.llMysterious = llMysterious;
    this.llNormal = llNormal;
    this.mysteriousIm = mysteriousIm;
    this.rl = rl;
    this.rlRound = rlRound;
    this.tvAge = tvAge;
    this.tvContr = tvContr;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root is detached
   * and the caller must add it somewhere.
   */
  @NonNull
  public static ItemPlayContributionBangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayContributionBangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type without adding the root. Attaching, if asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_play_contribution_bang, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayContributionBangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id on the view that failed. For
    // example, if both ll_age and tv_age were absent, the message would name ll_age, since it is
    // checked earlier.
    missingId: {
      id = R.id.fl;
      // findChildViewById searches rootView's descendants and returns null when none has this id.
      // A view with this id but another class fails with ClassCastException at this assignment.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_meili;
      LinearLayout llMeili = ViewBindings.findChildViewById(rootView, id);
      if (llMeili == null) {
        break missingId;
      }

      id = R.id.ll_mysterious;
      LinearLayout llMysterious = ViewBindings.findChildViewById(rootView, id);
      if (llMysterious == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.mysterious_im;
      ImageView mysteriousIm = ViewBindings.findChildViewById(rootView, id);
      if (mysteriousIm == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_round;
      FrameLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_contr;
      TextView tvContr = ViewBindings.findChildViewById(rootView, id);
      if (tvContr == null) {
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

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded.
      return new ItemPlayContributionBangBinding((LinearLayout) rootView, fl, ivCharm, ivIcon,
          ivRank, llAge, llMeili, llMysterious, llNormal, mysteriousIm, rl, rlRound, tvAge,
          tvContr, tvName, tvRanking, tvVip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
