/*
 * Binds one praise_dialog_item layout: a RelativeLayout root with a RoundImageView, an ImageView
 * and three TextViews, all required. inflate, with or without a parent, routes its root through
 * bind. bind looks up cIm_head, img_answer, tv_answer, tv_nickname and tv_praise in that order and
 * builds the binding only if every one is found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class PraiseDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView cImHead;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraise;

  private PraiseDialogItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView cImHead,
      @NonNull ImageView imgAnswer, @NonNull TextView tvAnswer, @NonNull TextView tvNickname,
      @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.cImHead = cImHead;
    this.imgAnswer = imgAnswer;
    this.tvAnswer = tvAnswer;
    this.tvNickname = tvNickname;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so its layout_ attributes
   * go unused and the view is left detached for the caller to place.
   */
  @NonNull
  public static PraiseDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraiseDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item's own view for bind; attaching, when asked,
    // happens right after and needs a non-null parent.
    View root = inflater.inflate(R.layout.praise_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraiseDialogItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cIm_head;
      // The generic lookup is cast to RoundImageView on assignment, so a view of another class
      // under cIm_head throws ClassCastException instead of reaching the null check.
      RoundImageView cImHead = ViewBindings.findChildViewById(rootView, id);
      if (cImHead == null) {
        break missingId;
      }

      id = R.id.img_answer;
      ImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      return new PraiseDialogItemBinding((RelativeLayout) rootView, cImHead, imgAnswer, tvAnswer,
          tvNickname, tvPraise);
    }
    // For example, a layout missing tv_nickname passes the first three checks, leaves the block
    // with id set to R.id.tv_nickname, and throws with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
