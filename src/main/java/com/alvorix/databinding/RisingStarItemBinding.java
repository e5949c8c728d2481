/*
 * Binds the rising star item layout: a LinearLayout root, two ImageViews, a RoundImageView and a
 * TextView. The root itself also fills the llStar field. The image view's id is looked up through
 * a different R class from the others. inflate passes the new tree to bind, which resolves the
 * children in order and throws on the first one absent.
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

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class RisingStarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imStar;

  @NonNull
  public final ImageView imStarHelp;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView tvStar;

  /**
   * bind passes the same object as rootView and llStar, so getRoot() and llStar refer to one view.
   */
  private RisingStarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imStar,
      @NonNull ImageView imStarHelp, @NonNull RoundImageView image,
      @NonNull LinearLayout llStar, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.imStar = imStar;
    this.imStarHelp = imStarHelp;
    this.image = image;
    this.llStar = llStar;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RisingStarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RisingStarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rising_star_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RisingStarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if im_star is found but im_star_help is not, id is R.id.im_star_help at the
      // break, and the image and tv_star lookups are skipped.
      id = R.id.im_star;
      ImageView imStar = ViewBindings.findChildViewById(rootView, id);
      if (imStar == null) {
        break missingId;
      }

      id = R.id.im_star_help;
      ImageView imStarHelp = ViewBindings.findChildViewById(rootView, id);
      if (imStarHelp == null) {
        break missingId;
      }

      // This id comes from com.bun.miitmdid.R rather than com.alvorix.R, so the layout's
      // RoundImageView must carry that id.
      id = com.bun.miitmdid.R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root layout itself is the llStar view.
      LinearLayout llStar = (LinearLayout) rootView;

      // llStar needed no lookup, so id still holds the image id until this line overwrites it. An
      // absent tv_star therefore reports R.id.tv_star.
      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new RisingStarItemBinding((LinearLayout) rootView, imStar, imStarHelp, image, llStar,
          tvStar);
    }
    // getResourceName resolves whichever R class the stored id came from, so the message names the
    // package that owns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
