/*
 * Wraps the order-detail layout so callers get typed, non-null references to its root and fourteen
 * child views. Both inflate overloads inflate the layout resource and hand the root to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up the children by ID in a
 * fixed order and throws on the first absent one, so an instance exists only when every view was
 * found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.MyFlowLayout;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor and cannot be null, because
   * bind throws before construction when any lookup fails.
   */
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btLiao;

  @NonNull
  public final Button btRefund;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final MyFlowLayout mFlowLayout;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull Button btLiao, @NonNull Button btRefund, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llTwoBtn,
      @NonNull MyFlowLayout mFlowLayout, @NonNull TextView tvCost, @NonNull TextView tvFuwu,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btLiao = btLiao;
    this.btRefund = btRefund;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llTwoBtn = llTwoBtn;
    this.mFlowLayout = mFlowLayout;
    this.tvCost = tvCost;
    this.tvFuwu = tvFuwu;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still lets LayoutInflater create
    // suitable layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws even though the root may already
    // sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and id is declared outside this block so
    // it survives a break. Example: if bt_confirm is found but bt_liao is not, the break happens
    // with id equal to R.id.bt_liao, and the remaining twelve IDs are never looked up.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_liao;
      Button btLiao = ViewBindings.findChildViewById(rootView, id);
      if (btLiao == null) {
        break missingId;
      }

      id = R.id.bt_refund;
      Button btRefund = ViewBindings.findChildViewById(rootView, id);
      if (btRefund == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_twoBtn;
      LinearLayout llTwoBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTwoBtn == null) {
        break missingId;
      }

      id = R.id.mFlowLayout;
      MyFlowLayout mFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_fuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen children were found; the cast requires the root itself to be a LinearLayout,
      // otherwise a ClassCastException occurs here.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btConfirm, btLiao, btRefund,
          ivBack, ivHead, llTwoBtn, mFlowLayout, tvCost, tvFuwu, tvName, tvNote, tvNum, tvTime,
          tvTitle);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its full resource
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
