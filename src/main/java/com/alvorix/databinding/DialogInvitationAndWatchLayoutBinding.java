/*
 * Binds the view tree of R.layout.dialog_invitation_and_watch_layout, rooted in a RelativeLayout,
 * to six required children: two Buttons, an ImageView, a RoundImageView, a LinearLayout and a
 * TextView. Instances come only from bind, reached directly or through either inflate overload.
 * bind checks the children one by one in field order and builds the binding only after all six are
 * found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class DialogInvitationAndWatchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivFeatureLabel;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvNickName;

  private DialogInvitationAndWatchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancle, @NonNull Button btnOk, @NonNull ImageView ivFeatureLabel,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout llView, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.ivFeatureLabel = ivFeatureLabel;
    this.ivHead = ivHead;
    this.llView = llView;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationAndWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationAndWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the returned root the layout's own
    // RelativeLayout, even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invitation_and_watch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationAndWatchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block to the throw below, so reaching the return
    // inside means all six lookups succeeded.
    missingId: {
      id = R.id.btnCancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_feature_label;
      ImageView ivFeatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureLabel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The result is assigned to a RoundImageView, so a view with this id of another type fails
      // here with a ClassCastException.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new DialogInvitationAndWatchLayoutBinding((RelativeLayout) rootView, btnCancle, btnOk,
          ivFeatureLabel, ivHead, llView, tvNickName);
    }
    // Example: if R.id.iv_head is absent, the lookups for ll_view and tv_nick_name never run and
    // the exception reports the name of iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
