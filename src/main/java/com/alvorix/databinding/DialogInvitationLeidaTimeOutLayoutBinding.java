/*
 * Binds the view tree of R.layout.dialog_invitation_leida_time_out_layout, rooted in a
 * RelativeLayout, to three required children: an ImageView and two TextViews. Either inflate
 * overload inflates the layout and calls bind. bind finds all three views before constructing, so
 * a returned binding never holds a null field.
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

public final class DialogInvitationLeidaTimeOutLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView mTvGotoSuPei;

  @NonNull
  public final TextView mTvLook;

  private DialogInvitationLeidaTimeOutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView mTvGotoSuPei, @NonNull TextView mTvLook) {
    // Fields are assigned once here and are final, so a binding refers to the same views for as
    // long as it lives.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mTvGotoSuPei = mTvGotoSuPei;
    this.mTvLook = mTvLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationLeidaTimeOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationLeidaTimeOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invitation_leida_time_out_layout, parent, false);
    // Throws a NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationLeidaTimeOutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing id, which stays in id for the error
    // below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mTvGotoSuPei;
      TextView mTvGotoSuPei = ViewBindings.findChildViewById(rootView, id);
      if (mTvGotoSuPei == null) {
        break missingId;
      }

      id = R.id.mTvLook;
      TextView mTvLook = ViewBindings.findChildViewById(rootView, id);
      if (mTvLook == null) {
        break missingId;
      }

      return new DialogInvitationLeidaTimeOutLayoutBinding((RelativeLayout) rootView, ivClose,
          mTvGotoSuPei, mTvLook);
    }
    // Example: if R.id.mTvLook is missing, the first two lookups succeed, id is left as
    // R.id.mTvLook, and the exception text ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
