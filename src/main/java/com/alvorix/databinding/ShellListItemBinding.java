/*
 * Holds typed references to the views of the shell_list_item layout: a RelativeLayout root with a
 * RoundImageView, an age LinearLayout and six TextViews. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated root to bind. Both routes end in
 * bind, which looks up every child id and builds the instance through the private constructor. The
 * fields are final and set once, so a binding keeps pointing at the views it was built with.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ShellListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView headRound;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBroadcasting;

  @NonNull
  public final TextView tvContributionNumber;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ShellListItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView headRound,
      @NonNull LinearLayout llAge, @NonNull TextView tvAge, @NonNull TextView tvBroadcasting,
      @NonNull TextView tvContributionNumber, @NonNull TextView tvFollow,
      @NonNull TextView tvNickname, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.headRound = headRound;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvBroadcasting = tvBroadcasting;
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
  public static ShellListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no layout params come from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShellListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent while still returning the layout root rather than parent. Attaching is then done
    // separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shell_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShellListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head_round;
      RoundImageView headRound = ViewBindings.findChildViewById(rootView, id);
      if (headRound == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_broadcasting;
      TextView tvBroadcasting = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcasting == null) {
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

      id = R.id.tv_Nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ShellListItemBinding((RelativeLayout) rootView, headRound, llAge, tvAge,
          tvBroadcasting, tvContributionNumber, tvFollow, tvNickname, tvRank);
    }
    // Reached only through a break, with id holding the lookup that failed. Lookups run in the
    // order above, so if both tv_age and tv_rank are absent the message names tv_age, and the
    // later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
