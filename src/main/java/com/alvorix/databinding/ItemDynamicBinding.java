/*
 * Holds typed references to the views of the item_dynamic layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds thirteen child views by id in a fixed order, then hands them and the root, cast to
 * ConstraintLayout, to the private constructor. Every reference is final and set once, so a
 * binding stays tied to the one view tree it was made from. If any required child is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

// ItemDynamicBinding 是自动生成的绑定类结构
public final class ItemDynamicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout, the type bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dynamicContentText;

  @NonNull
  public final TextView dynamicDate;

  @NonNull
  public final ImageView dynamicImage;

  @NonNull
  public final ConstraintLayout dynamicRoot;

  @NonNull
  public final ImageView dynamicVideoImage;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button resetSend;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final ConstraintLayout userCardRoot;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ItemDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dynamicContentText,
      @NonNull TextView dynamicDate, @NonNull ImageView dynamicImage,
      @NonNull ConstraintLayout dynamicRoot, @NonNull ImageView dynamicVideoImage,
      @NonNull ImageView ivUserhead, @NonNull LinearLayout linearLayout,
      @NonNull Button resetSend, @NonNull ProgressBar sendProgress, @NonNull TextView textView8,
      @NonNull TextView tvMsgState, @NonNull TextView tvSendtime,
      @NonNull ConstraintLayout userCardRoot) {
    this.rootView = rootView;
    this.dynamicContentText = dynamicContentText;
    this.dynamicDate = dynamicDate;
    this.dynamicImage = dynamicImage;
    this.dynamicRoot = dynamicRoot;
    this.dynamicVideoImage = dynamicVideoImage;
    this.ivUserhead = ivUserhead;
    this.linearLayout = linearLayout;
    this.resetSend = resetSend;
    this.sendProgress = sendProgress;
    this.textView8 = textView8;
    this.tvMsgState = tvMsgState;
    this.tvSendtime = tvSendtime;
    this.userCardRoot = userCardRoot;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params.
    // Attaching is done below so the returned view is always the layout's own root, which is what
    // bind expects. When attachToParent is true, parent must be non-null or the addView call
    // throws.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // Lookups follow the constructor's parameter order. For example, if dynamicRoot is absent, the
    // first three views are found, id holds R.id.dynamicRoot, and the remaining nine are never
    // searched.
    missingId: {
      id = R.id.dynamicContentText;
      // The search covers the views below rootView, not rootView itself, and yields null rather
      // than throwing when nothing matches.
      TextView dynamicContentText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentText == null) {
        break missingId;
      }

      id = R.id.dynamicDate;
      TextView dynamicDate = ViewBindings.findChildViewById(rootView, id);
      if (dynamicDate == null) {
        break missingId;
      }

      id = R.id.dynamicImage;
      ImageView dynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImage == null) {
        break missingId;
      }

      id = R.id.dynamicRoot;
      ConstraintLayout dynamicRoot = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRoot == null) {
        break missingId;
      }

      id = R.id.dynamicVideoImage;
      ImageView dynamicVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.userCardRoot;
      ConstraintLayout userCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (userCardRoot == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, even when all children were found.
      return new ItemDynamicBinding((ConstraintLayout) rootView, dynamicContentText, dynamicDate,
          dynamicImage, dynamicRoot, dynamicVideoImage, ivUserhead, linearLayout, resetSend,
          sendProgress, textView8, tvMsgState, tvSendtime, userCardRoot);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }
}
