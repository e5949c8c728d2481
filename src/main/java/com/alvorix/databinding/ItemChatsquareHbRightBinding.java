/*
 * Binds one inflated list-item layout, rooted at a LinearLayout, to typed references for eleven
 * named child views. The inflate methods inflate the layout resource and pass the root to bind,
 * which also accepts a view inflated elsewhere. bind looks up each child by id in a fixed order,
 * and only after all eleven are found does it call the private constructor, so every public view
 * field is non-null. The first child that cannot be found ends binding with a NullPointerException
 * naming that resource.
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

public final class ItemChatsquareHbRightBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to LinearLayout; getRoot returns it unchanged.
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
   * Private, so instances exist only through bind, which passes it eleven views already checked
   * non-null.
   */
  private ItemChatsquareHbRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fraHongbao, @NonNull ImageView ivMask,
      @NonNull CircleImageView ivUserhead, @NonNull ImageView ivVip, @NonNull LinearLayout llName,
      @NonNull Button resetSend, @NonNull ProgressBar sendProgress, @NonNull TextView tvBlessing,
      @NonNull TextView tvHbState, @NonNull TextView tvName, @NonNull TextView tvSendtime) {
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

  /**
   * Returns the concrete LinearLayout type rather than View, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static ItemChatsquareHbRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false and attachment happens by hand afterwards; a non-null
   * parent still provides the root's layout params. Passing attachToRoot true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemChatsquareHbRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_chatsquare_hb_right, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsquareHbRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step records its id before searching, so a break leaves id at the first view that was
    // not found and skips the remaining lookups.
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemChatsquareHbRightBinding((LinearLayout) rootView, fraHongbao, ivMask,
          ivUserhead, ivVip, llName, resetSend, sendProgress, tvBlessing, tvHbState, tvName,
          tvSendtime);
    }
    // Converts the numeric id into its resource name for the message: if tv_blessing is found but
    // tv_hb_state is not, id still holds R.id.tv_hb_state and that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
