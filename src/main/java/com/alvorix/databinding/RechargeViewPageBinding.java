/*
 * Inflates or wraps the recharge page layout and exposes its LinearLayout root, a RecyclerView and
 * a TextView as typed fields. Both inflate overloads end in bind. bind looks up each required
 * child by id and either builds the binding or throws an exception naming the first id it could
 * not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Instances come only from bind, which returns only after every lookup has succeeded, so each
 * public field is set to a found view.
 */
public final class RechargeViewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvTaskTime;

  private RechargeViewPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecharge, @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.rvRecharge = rvRecharge;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the parent can supply layout parameters.
    // The explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeViewPageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently tried. Breaking out of the block therefore leaves it
    // naming the view that was absent.
    missingId: {
      id = R.id.rv_recharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      return new RechargeViewPageBinding((LinearLayout) rootView, rvRecharge, tvTaskTime);
    }
    // getResourceName turns the numeric id back into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
