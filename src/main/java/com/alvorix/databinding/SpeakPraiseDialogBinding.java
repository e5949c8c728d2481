/*
 * Binds the speak_praise_dialog layout to typed fields: a LinearLayout root, a RoundImageView, an
 * ImageView, a nested LinearLayout and four TextViews. The inflate overloads inflate the layout
 * and delegate to bind, which resolves the seven children in declaration order and builds the
 * binding only if none is missing, otherwise throwing with the missing view's resource name.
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

public final class SpeakPraiseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through the generic findChildViewById, so a view with this id that is not a
   * RoundImageView fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundImageView cImHead;

  @NonNull
  public final ImageView ivSex;

  /**
   * A nested LinearLayout found by id, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraise;

  private SpeakPraiseDialogBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView cImHead,
      @NonNull ImageView ivSex, @NonNull LinearLayout llAge, @NonNull TextView tvAge,
      @NonNull TextView tvAnswer, @NonNull TextView tvNickname, @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.cImHead = cImHead;
    this.ivSex = ivSex;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvAnswer = tvAnswer;
    this.tvNickname = tvNickname;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakPraiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakPraiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speak_praise_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakPraiseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps the error path accurate: if cIm_head is absent, the
      // break leaves id equal to R.id.cIm_head.
      id = R.id.cIm_head;
      RoundImageView cImHead = ViewBindings.findChildViewById(rootView, id);
      if (cImHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      // The root is cast only after all seven lookups succeed.
      return new SpeakPraiseDialogBinding((LinearLayout) rootView, cImHead, ivSex, llAge, tvAge,
          tvAnswer, tvNickname, tvPraise);
    }
    // getResourceName is called only on the failure path, so a successful bind does no resource
    // name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
