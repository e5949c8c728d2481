/*
 * Binds the gift, key, title and count views of a dialog layout to typed fields so callers can
 * fill and wire them directly. inflate creates the tree and optionally attaches it, then defers to
 * bind. bind resolves six child IDs in order and throws on the first one not found, so a returned
 * instance always has every field set.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogGetLuckyKeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivIKnow;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGetGiftNum;

  @NonNull
  public final TextView tvTitle;

  private DialogGetLuckyKeyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivIKnow, @NonNull ImageView ivKey, @NonNull TextView tvGetGift,
      @NonNull TextView tvGetGiftNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivIKnow = ivIKnow;
    this.ivKey = ivKey;
    this.tvGetGift = tvGetGift;
    this.tvGetGiftNum = tvGetGiftNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetLuckyKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetLuckyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so bind always receives the
    // layout's own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_get_lucky_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetLuckyKeyBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view jumps past the return to the throw, leaving id set to that view's ID; if
    // tv_get_gift_num is absent, tv_title is never looked up.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_i_know;
      ImageView ivIKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivIKnow == null) {
        break missingId;
      }

      id = R.id.iv_key;
      ImageView ivKey = ViewBindings.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      id = R.id.tv_get_gift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tv_get_gift_num;
      TextView tvGetGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all six views are non-null; a root that is not a FrameLayout makes the
      // cast throw.
      return new DialogGetLuckyKeyBinding((FrameLayout) rootView, ivGift, ivIKnow, ivKey, tvGetGift,
          tvGetGiftNum, tvTitle);
    }
    // The resource name of the first unresolved ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
