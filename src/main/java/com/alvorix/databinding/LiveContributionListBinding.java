/*
 * Binds the live_contribution_list layout, a LinearLayout root, to nine required child views held
 * in final public fields. The inflate overloads create the tree and pass it to bind. bind looks up
 * every ID in a fixed order and calls the private constructor only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing ID, so a binding never holds a null
 * field.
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
import com.alvorix.widget.RoundImageView;

public final class LiveContributionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCharm;

  /**
   * Declared as RoundImageView, and bind's lookup is assigned to that type, so the view under
   * iv_icon must be one.
   */
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Held as an ImageView despite its prefix, and bind casts the tv_vip lookup to ImageView
   * accordingly.
   */
  @NonNull
  public final ImageView tvVip;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private LiveContributionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCharm,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivRank, @NonNull LinearLayout llAge,
      @NonNull TextView tvAge, @NonNull TextView tvContr, @NonNull TextView tvName,
      @NonNull TextView tvRanking, @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.ivCharm = ivCharm;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.llAge = llAge;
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

  @NonNull
  public static LiveContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveContributionListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // For example, if iv_charm, iv_icon and iv_rank are found but ll_age is absent, id equals
    // R.id.ll_age at the break. The message then names ll_age even if tv_age is also missing.
    missingId: {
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
      // A view of any class other than ImageView under tv_vip throws ClassCastException here
      // instead of the missing-view error.
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only after all nine checks pass. The root must be a LinearLayout for the cast to
      // succeed.
      return new LiveContributionListBinding((LinearLayout) rootView, ivCharm, ivIcon, ivRank,
          llAge, tvAge, tvContr, tvName, tvRanking, tvVip);
    }
    // id was last set just before the failing check, so the resource name identifies the child
    // that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
