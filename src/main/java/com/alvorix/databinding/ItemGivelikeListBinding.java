/*
 * Binds the item_givelike_list layout: a LinearLayout root holding a CircleImageView icon, two
 * ImageViews, an inner LinearLayout and two TextViews. The inflate overloads create the view and
 * defer to bind. bind resolves the six IDs in a fixed order and either returns a fully populated
 * holder or throws, naming the first ID not found.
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
import com.alvorix.widget.CircleImageView;

public final class ItemGivelikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivVip;

  /**
   * Distinct from rootView although both are LinearLayouts: this one is found by ID beneath the
   * root, while rootView is the root itself.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private ItemGivelikeListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull ImageView ivMsg, @NonNull ImageView ivVip, @NonNull LinearLayout llAge,
      @NonNull TextView tvAge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMsg = ivMsg;
    this.ivVip = ivVip;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGivelikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so addView is never reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGivelikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_givelike_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGivelikeListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The order of these lookups decides which ID is reported when several are absent. With both
      // iv_msg and tv_name missing, only iv_msg is named.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new ItemGivelikeListBinding((LinearLayout) rootView, ivIcon, ivMsg, ivVip, llAge,
          tvAge, tvName);
    }
    // Throws NullPointerException rather than returning null, so callers never receive a partially
    // bound holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
