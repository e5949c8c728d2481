/*
 * Binds view_poster_share, a FrameLayout root with three ImageViews and two TextViews. inflate
 * creates the tree and hands it to bind. bind resolves each child by id in the order the fields
 * are declared. The result is either a binding with all five views set or a NullPointerException
 * naming the first id not found.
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

/**
 * A view binding for <code>view_poster_share.xml</code>.
 */
public final class ViewPosterShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPosterShareImage;

  @NonNull
  public final ImageView ivPosterShareQrCode;

  @NonNull
  public final ImageView ivPosterShareViewBg;

  @NonNull
  public final TextView tvPosterShareViewName;

  @NonNull
  public final TextView tvPosterShareViewTime;

  /**
   * Stores references only and does not touch view content, so the views keep whatever the layout
   * set until callers change them.
   */
  private ViewPosterShareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPosterShareImage, @NonNull ImageView ivPosterShareQrCode,
      @NonNull ImageView ivPosterShareViewBg, @NonNull TextView tvPosterShareViewName,
      @NonNull TextView tvPosterShareViewTime) {
    this.rootView = rootView;
    this.ivPosterShareImage = ivPosterShareImage;
    this.ivPosterShareQrCode = ivPosterShareQrCode;
    this.ivPosterShareViewBg = ivPosterShareViewBg;
    this.tvPosterShareViewName = tvPosterShareViewName;
    this.tvPosterShareViewTime = tvPosterShareViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent
    // while still returning the FrameLayout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.view_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPosterShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups go image, QR code, background, name, then time, and the first null ends the block. A
    // layout lacking both text views therefore reports tv_poster_share_view_name.
    missingId: {
      id = R.id.iv_poster_share_image;
      ImageView ivPosterShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterShareImage == null) {
        break missingId;
      }

      id = R.id.iv_poster_share_qr_code;
      ImageView ivPosterShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterShareQrCode == null) {
        break missingId;
      }

      id = R.id.iv_poster_share_view_bg;
      ImageView ivPosterShareViewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterShareViewBg == null) {
        break missingId;
      }

      id = R.id.tv_poster_share_view_name;
      TextView tvPosterShareViewName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterShareViewName == null) {
        break missingId;
      }

      id = R.id.tv_poster_share_view_time;
      TextView tvPosterShareViewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterShareViewTime == null) {
        break missingId;
      }

      return new ViewPosterShareBinding((FrameLayout) rootView, ivPosterShareImage,
          ivPosterShareQrCode, ivPosterShareViewBg, tvPosterShareViewName, tvPosterShareViewTime);
    }
    // id is definitely assigned here because every break follows an assignment. getResourceName
    // resolves it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
