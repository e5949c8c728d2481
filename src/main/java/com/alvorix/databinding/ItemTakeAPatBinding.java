/*
 * Binds the item_take_a_pat layout, whose root is a RelativeLayout, to typed fields for a user
 * head image, a LinearLayout, several texts, a Button and a ProgressBar. Both inflate overloads
 * build the tree and pass its root to bind, which looks up the nine children in a fixed order and
 * gives them to the private constructor. Because bind is the only way to get an instance, every
 * field of a returned binding is non-null. A missing id ends in a NullPointerException naming it.
 * getRoot returns the RelativeLayout root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemTakeAPatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mTvDec;

  @NonNull
  public final TextView mTvRePly;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  private ItemTakeAPatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout linearLayout, @NonNull TextView mTvDec, @NonNull TextView mTvRePly,
      @NonNull TextView mTvTime, @NonNull Button resetSend, @NonNull ProgressBar sendProgress,
      @NonNull TextView tvMsgState, @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.linearLayout = linearLayout;
    this.mTvDec = mTvDec;
    this.mTvRePly = mTvRePly;
    this.mTvTime = mTvTime;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeAPatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the caller adds the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeAPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attaching happens next, only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_take_a_pat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeAPatBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The nine lookups run from iv_userhead to tv_sendtime and stop at the first null, so with
      // reset_send and tv_msg_state both absent, the message names reset_send.
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mTvDec;
      TextView mTvDec = ViewBindings.findChildViewById(rootView, id);
      if (mTvDec == null) {
        break missingId;
      }

      id = R.id.mTv_RePly;
      TextView mTvRePly = ViewBindings.findChildViewById(rootView, id);
      if (mTvRePly == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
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

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemTakeAPatBinding((RelativeLayout) rootView, ivUserhead, linearLayout, mTvDec,
          mTvRePly, mTvTime, resetSend, sendProgress, tvMsgState, tvSendtime);
    }
    // The id left by the failing lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
