/*
 * Binds the interation_item layout to a LinearLayout root and six children: two ImageViews, an
 * inner LinearLayout and three TextViews. inflate creates the tree, detached by default, and
 * passes it to bind. bind resolves each child by id in the order of the fields and builds the
 * binding with final references only when every child exists. A missing child raises an exception
 * naming its id instead.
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

public final class InterationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvAuditionDescribe;

  @NonNull
  public final TextView tvAuditionName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Called only by bind, with views it has already checked for null.
   */
  private InterationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGiftIcon, @NonNull LinearLayout llBg,
      @NonNull TextView tvAuditionDescribe, @NonNull TextView tvAuditionName,
      @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGiftIcon = ivGiftIcon;
    this.llBg = llBg;
    this.tvAuditionDescribe = tvAuditionDescribe;
    this.tvAuditionName = tvAuditionName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the add, if any, is done below.
    View root = inflater.inflate(R.layout.interation_item, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The ids must match the layout exactly, including iv_giftIcon and tv_giftPrice; if
    // iv_giftIcon were absent, iv_add would pass and the break would report iv_giftIcon.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.tv_giftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's top element, just as llBg requires one
      // among its children.
      return new InterationItemBinding((LinearLayout) rootView, ivAdd, ivGiftIcon, llBg,
          tvAuditionDescribe, tvAuditionName, tvGiftPrice);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
