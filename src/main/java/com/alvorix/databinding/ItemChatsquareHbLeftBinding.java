/*
 * Inflates or wraps the item_chatsquare_hb_left layout and binds its root LinearLayout to eleven
 * required child views. These are a fra_hongbao FrameLayout, a mask image, the user head and VIP
 * images, the name row, a reset_send Button, a send_progress ProgressBar, and blessing, state,
 * name and send-time text views. The user head, VIP, name, resend, progress and send-time views
 * share IDs and field names with the audio bindings; in place of the voice views this layout has
 * fraHongbao, ivMask, tvBlessing and tvHbState. inflate builds the tree, and bind validates it
 * before the private constructor stores the references.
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
import com.alvorix.widget.CircleImageView;

public final class ItemChatsquareHbLeftBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout before storing it, so getRoot returns exactly the
   * view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fraHongbao;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final CircleImageView ivUserhead;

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
   * Takes the eleven children in the same order that bind looks them up. To add a view, change the
   * field list, this signature, the assignments and the lookup sequence together.
   */
  private ItemChatsquareHbLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fraHongbao, @NonNull ImageView ivMask, @NonNull CircleImageView ivUserhead,
      @NonNull ImageView ivVip, @NonNull LinearLayout llName, @NonNull Button resetSend,
      @NonNull ProgressBar sendProgress, @NonNull TextView tvBlessing, @NonNull TextView tvHbState,
      @NonNull TextView tvName, @NonNull TextView tvSendtime) {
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
  public static ItemChatsquareHbLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsquareHbLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, and is then added with
    // addView. A null parent combined with attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.item_chatsquare_hb_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsquareHbLeftBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in alphabetical order of ID name, from fra_hongbao to tv_sendtime. Each step
    // assigns id first, so a break leaves id at the missing view. For example, if tv_blessing is
    // missing, it is the one named, and tv_hb_state, tv_name and tv_sendtime go unchecked.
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
      CircleImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemChatsquareHbLeftBinding((LinearLayout) rootView, fraHongbao, ivMask, ivUserhead,
          ivVip, llName, resetSend, sendProgress, tvBlessing, tvHbState, tvName, tvSendtime);
    }
    // getResourceName returns the package-qualified resource name, which makes the message
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
