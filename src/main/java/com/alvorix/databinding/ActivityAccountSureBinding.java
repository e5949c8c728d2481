/*
 * Binds the activity_account_sure layout: a RelativeLayout root with five required descendants,
 * including a RecyclerView. inflate creates the tree and hands it to bind. bind checks each id in
 * order and throws a NullPointerException naming the first one absent, or else builds the binding.
 * iv_back, rl_title and tv_account_cancel also appear in ActivityAccountBinding, but each bind
 * searches only its own root, so the shared ids do not interfere.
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

public final class ActivityAccountSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as RecyclerView so callers can set an adapter on it directly.
   */
  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvAccountCancel;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the only caller and passes only views it actually found.
   */
  private ActivityAccountSureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAccount,
      @NonNull TextView tvAccountCancel, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvAccount = rvAccount;
    this.tvAccountCancel = tvAccountCancel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_account_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null result. Example: if rv_account is missing, id holds
    // R.id.rv_account at the break, and tv_account_cancel and tv_tips are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_cancel;
      TextView tvAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast then requires the root to be a
      // RelativeLayout.
      return new ActivityAccountSureBinding((RelativeLayout) rootView, ivBack, rlTitle, rvAccount,
          tvAccountCancel, tvTips);
    }
    // Converts the failing id to its resource name for the message; an id not found in these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
