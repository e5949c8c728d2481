/*
 * Binds the star_banner_view layout, giving typed fields for its LinearLayout root, an ImageView,
 * a RoundImageView, an SVGAImageView from the SVGA player library, and a TextView. The inflate
 * overloads create the tree and call bind, which finds the four children in order and stops at the
 * first that is missing, reporting it by resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class StarBannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imStarSeize;

  @NonNull
  public final RoundImageView image;

  /**
   * Typed as the library's SVGAImageView, so the layout's star_svga element must be that view or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView starSvga;

  @NonNull
  public final TextView tvStar;

  private StarBannerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imStarSeize,
      @NonNull RoundImageView image, @NonNull SVGAImageView starSvga, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.imStarSeize = imStarSeize;
    this.image = image;
    this.starSvga = starSvga;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the view is attached explicitly
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.star_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_star_seize;
      ImageView imStarSeize = ViewBindings.findChildViewById(rootView, id);
      if (imStarSeize == null) {
        break missingId;
      }

      // The id named image must resolve to a RoundImageView, not just any ImageView, for the
      // assignment to succeed.
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.star_svga;
      SVGAImageView starSvga = ViewBindings.findChildViewById(rootView, id);
      if (starSvga == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new StarBannerViewBinding((LinearLayout) rootView, imStarSeize, image, starSvga,
          tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
