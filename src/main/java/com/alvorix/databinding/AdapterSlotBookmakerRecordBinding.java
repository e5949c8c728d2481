/*
 * Maps the adapter_slot_bookmaker_record layout, whose root is a RelativeLayout, onto nine typed
 * view fields. inflate creates the tree, optionally adds it to a parent, and hands it to bind.
 * bind looks up each child id beneath the root and builds an instance only when none of them is
 * absent.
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

/**
 * Instances are immutable holders of view references, so reading a field never searches the tree
 * again.
 */
public final class AdapterSlotBookmakerRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llSlotResult;

  @NonNull
  public final TextView tvCurrentProfit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  private AdapterSlotBookmakerRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivResult, @NonNull LinearLayout llSlotResult,
      @NonNull TextView tvCurrentProfit, @NonNull TextView tvDate, @NonNull TextView tvMine,
      @NonNull TextView tvRound, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.llSlotResult = llSlotResult;
    this.tvCurrentProfit = tvCurrentProfit;
    this.tvDate = tvDate;
    this.tvMine = tvMine;
    this.tvRound = tvRound;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root's layout attributes are not turned
   * into parent layout params and nothing is attached.
   */
  @NonNull
  public static AdapterSlotBookmakerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that set attachToParent must pass a non-null parent; with a null parent the addView
   * call fails.
   */
  @NonNull
  public static AdapterSlotBookmakerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_slot_bookmaker_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as the one inflate produces. The tree must contain
   * all nine ids, or this method throws.
   */
  @NonNull
  public static AdapterSlotBookmakerRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // ll_slot_result is checked before the text views. If both it and tv_value1 are absent, the
      // exception names ll_slot_result.
      id = R.id.ll_slot_result;
      LinearLayout llSlotResult = ViewBindings.findChildViewById(rootView, id);
      if (llSlotResult == null) {
        break missingId;
      }

      id = R.id.tv_current_profit;
      TextView tvCurrentProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProfit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // tv_value3 is the last check, and the constructor is reached only after it passes.
      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // The root itself is never looked up by id, so this cast is the only check on its type.
      return new AdapterSlotBookmakerRecordBinding((RelativeLayout) rootView, ivResult, llSlotResult,
          tvCurrentProfit, tvDate, tvMine, tvRound, tvValue1, tvValue2, tvValue3);
    }
    // id still holds the failing lookup. getResourceName turns it into the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a null field. A layout edit
    // that drops one of these ids therefore fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
