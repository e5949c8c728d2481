/*
 * Binds the level_view_page layout so callers reach its thirteen required child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, which also
 * serves a view tree inflated elsewhere. bind looks up every child, and only when all are present
 * does it call the private constructor. Each field is assigned once, so a binding keeps pointing
 * at the same views for its whole life.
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

public final class LevelViewPageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLevel;

  @NonNull
  public final ImageView imVipIcon;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RoundImageView roundHead;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvVipGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvShell;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the root.
   */
  private LevelViewPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLevel,
      @NonNull ImageView imVipIcon, @NonNull LinearLayout llVip, @NonNull RelativeLayout rlRank,
      @NonNull RoundImageView roundHead, @NonNull RecyclerView rvLevel,
      @NonNull RecyclerView rvVipGift, @NonNull TextView tvName, @NonNull TextView tvRankNum,
      @NonNull TextView tvReceive, @NonNull TextView tvShell, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imLevel = imLevel;
    this.imVipIcon = imVipIcon;
    this.llVip = llVip;
    this.rlRank = rlRank;
    this.roundHead = roundHead;
    this.rvLevel = rvLevel;
    this.rvVipGift = rvVipGift;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvReceive = tvReceive;
    this.tvShell = tvShell;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into LayoutParams,
    // and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching. For that
    // reason parent must be non-null whenever attachToParent is true, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.level_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachment kept out of inflate, root is the layout's own top view rather than parent,
    // so bind searches the right tree.
    return bind(root);
  }

  @NonNull
  public static LevelViewPageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // For example, if im_level and im_vip_icon are found but ll_vip is not, id equals R.id.ll_vip
    // when the break runs, and the code after the block reports that ID. Reordering the lookups
    // changes which ID is reported when several are absent.
    missingId: {
      id = R.id.im_level;
      ImageView imLevel = ViewBindings.findChildViewById(rootView, id);
      if (imLevel == null) {
        break missingId;
      }

      id = R.id.im_vip_icon;
      ImageView imVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.round_head;
      // The generic lookup is assigned to RoundImageView, so a view of another class under
      // round_head throws ClassCastException here.
      RoundImageView roundHead = ViewBindings.findChildViewById(rootView, id);
      if (roundHead == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rv_vip_gift;
      RecyclerView rvVipGift = ViewBindings.findChildViewById(rootView, id);
      if (rvVipGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvShell;
      TextView tvShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. A root of any other type
      // throws ClassCastException rather than the missing-view error.
      return new LevelViewPageBinding((RelativeLayout) rootView, imLevel, imVipIcon, llVip, rlRank,
          roundHead, rvLevel, rvVipGift, tvName, tvRankNum, tvReceive, tvShell, tvTitle,
          tvUserName);
    }
    // This line is reached only through a break, so id still holds the first absent child's ID.
    // getResourceName turns it into the package:type/entry form, such as one ending in id/ll_vip,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
