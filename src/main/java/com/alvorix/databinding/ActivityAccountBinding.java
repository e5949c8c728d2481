/*
 * Binds the activity_account layout. bind finds four required views under a RelativeLayout root in
 * a fixed order, then either builds the binding or throws a NullPointerException naming the first
 * absent id. Both inflate overloads go through bind, so every path yields a fully populated
 * binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * rlTitle is a separate RelativeLayout found beneath the root, not the root itself, even though
   * both share that type.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAccountCancel;

  @NonNull
  public final TextView tvCancelDescribe;

  /**
   * Private, so only bind can create an instance, after each argument has been checked for null.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAccountCancel,
      @NonNull TextView tvCancelDescribe) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAccountCancel = tvAccountCancel;
    this.tvCancelDescribe = tvCancelDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back. Attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null result from any lookup breaks to the throw below with id still set to that lookup.
    // Example: with iv_back present but rl_title absent, the message names rl_title and the two
    // tv_ lookups never run.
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

      id = R.id.tv_account_cancel;
      TextView tvAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_describe;
      TextView tvCancelDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDescribe == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed; a root that is not a RelativeLayout
      // throws a ClassCastException here.
      return new ActivityAccountBinding((RelativeLayout) rootView, ivBack, rlTitle, tvAccountCancel,
          tvCancelDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
