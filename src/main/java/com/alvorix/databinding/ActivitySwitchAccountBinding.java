/*
 * Binds the activity_switch_account layout, a LinearLayout root, to five typed child views: an
 * ImageView, a LinearLayout, a RecyclerView and two TextViews. inflate builds the tree from
 * R.layout.activity_switch_account and passes its root to bind. bind looks each child up by ID and
 * calls the private constructor only if all five are found.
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

public final class ActivitySwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEdit;

  /**
   * Called only from bind, so every field holds a non-null view from one inflated tree.
   */
  private ActivitySwitchAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAccount, @NonNull RecyclerView rvAccount,
      @NonNull TextView tvDescribe, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAccount = llAccount;
    this.rvAccount = rvAccount;
    this.tvDescribe = tvDescribe;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means bind sees the same root whether or not
    // it was attached.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Searches stop at the first missing ID. For example, a layout lacking R.id.rv_account reports
    // rv_account even if tv_describe and tv_edit are also missing, because those are never looked
    // up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivitySwitchAccountBinding((LinearLayout) rootView, ivBack, llAccount, rvAccount,
          tvDescribe, tvEdit);
    }
    // getResourceName converts the integer ID kept by the last failed lookup into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
