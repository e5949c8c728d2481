/*
 * Wraps one inflated item_reward_for_list layout and holds typed references to its root
 * LinearLayout and seventeen child views, so callers never repeat findViewById. Both inflate
 * overloads end in bind, which looks up every child by resource id in a fixed order and builds the
 * binding only after all of them are found. If a lookup returns null, bind stops at that view and
 * throws a NullPointerException naming its resource, so a returned binding never holds a null
 * field. Every field is final and set once by the private constructor, so it always reflects the
 * view tree given to bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemRewardForListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ProgressBar progressBarVip;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipBehind;

  @NonNull
  public final TextView tvVipFront;

  @NonNull
  public final TextView tvVipNum;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ItemRewardForListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivReward1, @NonNull ImageView ivReward2, @NonNull ImageView ivVip,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llItem, @NonNull ProgressBar progressBarVip,
      @NonNull RelativeLayout rlProgress, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvVipBehind, @NonNull TextView tvVipFront, @NonNull TextView tvVipNum,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivVip = ivVip;
    this.llAge = llAge;
    this.llItem = llItem;
    this.progressBarVip = progressBarVip;
    this.rlProgress = rlProgress;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVipBehind = tvVipBehind;
    this.tvVipFront = tvVipFront;
    this.tvVipNum = tvVipNum;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the result is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater has no container to build the root's layout
   * params from, and the root is not attached anywhere.
   */
  @NonNull
  public static ItemRewardForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it, while the hard-coded
   * false keeps the inflater from attaching; with true it would return the parent instead of the
   * inflated root, so attaching is done below with addView.
   */
  @NonNull
  public static ItemRewardForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward_for_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardForListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; reaching the
    // return means all seventeen views exist.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward1;
      ImageView ivReward1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward1 == null) {
        break missingId;
      }

      id = R.id.iv_reward2;
      ImageView ivReward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReward2 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.progressBar_vip;
      ProgressBar progressBarVip = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVip == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_behind;
      TextView tvVipBehind = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBehind == null) {
        break missingId;
      }

      id = R.id.tv_vip_front;
      TextView tvVipFront = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFront == null) {
        break missingId;
      }

      id = R.id.tv_vipNum;
      TextView tvVipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemRewardForListBinding((LinearLayout) rootView, ivIcon, ivReward1, ivReward2,
          ivVip, llAge, llItem, progressBarVip, rlProgress, tvAge, tvContent, tvContent2, tvName,
          tvTime, tvVipBehind, tvVipFront, tvVipNum, vLine);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form; for
    // example, if only tv_name is absent, every earlier lookup succeeds, id holds R.id.tv_name at
    // the break, and the message ends with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
