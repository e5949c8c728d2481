/*
 * Gives typed access to the views of the dialog_egg_task layout through final fields, so callers
 * need no findViewById calls of their own. The two inflate overloads build the view tree and pass
 * its root to bind, and a caller can also call bind directly on a tree it already has. bind is the
 * only caller of the private constructor. It looks up thirty required child views in a fixed order
 * and throws as soon as one is absent, so a returned binding has every field set. The root view
 * must itself be a FrameLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Every field is final and assigned once in the constructor. A binding therefore keeps the views
 * that bind found, and views added to or swapped into the tree later are not reflected here.
 */
public final class DialogEggTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and every public field below hold the very view objects found in the tree, so calls made
   * through them act on the live views, not on copies.
   */
  @NonNull
  public final ImageView ivDayTaskImg;

  @NonNull
  public final ImageView ivTaskBack;

  @NonNull
  public final ImageView ivWeekTaskImg;

  @NonNull
  public final LinearLayout llDayCenter;

  /**
   * Despite its ll prefix this field holds a RelativeLayout, as bind looks it up. If the layout
   * had a different view type under ll_day_left, the assignment in bind would throw a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDayLeft;

  @NonNull
  public final LinearLayout llWeekCenter;

  /**
   * Also a RelativeLayout despite the ll prefix, like llDayLeft.
   */
  @NonNull
  public final RelativeLayout llWeekLeft;

  /**
   * A RecyclerView, not a RelativeLayout as the rl prefix might suggest. bind finds it but
   * configures nothing on it.
   */
  @NonNull
  public final RecyclerView rlCollectTask;

  @NonNull
  public final RelativeLayout rlTaskRule;

  @NonNull
  public final TextView tvCollectTaskGiftName;

  @NonNull
  public final TextView tvCollectTaskState;

  @NonNull
  public final TextView tvCollectTaskTimeStatus;

  @NonNull
  public final TextView tvCollectTaskTitle;

  @NonNull
  public final TextView tvCollectTaskTitleTime;

  @NonNull
  public final TextView tvDayTaskDes;

  @NonNull
  public final TextView tvDayTaskGiftName;

  @NonNull
  public final TextView tvDayTaskProgressNum;

  @NonNull
  public final TextView tvDayTaskProgressTotal;

  @NonNull
  public final TextView tvDayTaskState;

  @NonNull
  public final TextView tvDayTaskTitle;

  @NonNull
  public final TextView tvDayTaskTitleTop;

  /**
   * Holds an ImageView even though its name starts with tv. bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvTaskRule;

  @NonNull
  public final TextView tvTaskRuleContent;

  @NonNull
  public final TextView tvWeekTaskDes;

  @NonNull
  public final TextView tvWeekTaskGiftName;

  @NonNull
  public final TextView tvWeekTaskProgressNum;

  @NonNull
  public final TextView tvWeekTaskProgressTotal;

  @NonNull
  public final TextView tvWeekTaskState;

  @NonNull
  public final TextView tvWeekTaskTitle;

  @NonNull
  public final TextView tvWeekTaskTitleTop;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Many parameters share the TextView type, so the argument order in bind must match this list
   * exactly: a swap would still compile but wire the wrong views.
   */
  private DialogEggTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDayTaskImg,
      @NonNull ImageView ivTaskBack, @NonNull ImageView ivWeekTaskImg,
      @NonNull LinearLayout llDayCenter, @NonNull RelativeLayout llDayLeft,
      @NonNull LinearLayout llWeekCenter, @NonNull RelativeLayout llWeekLeft,
      @NonNull RecyclerView rlCollectTask, @NonNull RelativeLayout rlTaskRule,
      @NonNull TextView tvCollectTaskGiftName, @NonNull TextView tvCollectTaskState,
      @NonNull TextView tvCollectTaskTimeStatus, @NonNull TextView tvCollectTaskTitle,
      @NonNull TextView tvCollectTaskTitleTime, @NonNull TextView tvDayTaskDes,
      @NonNull TextView tvDayTaskGiftName, @NonNull TextView tvDayTaskProgressNum,
      @NonNull TextView tvDayTaskProgressTotal, @NonNull TextView tvDayTaskState,
      @NonNull TextView tvDayTaskTitle, @NonNull TextView tvDayTaskTitleTop,
      @NonNull ImageView tvTaskRule, @NonNull TextView tvTaskRuleContent,
      @NonNull TextView tvWeekTaskDes, @NonNull TextView tvWeekTaskGiftName,
      @NonNull TextView tvWeekTaskProgressNum, @NonNull TextView tvWeekTaskProgressTotal,
      @NonNull TextView tvWeekTaskState, @NonNull TextView tvWeekTaskTitle,
      @NonNull TextView tvWeekTaskTitleTop) {
    // Plain assignments with no checks of their own, because bind has already rejected any missing
    // view.
    this.rootView = rootView;
    this.ivDayTaskImg = ivDayTaskImg;
    this.ivTaskBack = ivTaskBack;
    this.ivWeekTaskImg = ivWeekTaskImg;
    this.llDayCenter = llDayCenter;
    this.llDayLeft = llDayLeft;
    this.llWeekCenter = llWeekCenter;
    this.llWeekLeft = llWeekLeft;
    this.rlCollectTask = rlCollectTask;
    this.rlTaskRule = rlTaskRule;
    this.tvCollectTaskGiftName = tvCollectTaskGiftName;
    this.tvCollectTaskState = tvCollectTaskState;
    this.tvCollectTaskTimeStatus = tvCollectTaskTimeStatus;
    this.tvCollectTaskTitle = tvCollectTaskTitle;
    this.tvCollectTaskTitleTime = tvCollectTaskTitleTime;
    this.tvDayTaskDes = tvDayTaskDes;
    this.tvDayTaskGiftName = tvDayTaskGiftName;
    this.tvDayTaskProgressNum = tvDayTaskProgressNum;
    this.tvDayTaskProgressTotal = tvDayTaskProgressTotal;
    this.tvDayTaskState = tvDayTaskState;
    this.tvDayTaskTitle = tvDayTaskTitle;
    this.tvDayTaskTitleTop = tvDayTaskTitleTop;
    this.tvTaskRule = tvTaskRule;
    this.tvTaskRuleContent = tvTaskRuleContent;
    this.tvWeekTaskDes = tvWeekTaskDes;
    this.tvWeekTaskGiftName = tvWeekTaskGiftName;
    this.tvWeekTaskProgressNum = tvWeekTaskProgressNum;
    this.tvWeekTaskProgressTotal = tvWeekTaskProgressTotal;
    this.tvWeekTaskState = tvWeekTaskState;
    this.tvWeekTaskTitle = tvWeekTaskTitle;
    this.tvWeekTaskTitleTop = tvWeekTaskTitleTop;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower FrameLayout return type, which Java allows
   * as a covariant override.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container. The result is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static DialogEggTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true, because an attaching inflate
   * would return parent instead of the new root, and bind needs the new root. The view is added to
   * parent by hand afterwards.
   */
  @NonNull
  public static DialogEggTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies the layout parameters for the inflated root.
    View root = inflater.inflate(R.layout.dialog_egg_task, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty IDs, whether it came from inflate or from
   * elsewhere. The cast at the end also needs the root itself to be a FrameLayout.
   */
  @NonNull
  public static DialogEggTaskBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if both iv_task_back and tv_week_task_title are absent, the message names iv_task_back.
      id = R.id.iv_day_task_img;
      ImageView ivDayTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDayTaskImg == null) {
        break missingId;
      }

      id = R.id.iv_task_back;
      ImageView ivTaskBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBack == null) {
        break missingId;
      }

      id = R.id.iv_week_task_img;
      ImageView ivWeekTaskImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekTaskImg == null) {
        break missingId;
      }

      id = R.id.ll_day_center;
      LinearLayout llDayCenter = ViewBindings.findChildViewById(rootView, id);
      if (llDayCenter == null) {
        break missingId;
      }

      id = R.id.ll_day_left;
      RelativeLayout llDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDayLeft == null) {
        break missingId;
      }

      id = R.id.ll_week_center;
      LinearLayout llWeekCenter = ViewBindings.findChildViewById(rootView, id);
      if (llWeekCenter == null) {
        break missingId;
      }

      id = R.id.ll_week_left;
      RelativeLayout llWeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (llWeekLeft == null) {
        break missingId;
      }

      id = R.id.rl_collect_task;
      RecyclerView rlCollectTask = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectTask == null) {
        break missingId;
      }

      id = R.id.rl_task_rule;
      RelativeLayout rlTaskRule = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskRule == null) {
        break missingId;
      }

      id = R.id.tv_collect_task_gift_name;
      TextView tvCollectTaskGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTaskGiftName == null) {
        break missingId;
      }

      id = R.id.tv_collect_task_state;
      TextView tvCollectTaskState = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTaskState == null) {
        break missingId;
      }

      id = R.id.tv_collect_task_time_status;
      TextView tvCollectTaskTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTaskTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_collect_task_title;
      TextView tvCollectTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect_task_title_time;
      TextView tvCollectTaskTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTaskTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_day_task_des;
      TextView tvDayTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTaskDes == null) {
        break missingId;
      }

      id = R.id.tv_day_task_gift_name;
      TextView tvDayTaskGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTaskGiftName == null) {
        break missingId;
      }

      id = R.id.tv_day_task_progress_num;
      TextView tvDayTaskProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTaskProgressNum == null) {
        break missingId;
      }

      id = R.id.tv_day_task_progress_total;
      TextView tvDayTaskProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTaskProgressTotal == null) {
        break missingId;
      }

      id = R.id.tv_day_task_state;
      TextView tvDayTaskState = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTaskState == null) {
        break missingId;
      }

      id = R.id.tv_day_task_title;
      TextView tvDayTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_task_title_top;
      TextView tvDayTaskTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTaskTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_task_rule;
      // Looked up as an ImageView although the ID and field name start with tv.
      ImageView tvTaskRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRule == null) {
        break missingId;
      }

      id = R.id.tv_task_rule_content;
      TextView tvTaskRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_week_task_des;
      TextView tvWeekTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTaskDes == null) {
        break missingId;
      }

      id = R.id.tv_week_task_gift_name;
      TextView tvWeekTaskGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTaskGiftName == null) {
        break missingId;
      }

      id = R.id.tv_week_task_progress_num;
      TextView tvWeekTaskProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTaskProgressNum == null) {
        break missingId;
      }

      id = R.id.tv_week_task_progress_total;
      TextView tvWeekTaskProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTaskProgressTotal == null) {
        break missingId;
      }

      id = R.id.tv_week_task_state;
      TextView tvWeekTaskState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTaskState == null) {
        break missingId;
      }

      id = R.id.tv_week_task_title;
      TextView tvWeekTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_task_title_top;
      TextView tvWeekTaskTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTaskTitleTop == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. If rootView is not a FrameLayout, this cast
      // throws a ClassCastException, which is a separate failure from the missing-view error
      // below.
      return new DialogEggTaskBinding((FrameLayout) rootView, ivDayTaskImg, ivTaskBack,
          ivWeekTaskImg, llDayCenter, llDayLeft, llWeekCenter, llWeekLeft, rlCollectTask,
          rlTaskRule, tvCollectTaskGiftName, tvCollectTaskState, tvCollectTaskTimeStatus,
          tvCollectTaskTitle, tvCollectTaskTitleTime, tvDayTaskDes, tvDayTaskGiftName,
          tvDayTaskProgressNum, tvDayTaskProgressTotal, tvDayTaskState, tvDayTaskTitle,
          tvDayTaskTitleTop, tvTaskRule, tvTaskRuleContent, tvWeekTaskDes, tvWeekTaskGiftName,
          tvWeekTaskProgressNum, tvWeekTaskProgressTotal, tvWeekTaskState, tvWeekTaskTitle,
          tvWeekTaskTitleTop);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:type/entry, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the exception shows which view the tree lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
