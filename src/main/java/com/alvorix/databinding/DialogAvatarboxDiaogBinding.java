/*
 * Binds the dialog_avatarbox_diaog layout into typed references. inflate builds the tree and calls
 * bind, which finds seven children by id and takes an eighth reference, rlStoreMountsShow,
 * straight from the root. Because rlStoreMountsShow and rootView are the same object, changes made
 * through either one act on a single view. svgaAnim is an SVGAImageView from the SVGA player
 * library and is looked up the same way as the framework views. A missing child stops bind with a
 * NullPointerException that names the first absent id.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;

public final class DialogAvatarboxDiaogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStoreMountsShowClose;

  @NonNull
  public final ImageView ivStoreMountsShowHead;

  @NonNull
  public final ImageView ivStoreMountsShowMounts;

  /**
   * The same object as rootView, but public, while rootView itself is reached only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlStoreMountsShow;

  @NonNull
  public final RelativeLayout rlSvga;

  @NonNull
  public final SVGAImageView svgaAnim;

  @NonNull
  public final TextView tvStoreMountsShowMounts;

  @NonNull
  public final TextView tvStoreMountsShowName;

  private DialogAvatarboxDiaogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStoreMountsShowClose, @NonNull ImageView ivStoreMountsShowHead,
      @NonNull ImageView ivStoreMountsShowMounts, @NonNull RelativeLayout rlStoreMountsShow,
      @NonNull RelativeLayout rlSvga, @NonNull SVGAImageView svgaAnim,
      @NonNull TextView tvStoreMountsShowMounts, @NonNull TextView tvStoreMountsShowName) {
    this.rootView = rootView;
    this.ivStoreMountsShowClose = ivStoreMountsShowClose;
    this.ivStoreMountsShowHead = ivStoreMountsShowHead;
    this.ivStoreMountsShowMounts = ivStoreMountsShowMounts;
    this.rlStoreMountsShow = rlStoreMountsShow;
    this.rlSvga = rlSvga;
    this.svgaAnim = svgaAnim;
    this.tvStoreMountsShowMounts = tvStoreMountsShowMounts;
    this.tvStoreMountsShowName = tvStoreMountsShowName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarboxDiaogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root stays detached, and attachToParent false keeps the null
    // parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarboxDiaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it. addView attaches afterwards so the
    // returned view is the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_avatarbox_diaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarboxDiaogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow field order. If only svga_anim and tv_store_mounts_show_name are missing,
      // the message names svga_anim.
      id = R.id.iv_store_mounts_show_close;
      ImageView ivStoreMountsShowClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsShowClose == null) {
        break missingId;
      }

      id = R.id.iv_store_mounts_show_head;
      ImageView ivStoreMountsShowHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsShowHead == null) {
        break missingId;
      }

      id = R.id.iv_store_mounts_show_mounts;
      ImageView ivStoreMountsShowMounts = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreMountsShowMounts == null) {
        break missingId;
      }

      // Taken from the root with no lookup, because findChildViewById searches only the root's
      // descendants and cannot return the root itself. No null check is needed, but a root that is
      // not a RelativeLayout throws ClassCastException here, before the remaining lookups.
      RelativeLayout rlStoreMountsShow = (RelativeLayout) rootView;

      id = R.id.rl_svga;
      RelativeLayout rlSvga = ViewBindings.findChildViewById(rootView, id);
      if (rlSvga == null) {
        break missingId;
      }

      id = R.id.svga_anim;
      // The generic lookup casts to SVGAImageView, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      SVGAImageView svgaAnim = ViewBindings.findChildViewById(rootView, id);
      if (svgaAnim == null) {
        break missingId;
      }

      id = R.id.tv_store_mounts_show_mounts;
      TextView tvStoreMountsShowMounts = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMountsShowMounts == null) {
        break missingId;
      }

      id = R.id.tv_store_mounts_show_name;
      TextView tvStoreMountsShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMountsShowName == null) {
        break missingId;
      }

      // The root goes in twice, once as the private rootView and once as rlStoreMountsShow, so
      // both fields hold one instance.
      return new DialogAvatarboxDiaogBinding((RelativeLayout) rootView, ivStoreMountsShowClose,
          ivStoreMountsShowHead, ivStoreMountsShowMounts, rlStoreMountsShow, rlSvga, svgaAnim,
          tvStoreMountsShowMounts, tvStoreMountsShowName);
    }
    // Reached only after a break; id holds the failed lookup and is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
