/*
 * Binds view_gift_combo_button to typed fields: a RelativeLayout root holding a countdown progress
 * layout, a frame, an image and four text views. inflate builds the tree and passes its root to
 * bind, and bind may also be used on a tree inflated elsewhere. bind looks up all seven children
 * by id in declaration order. It returns a binding only when every one exists; otherwise it throws
 * naming the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleProgressLayout2;

public final class ViewGiftComboButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressLayout2 cpCountdown;

  @NonNull
  public final FrameLayout flCombo;

  @NonNull
  public final ImageView ivCombo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  private ViewGiftComboButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressLayout2 cpCountdown, @NonNull FrameLayout flCombo,
      @NonNull ImageView ivCombo, @NonNull TextView tvNum, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4) {
    this.rootView = rootView;
    this.cpCountdown = cpCountdown;
    this.flCombo = flCombo;
    this.ivCombo = ivCombo;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftComboButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftComboButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view. When attachToParent is true
    // the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_gift_combo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftComboButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure. If tv_num2 is missing, id still holds tv_num2 when the
    // block exits, tv_num3 and tv_num4 are never searched, and the message names tv_num2.
    missingId: {
      id = R.id.cp_countdown;
      CircleProgressLayout2 cpCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cpCountdown == null) {
        break missingId;
      }

      id = R.id.fl_combo;
      FrameLayout flCombo = ViewBindings.findChildViewById(rootView, id);
      if (flCombo == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      ImageView ivCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivCombo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewGiftComboButtonBinding((RelativeLayout) rootView, cpCountdown, flCombo, ivCombo,
          tvNum, tvNum2, tvNum3, tvNum4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
