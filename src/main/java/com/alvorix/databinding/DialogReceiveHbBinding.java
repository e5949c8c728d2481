/*
 * Binds the dialog_receive_hb layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, then hands the root to bind. bind looks up nine views
 * by ID in a fixed order and builds an instance only when all of them are found, keeping them in
 * final fields next to the LinearLayout root. Callers reach the whole tree through getRoot and
 * single views through the public fields. A layout that lacks any of these IDs makes bind throw
 * rather than return a partly filled binding.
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

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class DialogReceiveHbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivRobHB;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llayCoin;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each argument only after
   * its null check.
   */
  private DialogReceiveHbBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivRobHB, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llayCoin, @NonNull TextView tvBlessing, @NonNull TextView tvCoin,
      @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivRobHB = ivRobHB;
    this.llBg = llBg;
    this.llayCoin = llayCoin;
    this.tvBlessing = tvBlessing;
    this.tvCoin = tvCoin;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveHbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view rather than
    // the parent. Passing parent still lets the inflater build layout params that fit it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_receive_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveHbBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that failed. For
    // example, if iv_close is found but iv_head is not, id equals R.id.iv_head when the break
    // runs.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_robHB;
      ImageView ivRobHB = ViewBindings.findChildViewById(rootView, id);
      if (ivRobHB == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llay_coin;
      LinearLayout llayCoin = ViewBindings.findChildViewById(rootView, id);
      if (llayCoin == null) {
        break missingId;
      }

      id = R.id.tv_blessing;
      TextView tvBlessing = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessing == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogReceiveHbBinding((LinearLayout) rootView, ivClose, ivHead, ivRobHB, llBg,
          llayCoin, tvBlessing, tvCoin, tvDetail, tvName);
    }
    // Reached only through a break, so id names the first view that was not found. getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
