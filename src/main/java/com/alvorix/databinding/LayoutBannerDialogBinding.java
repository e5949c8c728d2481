/*
 * Inflates or wraps the layout_banner_dialog layout and gives callers its RelativeLayout root, a
 * BannerViewPager named banner, and an ImageView named imClose. Both inflate overloads end in
 * bind. bind finds both children by id and creates the instance only if both are present; if not,
 * it throws a NullPointerException naming the missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutBannerDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView imClose;

  /**
   * Called only from bind, with two views already checked to be non-null.
   */
  private LayoutBannerDialogBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager banner,
      @NonNull ImageView imClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.imClose = imClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is returned and added to parent below only if requested.
    View root = inflater.inflate(R.layout.layout_banner_dialog, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // banner is checked before im_close, so if both are missing, banner's id is reported.
    missingId: {
      id = R.id.banner;
      // The BannerViewPager type is taken from this variable, so a view of another class with this
      // id raises a ClassCastException here.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      return new LayoutBannerDialogBinding((RelativeLayout) rootView, banner, imClose);
    }
    // Maps the id left at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
