/*
 * Binds the praise_plugin_dialog layout to typed references: a ConstraintLayout root and six named
 * children. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id and throws on the first one that is absent, so a returned binding never holds a null
 * field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class PraisePluginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView cImHead;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView mTvAnswer;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  private PraisePluginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView cImHead, @NonNull ImageView imgAnswer, @NonNull ImageView imgLike,
      @NonNull TextView mTvAnswer, @NonNull TextView tvLike, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.cImHead = cImHead;
    this.imgAnswer = imgAnswer;
    this.imgLike = imgLike;
    this.mTvAnswer = mTvAnswer;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PraisePluginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraisePluginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used here only to produce LayoutParams for the root. Attaching is
    // done by the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.praise_plugin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraisePluginDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so breaking out leaves it naming the view that failed. For
    // example, with imgLike absent, cImHead and imgAnswer were found and id holds R.id.imgLike.
    missingId: {
      id = R.id.cIm_head;
      // findChildViewById searches the root's children, not the root itself. The assignment casts
      // its result, so a view with this id but another class throws ClassCastException.
      RoundImageView cImHead = ViewBindings.findChildViewById(rootView, id);
      if (cImHead == null) {
        break missingId;
      }

      id = R.id.img_answer;
      ImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.mTvAnswer;
      TextView mTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswer == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of another class shows up as
      // ClassCastException rather than as a missing-view error.
      return new PraisePluginDialogBinding((ConstraintLayout) rootView, cImHead, imgAnswer, imgLike,
          mTvAnswer, tvLike, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
