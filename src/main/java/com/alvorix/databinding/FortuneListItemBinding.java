/*
 * Binds one row of the fortune ranking list: bind finds the round avatar, contribution number,
 * follow text, nickname and rank text by ID under the inflated row root. Inflation always goes
 * through bind, so a row binding exists only when all five child views are present. Callers
 * normally use inflate for new rows and bind for an already inflated view. getRoot returns that
 * root, for example to hand to a list holder.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class FortuneListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView headRound;

  @NonNull
  public final TextView tvContributionNumber;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  private FortuneListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView headRound, @NonNull TextView tvContributionNumber,
      @NonNull TextView tvFollow, @NonNull TextView tvNickname, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.headRound = headRound;
    this.tvContributionNumber = tvContributionNumber;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FortuneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortuneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so the inflated view, not the parent, is returned. The
    // parent is still passed so its layout parameters apply.
    View root = inflater.inflate(R.layout.fortune_list_item, parent, false);
    // Attaching needs a non-null parent; with a null parent and true here, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortuneListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If tv_follow is absent, head_round
    // and tv_contribution_number are found, id ends as tv_follow, and tv_nickname and tv_rank are
    // never searched.
    missingId: {
      id = R.id.head_round;
      RoundImageView headRound = ViewBindings.findChildViewById(rootView, id);
      if (headRound == null) {
        break missingId;
      }

      id = R.id.tv_contribution_number;
      TextView tvContributionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast requires a RelativeLayout
      // at the top of the row.
      return new FortuneListItemBinding((RelativeLayout) rootView, headRound, tvContributionNumber,
          tvFollow, tvNickname, tvRank);
    }
    // The exception message uses the resource name of the ID left in id, which is the first one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
