/*
 * Binds the sign_reward_item layout: a RelativeLayout root holding an ImageView and a TextView.
 * Inflation and binding are split, so callers that already hold the inflated root can call bind
 * directly. The inflate overloads just inflate and then call bind, which finds both children by id
 * and throws if one is absent.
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

public final class SignRewardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imSign;

  @NonNull
  public final TextView tvSignDay;

  private SignRewardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imSign,
      @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.imSign = imSign;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignRewardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // im_sign is tried first, so if both views are absent the exception reports im_sign.
    missingId: {
      id = R.id.im_sign;
      ImageView imSign = ViewBindings.findChildViewById(rootView, id);
      if (imSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws a ClassCastException otherwise.
      return new SignRewardItemBinding((RelativeLayout) rootView, imSign, tvSignDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
