/*
 * Binds the activity_ze_wallet_detail_bill layout to typed fields. inflate builds the tree,
 * attaches it if asked, and passes it to bind. bind looks up a back icon, four TextView fields, a
 * status-bar View and a ViewPager by id before it builds the immutable binding. A failed lookup
 * stops bind with a NullPointerException that names the resource, so callers never get a binding
 * with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class ActivityZeWalletDetailBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView receiveFamilyButton;

  @NonNull
  public final TextView receiveGiftButton;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView sendGiftButton;

  /**
   * Declared as a plain View, so any widget with the statusBarView id satisfies the lookup. The
   * typed fields, by contrast, throw a ClassCastException in bind if their id is on a different
   * widget class.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityZeWalletDetailBillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView receiveFamilyButton,
      @NonNull TextView receiveGiftButton, @NonNull TextView rechargeButton,
      @NonNull TextView sendGiftButton, @NonNull View statusBarView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.receiveFamilyButton = receiveFamilyButton;
    this.receiveGiftButton = receiveGiftButton;
    this.rechargeButton = rechargeButton;
    this.sendGiftButton = sendGiftButton;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZeWalletDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZeWalletDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens in the next step, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ze_wallet_detail_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZeWalletDetailBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The seven lookups run in field order, and the first null leaves id set to that view's id.
    // For example, if iv_back and receiveFamilyButton are present but receiveGiftButton is absent,
    // the block exits at the third check. The message then names receiveGiftButton, and the four
    // later lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.receiveFamilyButton;
      TextView receiveFamilyButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveFamilyButton == null) {
        break missingId;
      }

      id = R.id.receiveGiftButton;
      TextView receiveGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveGiftButton == null) {
        break missingId;
      }

      id = R.id.rechargeButton;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.sendGiftButton;
      TextView sendGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftButton == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws a ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivityZeWalletDetailBillBinding((LinearLayout) rootView, ivBack,
          receiveFamilyButton, receiveGiftButton, rechargeButton, sendGiftButton, statusBarView,
          viewPager);
    }
    // Turns the numeric id into its package:type/name resource string, so the exception names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
