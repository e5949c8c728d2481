/*
 * Binds the up_roll_view_item layout, a RelativeLayout root with one ImageView and one TextView,
 * to typed fields. Both inflate overloads build a detached tree, attach it to a parent only on
 * request, and then hand it to bind, which checks both children before it builds the binding.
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

public final class UpRollViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriendRadioHead;

  @NonNull
  public final TextView tvContent;

  private UpRollViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFriendRadioHead, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivFriendRadioHead = ivFriendRadioHead;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpRollViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpRollViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which is what bind
    // needs; parent, if given, still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.up_roll_view_item, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpRollViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_friend_radio_head;
      ImageView ivFriendRadioHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRadioHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast holds only if rootView is the layout's RelativeLayout root; any other view type
      // throws ClassCastException after both children have been found.
      return new UpRollViewItemBinding((RelativeLayout) rootView, ivFriendRadioHead, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
