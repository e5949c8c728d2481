/*
 * Wraps the dialog_box_get_gift layout and exposes its eight child views as typed public fields
 * under a LinearLayout root. inflate creates the view tree from the layout and passes the root to
 * bind. bind resolves each id in turn and either returns a fully populated binding or throws on
 * the first view it cannot find. Callers can set text and images on the fields directly and pass
 * getRoot to whatever hosts the dialog.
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

public final class DialogBoxGetGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView ivIKnow;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final RoundImageView ivUser;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGetGiftNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVolumeGift;

  /**
   * Only bind calls this, after all eight lookups succeed, so no field is ever null.
   */
  private DialogBoxGetGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView ivIKnow, @NonNull TextView ivSend, @NonNull RoundImageView ivUser,
      @NonNull TextView tvGetGift, @NonNull TextView tvGetGiftNum, @NonNull TextView tvUserName,
      @NonNull TextView tvVolumeGift) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivIKnow = ivIKnow;
    this.ivSend = ivSend;
    this.ivUser = ivUser;
    this.tvGetGift = tvGetGift;
    this.tvGetGiftNum = tvGetGiftNum;
    this.tvUserName = tvUserName;
    this.tvVolumeGift = tvVolumeGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxGetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. Attaching is done separately below so that the
    // value handed to bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_box_get_gift, parent, false);
    // A null parent with attachToParent set to true would throw on addView. The single-argument
    // form always passes null and false, so it never hits that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxGetGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before the check, so when the block is left early, id still holds
    // the id that failed. For example, a layout missing only tv_volume_gift passes seven lookups,
    // and the eighth reports that name.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_i_know;
      TextView ivIKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivIKnow == null) {
        break missingId;
      }

      id = R.id.iv_send;
      TextView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_user;
      // The lookup's return type is inferred from this variable. A view under iv_user that is not
      // a RoundImageView throws ClassCastException here and does not take the null branch.
      RoundImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_volume_gift;
      TextView tvVolumeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeGift == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is another type fails
      // here even when every child exists.
      return new DialogBoxGetGiftBinding((LinearLayout) rootView, ivGift, ivIKnow, ivSend, ivUser,
          tvGetGift, tvGetGiftNum, tvUserName, tvVolumeGift);
    }
    // Reached only through a break. getResourceName gives the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
