/*
 * Binds the item_voice_bakderdash layout, a RelativeLayout root holding one RoundImageView and one
 * TextView, to typed fields. Either inflate overload builds the tree and passes it to bind. bind
 * looks up both children in order and throws as soon as one id is absent under the root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemVoiceBakderdashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgVoiceBaker;

  @NonNull
  public final TextView tvVoiceBaker;

  private ItemVoiceBakderdashBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgVoiceBaker, @NonNull TextView tvVoiceBaker) {
    this.rootView = rootView;
    this.imgVoiceBaker = imgVoiceBaker;
    this.tvVoiceBaker = tvVoiceBaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBakderdashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBakderdashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the new root take layout params suited
    // to that parent. A null parent works only when attachToParent is false, since addView is
    // called on it otherwise.
    View root = inflater.inflate(R.layout.item_voice_bakderdash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBakderdashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.img_voice_baker;
      RoundImageView imgVoiceBaker = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceBaker == null) {
        break missingId;
      }

      // This lookup is reached only after the image was found. If it fails, id still names
      // tv_voice_baker, and that name is what the exception reports.
      id = R.id.tv_voice_baker;
      TextView tvVoiceBaker = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBaker == null) {
        break missingId;
      }

      return new ItemVoiceBakderdashBinding((RelativeLayout) rootView, imgVoiceBaker,
          tvVoiceBaker);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
