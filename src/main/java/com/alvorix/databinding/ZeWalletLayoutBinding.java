/*
 * Binds the ze_wallet_layout layout, whose root is a LinearLayout, into a holder of eight required
 * child views. inflate creates the tree and always hands it to bind. bind looks up each child in
 * field order and keeps the id of the current lookup; on the first miss it converts that id to its
 * resource name and throws. getRoot returns the LinearLayout that bind cast from its argument.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AutoMirroredImageView;

public final class ZeWalletLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind needs a LinearLayout root; any other root type fails the cast
   * after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final TextView charmNum;

  @NonNull
  public final TextView coinsNum;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final TextView diamondsNum;

  @NonNull
  public final TextView rechargeBtn;

  /**
   * Held as a plain View, so a view of any type with this id satisfies the lookup; no subtype is
   * cast or required.
   */
  @NonNull
  public final View statusBarView;

  private ZeWalletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull TextView changeBtn,
      @NonNull TextView charmNum, @NonNull TextView coinsNum, @NonNull TextView detailBtn,
      @NonNull TextView diamondsNum, @NonNull TextView rechargeBtn, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changeBtn = changeBtn;
    this.charmNum = charmNum;
    this.coinsNum = coinsNum;
    this.detailBtn = detailBtn;
    this.diamondsNum = diamondsNum;
    this.rechargeBtn = rechargeBtn;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. false with a parent returns a detached root
    // that still got layout params built for that parent.
    View root = inflater.inflate(R.layout.ze_wallet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeWalletLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Eight lookups follow, each a null check that breaks out. A rootView that is not a ViewGroup
    // has no children to search, so binding stops at the first lookup, backBtn.
    missingId: {
      id = R.id.backBtn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.charmNum;
      TextView charmNum = ViewBindings.findChildViewById(rootView, id);
      if (charmNum == null) {
        break missingId;
      }

      id = R.id.coinsNum;
      TextView coinsNum = ViewBindings.findChildViewById(rootView, id);
      if (coinsNum == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      TextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.diamondsNum;
      TextView diamondsNum = ViewBindings.findChildViewById(rootView, id);
      if (diamondsNum == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Every argument is non-null here, since each null result left the block early.
      return new ZeWalletLayoutBinding((LinearLayout) rootView, backBtn, changeBtn, charmNum,
          coinsNum, detailBtn, diamondsNum, rechargeBtn, statusBarView);
    }
    // For example, with every child present except rechargeBtn, six lookups pass, rechargeBtn
    // fails, statusBarView is never checked, and the message names rechargeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
