/*
 * Gives typed access to the five required child views of the activity_official_commdity layout.
 * inflate builds the hierarchy and passes it to bind. bind checks each id in a fixed order, throws
 * on the first absent view, and otherwise casts the root to LinearLayout for the private
 * constructor. The result holds only final view references.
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
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityOfficialCommdityBinding implements ViewBinding {
  /**
   * The root given to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A TwinklingRefreshLayout from com.alvorix.tkrefreshlayout, so the layout must declare that
   * class or a subclass under this id.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshOfficialCommodity;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  @NonNull
  public final RecyclerView rvOfficialCommodity;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityOfficialCommdityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TwinklingRefreshLayout refreshOfficialCommodity,
      @NonNull RelativeLayout rlSkillTitle, @NonNull RecyclerView rvOfficialCommodity,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshOfficialCommodity = refreshOfficialCommodity;
    this.rlSkillTitle = rlSkillTitle;
    this.rvOfficialCommodity = rvOfficialCommodity;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialCommdityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unused as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialCommdityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; only the addView below does it. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_official_commdity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialCommdityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id always holds the most recent lookup, so a break makes the throw below name that view. For
    // example, a missing rl_skill_title stops the checks before rv_official_commodity is looked
    // up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_official_commodity;
      // The declared type is the cast target; a view of another class at this id throws
      // ClassCastException.
      TwinklingRefreshLayout refreshOfficialCommodity = ViewBindings.findChildViewById(rootView, id);
      if (refreshOfficialCommodity == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      id = R.id.rv_official_commodity;
      RecyclerView rvOfficialCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficialCommodity == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other class throws ClassCastException.
      return new ActivityOfficialCommdityBinding((LinearLayout) rootView, ivBack,
          refreshOfficialCommodity, rlSkillTitle, rvOfficialCommodity, tvTitleRight);
    }
    // The name is in package:type/entry form, e.g. ending in id/tv_title_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
