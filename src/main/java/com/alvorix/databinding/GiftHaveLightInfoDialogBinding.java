/*
 * Exposes the gift_have_light_info_dialog layout, rooted in a ConstraintLayout, as a holder of
 * nineteen typed child views. These include text labels, images, a ProgressBar, a RecyclerView, a
 * plain View and two RelativeLayout containers. inflate creates the tree without attaching it,
 * adds it to the parent only on request, and passes it to bind. bind resolves the nineteen ids in
 * the order the fields are declared, keeping the current id in a shared local so the first absent
 * one can be reported by resource name in a NullPointerException. A holder is returned only when
 * every id resolves.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class GiftHaveLightInfoDialogBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backDialog;

  @NonNull
  public final RelativeLayout dialogBottomRl;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView giftPanel;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView honnerGiftTitle;

  @NonNull
  public final TextView lightGiftDesc;

  @NonNull
  public final TextView lightGiftName;

  @NonNull
  public final TextView lightGiftNum;

  @NonNull
  public final ProgressBar lightGiftProgress;

  @NonNull
  public final TextView lightingBtn;

  @NonNull
  public final TextView lightingExBtn;

  @NonNull
  public final CircleImageView myHead;

  @NonNull
  public final TextView myNickname;

  @NonNull
  public final TextView myrankDescTv;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final TextView rankNumTv;

  /**
   * Typed as plain View, so the lookup accepts a view of any class that carries this id.
   */
  @NonNull
  public final View targetView;

  @NonNull
  public final RecyclerView taskGiftRv;

  /**
   * Private; bind is the only caller and passes nineteen views plus the root, all already found,
   * so no field is ever null.
   */
  private GiftHaveLightInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backDialog, @NonNull RelativeLayout dialogBottomRl,
      @NonNull ImageView giftIcon, @NonNull ImageView giftPanel, @NonNull TextView helpTitle,
      @NonNull TextView honnerGiftTitle, @NonNull TextView lightGiftDesc,
      @NonNull TextView lightGiftName, @NonNull TextView lightGiftNum,
      @NonNull ProgressBar lightGiftProgress, @NonNull TextView lightingBtn,
      @NonNull TextView lightingExBtn, @NonNull CircleImageView myHead,
      @NonNull TextView myNickname, @NonNull TextView myrankDescTv,
      @NonNull RelativeLayout noDataRl, @NonNull TextView rankNumTv, @NonNull View targetView,
      @NonNull RecyclerView taskGiftRv) {
    this.rootView = rootView;
    this.backDialog = backDialog;
    this.dialogBottomRl = dialogBottomRl;
    this.giftIcon = giftIcon;
    this.giftPanel = giftPanel;
    this.helpTitle = helpTitle;
    this.honnerGiftTitle = honnerGiftTitle;
    this.lightGiftDesc = lightGiftDesc;
    this.lightGiftName = lightGiftName;
    this.lightGiftNum = lightGiftNum;
    this.lightGiftProgress = lightGiftProgress;
    this.lightingBtn = lightingBtn;
    this.lightingExBtn = lightingExBtn;
    this.myHead = myHead;
    this.myNickname = myNickname;
    this.myrankDescTv = myrankDescTv;
    this.noDataRl = noDataRl;
    this.rankNumTv = rankNumTv;
    this.targetView = targetView;
    this.taskGiftRv = taskGiftRv;
  }

  /**
   * Overrides ViewBinding's getRoot with a ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftHaveLightInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached, and its root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftHaveLightInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater derive layout params from
    // it and still return the layout's own root for bind.
    View root = inflater.inflate(R.layout.gift_have_light_info_dialog, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftHaveLightInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks below decides which id is reported when several are missing. With
    // both my_head and no_data_rl absent, the break happens at my_head, so only that name appears
    // in the message.
    missingId: {
      id = R.id.back_dialog;
      ImageView backDialog = ViewBindings.findChildViewById(rootView, id);
      if (backDialog == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_rl;
      RelativeLayout dialogBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomRl == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftPanel;
      ImageView giftPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.honner_gift_title;
      TextView honnerGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (honnerGiftTitle == null) {
        break missingId;
      }

      id = R.id.light_gift_desc;
      TextView lightGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (lightGiftDesc == null) {
        break missingId;
      }

      id = R.id.light_gift_name;
      TextView lightGiftName = ViewBindings.findChildViewById(rootView, id);
      if (lightGiftName == null) {
        break missingId;
      }

      id = R.id.light_gift_num;
      TextView lightGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (lightGiftNum == null) {
        break missingId;
      }

      id = R.id.light_gift_progress;
      // A view with this id that is not a ProgressBar fails with a ClassCastException from the
      // inferred cast rather than with the missing-view error.
      ProgressBar lightGiftProgress = ViewBindings.findChildViewById(rootView, id);
      if (lightGiftProgress == null) {
        break missingId;
      }

      id = R.id.lighting_btn;
      TextView lightingBtn = ViewBindings.findChildViewById(rootView, id);
      if (lightingBtn == null) {
        break missingId;
      }

      id = R.id.lighting_ex_btn;
      TextView lightingExBtn = ViewBindings.findChildViewById(rootView, id);
      if (lightingExBtn == null) {
        break missingId;
      }

      id = R.id.my_head;
      CircleImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.my_nickname;
      TextView myNickname = ViewBindings.findChildViewById(rootView, id);
      if (myNickname == null) {
        break missingId;
      }

      id = R.id.myrank_desc_tv;
      TextView myrankDescTv = ViewBindings.findChildViewById(rootView, id);
      if (myrankDescTv == null) {
        break missingId;
      }

      id = R.id.no_data_rl;
      RelativeLayout noDataRl = ViewBindings.findChildViewById(rootView, id);
      if (noDataRl == null) {
        break missingId;
      }

      id = R.id.rank_num_tv;
      TextView rankNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTv == null) {
        break missingId;
      }

      id = R.id.targetView;
      // Any view class satisfies this step; only a missing id breaks out.
      View targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.task_gift_rv;
      RecyclerView taskGiftRv = ViewBindings.findChildViewById(rootView, id);
      if (taskGiftRv == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout surfaces as a
      // ClassCastException only after all nineteen lookups pass.
      return new GiftHaveLightInfoDialogBinding((ConstraintLayout) rootView, backDialog,
          dialogBottomRl, giftIcon, giftPanel, helpTitle, honnerGiftTitle, lightGiftDesc,
          lightGiftName, lightGiftNum, lightGiftProgress, lightingBtn, lightingExBtn, myHead,
          myNickname, myrankDescTv, noDataRl, rankNumTv, targetView, taskGiftRv);
    }
    // Only a break reaches here; getResourceName turns the id left by the failed step into its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
