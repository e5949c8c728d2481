/*
 * Exposes a RelativeLayout root and six ImageViews from the top banner item layout as final
 * fields. Inflation and binding share one path: inflate creates the view tree, and bind looks up
 * head_bg1 to head_bg3 and then image1 to image3. bind then either constructs the binding or
 * throws for the first id it did not find.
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

public final class RemenTopBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headBg1;

  @NonNull
  public final ImageView headBg2;

  @NonNull
  public final ImageView headBg3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * All six view parameters share the ImageView type. Passing two of them in swapped order would
   * still compile but wire the wrong views, so the argument order in bind must match this list.
   */
  private RemenTopBannerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headBg1, @NonNull ImageView headBg2, @NonNull ImageView headBg3,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3) {
    this.rootView = rootView;
    this.headBg1 = headBg1;
    this.headBg2 = headBg2;
    this.headBg3 = headBg3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemenTopBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemenTopBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout parameters.
    // The later addView attaches the view only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.remen_top_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemenTopBannerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six checks run in sequence, each overwriting id before its lookup. If head_bg3 is missing,
    // the break fires with id equal to R.id.head_bg3, and the three image lookups are skipped.
    missingId: {
      id = R.id.head_bg1;
      ImageView headBg1 = ViewBindings.findChildViewById(rootView, id);
      if (headBg1 == null) {
        break missingId;
      }

      id = R.id.head_bg2;
      ImageView headBg2 = ViewBindings.findChildViewById(rootView, id);
      if (headBg2 == null) {
        break missingId;
      }

      id = R.id.head_bg3;
      ImageView headBg3 = ViewBindings.findChildViewById(rootView, id);
      if (headBg3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new RemenTopBannerItemLayoutBinding((RelativeLayout) rootView, headBg1, headBg2,
          headBg3, image1, image2, image3);
    }
    // The resource name rather than the raw integer goes into the NullPointerException message, so
    // the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
