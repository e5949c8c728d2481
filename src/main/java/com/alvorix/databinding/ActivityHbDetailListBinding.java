/*
 * Binds the activity_hb_detail_list layout to eleven typed child views under a LinearLayout root,
 * held in final public fields for direct use. Either inflate overload ends in bind, which resolves
 * each child by id in field order and only then calls the private constructor. The first id that
 * cannot be found stops binding with a NullPointerException carrying that id's resource name; none
 * of the later ids are checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ActivityHbDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final LinearLayout llayCoin;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMesg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so a binding exists only after bind has found all eleven children. Five TextView
   * parameters sit in a row, so the argument order in bind must match these assignments exactly or
   * text would land in the wrong view without a compile error.
   */
  private ActivityHbDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout llTopBg,
      @NonNull LinearLayout llayCoin, @NonNull RecyclerView mRecyclerView, @NonNull View stateBar,
      @NonNull TextView tvBlessing, @NonNull TextView tvCoin, @NonNull TextView tvMesg,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llTopBg = llTopBg;
    this.llayCoin = llayCoin;
    this.mRecyclerView = mRecyclerView;
    this.stateBar = stateBar;
    this.tvBlessing = tvBlessing;
    this.tvCoin = tvCoin;
    this.tvMesg = tvMesg;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root gets no parent layout params and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static ActivityHbDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent. The root is added before bind runs,
    // so a missing child throws after the root is already attached.
    @NonNull View root = inflater.inflate(R.layout.activity_hb_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below the root and not the root
   * itself, so an id placed only on the root would count as missing. The root must be a
   * LinearLayout for the cast in the final constructor call.
   */
  @NonNull
  public static ActivityHbDetailListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // iv_back also appears in the guess-you-like binding. Each lookup is scoped to this root, so
      // a view from another inflated layout is never returned.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
      if (ivHead == null) {
        id = R.id.iv_head;
        break missingId;
      }

      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, R.id.ll_top_bg);
      if (llTopBg == null) {
        id = R.id.ll_top_bg;
        break missingId;
      }

      LinearLayout llayCoin = ViewBindings.findChildViewById(rootView, R.id.llay_coin);
      if (llayCoin == null) {
        id = R.id.llay_coin;
        break missingId;
      }

      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
      if (mRecyclerView == null) {
        id = R.id.mRecyclerView;
        break missingId;
      }

      View stateBar = ViewBindings.findChildViewById(rootView, R.id.state_bar);
      if (stateBar == null) {
        id = R.id.state_bar;
        break missingId;
      }

      TextView tvBlessing = ViewBindings.findChildViewById(rootView, R.id.tv_blessing);
      if (tvBlessing == null) {
        id = R.id.tv_blessing;
        break missingId;
      }

      TextView tvCoin = ViewBindings.findChildViewById(rootView, R.id.tv_coin);
      if (tvCoin == null) {
        id = R.id.tv_coin;
        break missingId;
      }

      TextView tvMesg = ViewBindings.findChildViewById(rootView, R.id.tv_mesg);
      if (tvMesg == null) {
        id = R.id.tv_mesg;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      // Reached only once all eleven lookups are non-null, so every @NonNull field holds a real
      // view.
      return new ActivityHbDetailListBinding((LinearLayout) rootView, ivBack, ivHead, llTopBg,
          llayCoin, mRecyclerView, stateBar, tvBlessing, tvCoin, tvMesg, tvName, tvNum);
    }
    // Example: if tv_blessing is found but tv_coin is not, id holds R.id.tv_coin and the message
    // ends with id/tv_coin. getResourceName itself throws Resources.NotFoundException for an id
    // that the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
