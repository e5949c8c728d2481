/*
 * Binds item_chat_order to seventeen typed child views plus its root LinearLayout. inflate loads
 * the layout and passes the tree to bind, which looks up each child in field order and returns a
 * binding only when all are found. Otherwise bind throws with the resource name of the first
 * missing id. The progress views come in indexed sets whose ranges differ: dots and state labels
 * run from 0 to 3, and lines run from 1 to 3.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemChatOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView btnOrder;

  /**
   * Plain View, so only generic View members such as visibility and background are exposed for
   * each dot.
   */
  @NonNull
  public final View dotOrder0;

  @NonNull
  public final View dotOrder1;

  @NonNull
  public final View dotOrder2;

  @NonNull
  public final View dotOrder3;

  @NonNull
  public final ImageButton ibtChatCancel;

  /**
   * A project widget type. The layout must declare this class at iv_avatar, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * Line numbering starts at 1, so there is no lineOrder0 to pair with dotOrder0.
   */
  @NonNull
  public final View lineOrder1;

  @NonNull
  public final View lineOrder2;

  @NonNull
  public final View lineOrder3;

  /**
   * A RelativeLayout rather than a LinearLayout, even though the name shares the llay prefix used
   * for linear containers elsewhere in these bindings.
   */
  @NonNull
  public final RelativeLayout llayProgress;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvState0;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private ItemChatOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrder,
      @NonNull View dotOrder0, @NonNull View dotOrder1, @NonNull View dotOrder2,
      @NonNull View dotOrder3, @NonNull ImageButton ibtChatCancel, @NonNull RoundImageView ivAvatar,
      @NonNull View lineOrder1, @NonNull View lineOrder2, @NonNull View lineOrder3,
      @NonNull RelativeLayout llayProgress, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderTime, @NonNull TextView tvState0, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvState3) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.dotOrder0 = dotOrder0;
    this.dotOrder1 = dotOrder1;
    this.dotOrder2 = dotOrder2;
    this.dotOrder3 = dotOrder3;
    this.ibtChatCancel = ibtChatCancel;
    this.ivAvatar = ivAvatar;
    this.lineOrder1 = lineOrder1;
    this.lineOrder2 = lineOrder2;
    this.lineOrder3 = lineOrder3;
    this.llayProgress = llayProgress;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvState0 = tvState0;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Attachment happens through addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Seventeen lookups run in field order, and each one overwrites id before searching. If, for
    // example, dot_order_2 is absent, the break leaves id equal to R.id.dot_order_2 and the later
    // lookups are skipped.
    missingId: {
      id = R.id.btn_order;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.dot_order_0;
      View dotOrder0 = ViewBindings.findChildViewById(rootView, id);
      if (dotOrder0 == null) {
        break missingId;
      }

      id = R.id.dot_order_1;
      View dotOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (dotOrder1 == null) {
        break missingId;
      }

      id = R.id.dot_order_2;
      View dotOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (dotOrder2 == null) {
        break missingId;
      }

      id = R.id.dot_order_3;
      View dotOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (dotOrder3 == null) {
        break missingId;
      }

      id = R.id.ibt_chat_cancel;
      ImageButton ibtChatCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatCancel == null) {
        break missingId;
      }

      // The result is assigned to RoundImageView, so a different view type at this id throws
      // ClassCastException here rather than returning null.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line_order_1;
      View lineOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder1 == null) {
        break missingId;
      }

      id = R.id.line_order_2;
      View lineOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder2 == null) {
        break missingId;
      }

      id = R.id.line_order_3;
      View lineOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder3 == null) {
        break missingId;
      }

      id = R.id.llay_progress;
      RelativeLayout llayProgress = ViewBindings.findChildViewById(rootView, id);
      if (llayProgress == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // State labels start at 0, matching the dot indices rather than the line indices.
      id = R.id.tv_state_0;
      TextView tvState0 = ViewBindings.findChildViewById(rootView, id);
      if (tvState0 == null) {
        break missingId;
      }

      id = R.id.tv_state_1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state_2;
      TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state_3;
      TextView tvState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvState3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails after all
      // lookups succeed.
      return new ItemChatOrderBinding((LinearLayout) rootView, btnOrder, dotOrder0, dotOrder1,
          dotOrder2, dotOrder3, ibtChatCancel, ivAvatar, lineOrder1, lineOrder2, lineOrder3,
          llayProgress, tvOrderName, tvOrderTime, tvState0, tvState1, tvState2, tvState3);
    }
    // Reached only through a break. The resource name comes out as package:id/entry, for example
    // package:id/tv_state_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
