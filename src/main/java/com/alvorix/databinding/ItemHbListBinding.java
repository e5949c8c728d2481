/*
 * Binds the item_hb_list layout by resolving eleven child views beneath a LinearLayout root and
 * exposing them as final public fields. Among these views are a FrameLayout, a Button and a
 * ProgressBar. The inflate overloads create the root and pass it on to bind, and bind can also be
 * called on a root inflated elsewhere. A binding is built only when every id resolves, so a caller
 * holding one can use any field without null checks.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemHbListBinding implements ViewBinding {
  /**
   * The same view passed to bind, narrowed to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fraHongbao;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvHbState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Takes the root plus the eleven children in the order bind finds them; it does no checking of
   * its own.
   */
  private ItemHbListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fraHongbao,
      @NonNull ImageView ivMask, @NonNull ImageView ivUserhead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llName, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvBlessing, @NonNull TextView tvHbState, @NonNull TextView tvName,
      @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.fraHongbao = fraHongbao;
    this.ivMask = ivMask;
    this.ivUserhead = ivUserhead;
    this.ivVip = ivVip;
    this.llName = llName;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvBlessing = tvBlessing;
    this.tvHbState = tvHbState;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters; attachToRoot is false so the returned
    // view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_hb_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null the id variable
    // already names the view that was missing.
    missingId: {
      id = R.id.fra_hongbao;
      FrameLayout fraHongbao = ViewBindings.findChildViewById(rootView, id);
      if (fraHongbao == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.reset_send;
      // Typed as Button, so if the view with id reset_send is of another type, the assignment
      // fails with ClassCastException instead of yielding null.
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_blessing;
      TextView tvBlessing = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessing == null) {
        break missingId;
      }

      id = R.id.tv_hb_state;
      TextView tvHbState = ViewBindings.findChildViewById(rootView, id);
      if (tvHbState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // Only reached when none of the eleven lookups broke out of the block.
      return new ItemHbListBinding((LinearLayout) rootView, fraHongbao, ivMask, ivUserhead, ivVip,
          llName, resetSend, sendProgress, tvBlessing, tvHbState, tvName, tvSendtime);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // id/send_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
