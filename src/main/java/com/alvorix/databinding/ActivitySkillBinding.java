/*
 * Binds the activity_skill layout, rooted in a RelativeLayout, to eight typed final fields. Both
 * inflate overloads funnel into bind, which searches the inflated tree for each ID in a fixed
 * order. If every view is present it builds the binding through the private constructor; the first
 * absent view ends the search and produces a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivitySkillBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is separate from rlSkillTitle, which is a RelativeLayout
   * found below it by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btGift and btLiao are held as LinearLayouts and btOrder as a TextView, so the layout must use
   * those classes, or subclasses, under their IDs.
   */
  @NonNull
  public final LinearLayout btGift;

  @NonNull
  public final LinearLayout btLiao;

  @NonNull
  public final TextView btOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final LinearLayout linBottomView;

  /**
   * Typed as the app's TwinklingRefreshLayout; the view under refresh_skill must be that class.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshSkill;

  @NonNull
  public final RelativeLayout rlSkillTitle;

  private ActivitySkillBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btGift,
      @NonNull LinearLayout btLiao, @NonNull TextView btOrder, @NonNull ImageView ivBack,
      @NonNull ImageView ivDot, @NonNull LinearLayout linBottomView,
      @NonNull TwinklingRefreshLayout refreshSkill, @NonNull RelativeLayout rlSkillTitle) {
    this.rootView = rootView;
    this.btGift = btGift;
    this.btLiao = btLiao;
    this.btOrder = btOrder;
    this.ivBack = ivBack;
    this.ivDot = ivDot;
    this.linBottomView = linBottomView;
    this.refreshSkill = refreshSkill;
    this.rlSkillTitle = rlSkillTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so LayoutInflater returns it directly; attaching it inside
    // inflate would instead return the parent.
    View root = inflater.inflate(R.layout.activity_skill, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent, as addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the ID that was not found; e.g. with
    // bt_gift and bt_liao present but bt_order missing, the throw names bt_order and no later
    // lookup runs.
    missingId: {
      id = R.id.bt_gift;
      LinearLayout btGift = ViewBindings.findChildViewById(rootView, id);
      if (btGift == null) {
        break missingId;
      }

      id = R.id.bt_liao;
      LinearLayout btLiao = ViewBindings.findChildViewById(rootView, id);
      if (btLiao == null) {
        break missingId;
      }

      id = R.id.bt_order;
      TextView btOrder = ViewBindings.findChildViewById(rootView, id);
      if (btOrder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.lin_bottomView;
      LinearLayout linBottomView = ViewBindings.findChildViewById(rootView, id);
      if (linBottomView == null) {
        break missingId;
      }

      id = R.id.refresh_skill;
      // As with each lookup, the generic result is cast here, so a different view class under
      // refresh_skill throws ClassCastException instead of being bound.
      TwinklingRefreshLayout refreshSkill = ViewBindings.findChildViewById(rootView, id);
      if (refreshSkill == null) {
        break missingId;
      }

      id = R.id.rl_skill_title;
      RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fails if bind is given a root of another class.
      return new ActivitySkillBinding((RelativeLayout) rootView, btGift, btLiao, btOrder, ivBack,
          ivDot, linBottomView, refreshSkill, rlSkillTitle);
    }
    // Maps the stored numeric ID to a readable name such as package:id/bt_order for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
