/*
 * Provides typed handles to the seven required views of the item_fansteam_rank layout, whose root
 * is a LinearLayout. inflate builds the view tree, optionally adds it to a parent, and passes it
 * to bind. bind resolves a CircleImageView, two ImageViews and four TextViews in a fixed order. It
 * returns a binding only when all of them resolve, and otherwise throws.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemFansteamRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Only bind calls this constructor, after confirming that each view is non-null.
   */
  private ItemFansteamRankBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivRank, @NonNull ImageView ivTeam, @NonNull TextView tvIntimacy,
      @NonNull TextView tvName, @NonNull TextView tvRanking, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.ivTeam = ivTeam;
    this.tvIntimacy = tvIntimacy;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansteamRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes set on the root in the XML are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansteamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fansteam_rank, parent, false);
    // The root is attached explicitly because the inflater was told not to attach it. parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansteamRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The lookups run in field order, and the first one to return null skips the rest. At most
      // one missing id is reported per call.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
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

      id = R.id.tv_teamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new ItemFansteamRankBinding((LinearLayout) rootView, ivIcon, ivRank, ivTeam,
          tvIntimacy, tvName, tvRanking, tvTeamName);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // only tv_teamName is missing, six lookups succeed and the seventh is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
