/*
 * Binds the item_hb_token_list layout, giving typed access to ten child views of its LinearLayout
 * root. Inside inflate, inflation, optional attachment to a parent and binding run in that order.
 * bind can also be called alone on a root inflated elsewhere. It checks the children one at a time
 * and stops at the first missing id, so a half-filled binding never exists.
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

public final class ItemHbTokenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with id fra_hbPassword; like every field here it is final and assigned once
   * in the constructor.
   */
  @NonNull
  public final FrameLayout fraHbPassword;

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
  public final TextView tvHbPassword;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Parameter order matches the order of lookups in bind and of the field assignments below.
   */
  private ItemHbTokenListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fraHbPassword, @NonNull ImageView ivMask,
      @NonNull ImageView ivUserhead, @NonNull ImageView ivVip, @NonNull LinearLayout llName,
      @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvHbPassword, @NonNull TextView tvName, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.fraHbPassword = fraHbPassword;
    this.ivMask = ivMask;
    this.ivUserhead = ivUserhead;
    this.ivVip = ivVip;
    this.llName = llName;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvHbPassword = tvHbPassword;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add getRoot to a
    // container itself before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.item_hb_token_list, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the root returned above as the one handed to bind; parent
      // must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbTokenListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups follow, fra_hbPassword first and tv_sendtime last; if tv_name is missing, id
    // equals R.id.tv_name when control jumps past the return.
    missingId: {
      id = R.id.fra_hbPassword;
      FrameLayout fraHbPassword = ViewBindings.findChildViewById(rootView, id);
      if (fraHbPassword == null) {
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
      Button resetSend = ViewBindings.findChildViewById(rootView, id);
      if (resetSend == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.tv_hbPassword;
      TextView tvHbPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvHbPassword == null) {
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

      // The cast needs a LinearLayout root, since that is the type getRoot declares.
      return new ItemHbTokenListBinding((LinearLayout) rootView, fraHbPassword, ivMask, ivUserhead,
          ivVip, llName, resetSend, sendProgress, tvHbPassword, tvName, tvSendtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the missing id's resource name, not the
    // result of dereferencing null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
