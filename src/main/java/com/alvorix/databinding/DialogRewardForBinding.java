/*
 * Binds the dialog_reward_for layout to three TextViews under a LinearLayout root. inflate builds
 * the tree and hands its root to bind, which finds tv_coin, tv_conetnt and tv_desc in that order.
 * bind returns an instance only when all three exist, and otherwise throws a NullPointerException
 * naming the first absent ID.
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

public final class DialogRewardForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoin;

  /**
   * Bound to the resource ID tv_conetnt; the field and ID keep that spelling.
   */
  @NonNull
  public final TextView tvConetnt;

  @NonNull
  public final TextView tvDesc;

  private DialogRewardForBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoin,
      @NonNull TextView tvConetnt, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvConetnt = tvConetnt;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's top view. Attaching uses parent.addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_reward_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardForBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id at the missing view's ID. If tv_coin exists but tv_conetnt does not, the
    // message names tv_conetnt.
    missingId: {
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_conetnt;
      TextView tvConetnt = ViewBindings.findChildViewById(rootView, id);
      if (tvConetnt == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top view is a LinearLayout.
      return new DialogRewardForBinding((LinearLayout) rootView, tvCoin, tvConetnt, tvDesc);
    }
    // getResourceName turns the numeric id into a package:type/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
