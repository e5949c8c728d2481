/*
 * Binds the audition_gift_item layout, whose root is a RelativeLayout, to ten named child views:
 * two images, a LinearLayout, two nested RelativeLayouts and five text views. inflate creates the
 * tree from com.alvorix.R.layout.audition_gift_item and forwards it to bind. bind resolves the ten
 * IDs one after another and calls the private constructor only after all of them are found. Every
 * ID here comes from com.alvorix.R, and the binding only holds references; it sets no text or
 * images itself.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class AuditionGiftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imAudition;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Typed as a RelativeLayout, so the view with ID ll_itemView must be a RelativeLayout or
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llItemView;

  @NonNull
  public final RelativeLayout rlAuditionNum;

  @NonNull
  public final TextView tvAuditionDescribe;

  @NonNull
  public final TextView tvAuditionName;

  @NonNull
  public final TextView tvAuditionNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Only bind calls this, with views already checked non-null; the argument order must match the
   * fields, because several parameters share a type and swapping two TextView arguments would
   * still compile.
   */
  private AuditionGiftItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imAudition,
      @NonNull ImageView ivGiftIcon, @NonNull LinearLayout llBg, @NonNull RelativeLayout llItemView,
      @NonNull RelativeLayout rlAuditionNum, @NonNull TextView tvAuditionDescribe,
      @NonNull TextView tvAuditionName, @NonNull TextView tvAuditionNum,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.imAudition = imAudition;
    this.ivGiftIcon = ivGiftIcon;
    this.llBg = llBg;
    this.llItemView = llItemView;
    this.rlAuditionNum = rlAuditionNum;
    this.tvAuditionDescribe = tvAuditionDescribe;
    this.tvAuditionName = tvAuditionName;
    this.tvAuditionNum = tvAuditionNum;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditionGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditionGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent makes the inflater turn the root's layout_ attributes into params for that
    // parent, while false keeps the view detached; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.audition_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditionGiftItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here, skipping the constructor call, with id holding the ID
    // that failed. Because the ten lookups run in order, if both tv_giftName and tv_giftPrice were
    // absent, only tv_giftName would be reported.
    missingId: {
      id = R.id.im_audition;
      ImageView imAudition = ViewBindings.findChildViewById(rootView, id);
      if (imAudition == null) {
        break missingId;
      }

      id = R.id.iv_giftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_itemView;
      RelativeLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.rl_audition_num;
      RelativeLayout rlAuditionNum = ViewBindings.findChildViewById(rootView, id);
      if (rlAuditionNum == null) {
        break missingId;
      }

      id = R.id.tv_audition_describe;
      TextView tvAuditionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditionDescribe == null) {
        break missingId;
      }

      id = R.id.tv_audition_name;
      TextView tvAuditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditionName == null) {
        break missingId;
      }

      id = R.id.tv_audition_num;
      TextView tvAuditionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditionNum == null) {
        break missingId;
      }

      id = R.id.tv_giftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_giftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The root cast assumes audition_gift_item has a RelativeLayout root.
      return new AuditionGiftItemBinding((RelativeLayout) rootView, imAudition, ivGiftIcon, llBg,
          llItemView, rlAuditionNum, tvAuditionDescribe, tvAuditionName, tvAuditionNum, tvGiftName,
          tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
