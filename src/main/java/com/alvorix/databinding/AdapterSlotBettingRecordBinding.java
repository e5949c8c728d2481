/*
 * Binds the adapter_slot_betting_record layout: a RelativeLayout root with a result icon, a record
 * RecyclerView and three TextView fields. inflate creates the tree and can attach it, then calls
 * bind. bind looks up the five children by id in declaration order. It either returns a binding
 * with all of them set or throws a NullPointerException naming the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class AdapterSlotBettingRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRound;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private AdapterSlotBettingRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivResult, @NonNull RecyclerView rvRecord, @NonNull TextView tvDate,
      @NonNull TextView tvMine, @NonNull TextView tvRound) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.rvRecord = rvRecord;
    this.tvDate = tvDate;
    this.tvMine = tvMine;
    this.tvRound = tvRound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSlotBettingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSlotBettingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for that
    // parent without adding it. The explicit addView then follows attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.adapter_slot_betting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSlotBettingRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if rv_record is absent, ivResult is found and id is set to R.id.rv_record. The
    // null check then breaks out, and the tv_date, tv_mine and tv_round lookups are skipped.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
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

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws a
      // ClassCastException here, even though every child was found.
      return new AdapterSlotBettingRecordBinding((RelativeLayout) rootView, ivResult, rvRecord,
          tvDate, tvMine, tvRound);
    }
    // Turns the failing numeric id into its package:type/name resource string, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
