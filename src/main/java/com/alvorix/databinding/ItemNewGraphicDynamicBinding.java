/*
 * Maps the item_new_graphic_dynamic layout onto a holder with an ImageView, a RoundImageView and
 * two text views under a RelativeLayout root. Callers get an instance from inflate, which creates
 * the tree, or from bind on an existing tree. bind resolves the four IDs in order and throws on
 * the first missing one, so each field is set once and never null.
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
import com.alvorix.widget.RoundImageView;

public final class ItemNewGraphicDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJiaru;

  @NonNull
  public final RoundImageView ivImage1;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTitleName;

  private ItemNewGraphicDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgJiaru, @NonNull RoundImageView ivImage1, @NonNull TextView tvId,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgJiaru = imgJiaru;
    this.ivImage1 = ivImage1;
    this.tvId = tvId;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGraphicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are ignored, and the view
    // gets whatever LayoutParams the container it is later added to provides.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGraphicDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_graphic_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGraphicDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_jiaru;
      ImageView imgJiaru = ViewBindings.findChildViewById(rootView, id);
      if (imgJiaru == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      RoundImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // This line runs only after img_jiaru, iv_image1, tv_id and tv_title_name have all resolved;
      // the RelativeLayout cast throws ClassCastException for a root of any other type.
      return new ItemNewGraphicDynamicBinding((RelativeLayout) rootView, imgJiaru, ivImage1, tvId,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
