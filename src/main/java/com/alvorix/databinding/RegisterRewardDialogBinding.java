/*
 * Builds typed handles to the register reward dialog layout: a RelativeLayout root, three
 * ImageViews and a nested RelativeLayout. Callers either inflate through one of the overloads or
 * wrap an already inflated view with bind. All of these paths end in bind, which checks the four
 * child ids in a fixed order and fails on the first one that is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class RegisterRewardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imFirstPunchCheck;

  @NonNull
  public final ImageView imRegister;

  @NonNull
  public final RelativeLayout rlRegister;

  private RegisterRewardDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull ImageView imFirstPunchCheck, @NonNull ImageView imRegister,
      @NonNull RelativeLayout rlRegister) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imFirstPunchCheck = imFirstPunchCheck;
    this.imRegister = imRegister;
    this.rlRegister = rlRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. For example, if im_close is found but im_first_punch_check
    // is not, the break leaves id set to R.id.im_first_punch_check, and the two later lookups
    // never run.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_first_punch_check;
      ImageView imFirstPunchCheck = ViewBindings.findChildViewById(rootView, id);
      if (imFirstPunchCheck == null) {
        break missingId;
      }

      id = R.id.im_register;
      ImageView imRegister = ViewBindings.findChildViewById(rootView, id);
      if (imRegister == null) {
        break missingId;
      }

      id = R.id.rl_register;
      RelativeLayout rlRegister = ViewBindings.findChildViewById(rootView, id);
      if (rlRegister == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RegisterRewardDialogBinding((RelativeLayout) rootView, imClose, imFirstPunchCheck,
          imRegister, rlRegister);
    }
    // Reached only through a break, so id is the resource that was not found and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
