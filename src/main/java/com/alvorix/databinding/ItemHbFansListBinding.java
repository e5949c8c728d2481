/*
 * Binds the item_hb_fans_list layout to seven typed view fields under a LinearLayout root. Both
 * inflate overloads lead into bind, which resolves each child by id in declaration order. It
 * either returns a fully populated binding or throws, naming the first absent id.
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

public final class ItemHbFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAite;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  /**
   * Held as an ImageView despite its tv prefix; bind assigns the view with id tv_red to an
   * ImageView variable, so that view must be an ImageView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvRed;

  /**
   * Called only from bind, with references that were each checked non-null.
   */
  private ItemHbFansListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAite,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSex, @NonNull ImageView ivVip,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull ImageView tvRed) {
    this.rootView = rootView;
    this.ivAite = ivAite;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHbFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHbFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToRoot true it would return the parent instead
    // of the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_hb_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHbFansListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the exception reports when several views are
      // missing: with both iv_sex and tv_age absent, iv_sex is reported because it is checked
      // first.
      id = R.id.iv_aite;
      ImageView ivAite = ViewBindings.findChildViewById(rootView, id);
      if (ivAite == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      id = R.id.tv_red;
      ImageView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemHbFansListBinding((LinearLayout) rootView, ivAite, ivIcon, ivSex, ivVip, tvAge, tvName, tvRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
