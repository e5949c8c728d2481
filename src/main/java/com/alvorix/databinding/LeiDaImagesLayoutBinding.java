/*
 * Binds the lei_da_images_layout view tree, whose root is a RelativeLayout, to an image, an inner
 * RelativeLayout, a flag text and a background view. The inflate overloads inflate the layout and
 * pass the root on to bind. bind checks the four IDs in order and either builds the binding or
 * throws naming the first missing one.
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

import com.bun.miitmdid.R;

public final class LeiDaImagesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvFlag;

  /**
   * Typed only as View, so any view class under view_bg satisfies bind.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private; bind is the only caller and passes non-null children.
   */
  private LeiDaImagesLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rl, @NonNull TextView tvFlag, @NonNull View viewBg) {
    this.rootView = rootView;
    this.image = image;
    this.rl = rl;
    this.tvFlag = tvFlag;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeiDaImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeiDaImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most IDs are referenced through the fully qualified com.alvorix.R. The short
    // name R in this file resolves to the imported com.bun.miitmdid.R.
    View root = inflater.inflate(com.alvorix.R.layout.lei_da_images_layout, parent, false);
    // Runs before bind, so the root can already be attached when a missing child makes bind throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeiDaImagesLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // This ID comes from the imported R class, unlike the three lookups below. A view carrying
      // it must be present for bind to go on.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.alvorix.R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = com.alvorix.R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = com.alvorix.R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a RelativeLayout root
      // element.
      return new LeiDaImagesLayoutBinding((RelativeLayout) rootView, image, rl, tvFlag, viewBg);
    }
    // id is the ID of the failed lookup. For example, if image and rl are found but tv_flag is
    // not, the message names tv_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
