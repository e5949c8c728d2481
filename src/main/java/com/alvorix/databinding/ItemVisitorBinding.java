/*
 * Wraps one inflated item_visitor view tree and keeps typed references to its RelativeLayout root
 * and six child views, so callers can fill the row without repeated id lookups. Both inflate
 * overloads end in bind. bind can also be called directly on a tree inflated elsewhere, and it
 * resolves every child before the private constructor stores them. All fields are final and set
 * once, so a binding stays tied to the single tree it was built from.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgPortrait;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvTime;

  private ItemVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPortrait, @NonNull LinearLayout llAge, @NonNull TextView tvAge,
      @NonNull TextView tvNickName, @NonNull TextView tvSignName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPortrait = imgPortrait;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvSignName = tvSignName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so layout params can be built for
    // it while the view stays detached. Attaching happens below only on request. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup. After a break, id therefore names the first child
      // that was not found, and no later lookups run.
      id = R.id.img_portrait;
      CircleImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Any other root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new ItemVisitorBinding((RelativeLayout) rootView, imgPortrait, llAge, tvAge,
          tvNickName, tvSignName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
