/*
 * Gives typed access to the views of the layout_gift_wall_dialog layout: a LinearLayout root
 * holding one ImageView and four TextViews. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by ID and either returns a binding holding all of them or
 * throws, naming the first ID it could not find. After that the binding only hands out the
 * references it was given and never looks views up again.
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

public final class LayoutGiftWallDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  private LayoutGiftWallDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView imgGift, @NonNull TextView tvGiftName,
      @NonNull TextView tvReceive, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgGift = imgGift;
    this.tvGiftName = tvGiftName;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftWallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so layout params come only from the layout file; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftWallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the addView below. Calling with attachToParent true and a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.layout_gift_wall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftWallDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout, for example when bind is given a view from another layout.
      return new LayoutGiftWallDialogBinding((LinearLayout) rootView, btnConfirm, imgGift,
          tvGiftName, tvReceive, tvSend);
    }
    // id still holds the ID whose lookup returned null. If img_gift is missing, the message ends
    // with its full resource name in the form package:id/img_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
