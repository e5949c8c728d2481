/*
 * Binds the view tree of R.layout.dialog_invitation_leida_time_out_and_caita_layout, rooted in a
 * RelativeLayout, to five required children: two ImageViews, two TextViews and a nested
 * RelativeLayout. bind resolves them in field order and builds the binding only when none is
 * missing. The inflate overloads just produce the root and pass it to bind.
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

public final class DialogInvitationLeidaTimeOutAndCaitaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView tvCaita;

  @NonNull
  public final TextView tvYysp;

  private DialogInvitationLeidaTimeOutAndCaitaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tips, @NonNull RelativeLayout top,
      @NonNull ImageView tvCaita, @NonNull TextView tvYysp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tips = tips;
    this.top = top;
    this.tvCaita = tvCaita;
    this.tvYysp = tvYysp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationLeidaTimeOutAndCaitaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationLeidaTimeOutAndCaitaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only contributes layout params here. Attaching is left to the check below, so
    // the root passed to bind is always the inflated layout root.
    View root = inflater.inflate(R.layout.dialog_invitation_leida_time_out_and_caita_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationLeidaTimeOutAndCaitaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_caita;
      // The view with R.id.tv_caita is bound as an ImageView, so it must be one or this assignment
      // throws a ClassCastException.
      ImageView tvCaita = ViewBindings.findChildViewById(rootView, id);
      if (tvCaita == null) {
        break missingId;
      }

      id = R.id.tv_yysp;
      TextView tvYysp = ViewBindings.findChildViewById(rootView, id);
      if (tvYysp == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws a ClassCastException if bind is called on a view
      // of another type.
      return new DialogInvitationLeidaTimeOutAndCaitaLayoutBinding((RelativeLayout) rootView,
          ivClose, tips, top, tvCaita, tvYysp);
    }
    // Example: with R.id.tips absent, id holds it at the break, top, tv_caita and tv_yysp are
    // skipped, and the message names the tips resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
