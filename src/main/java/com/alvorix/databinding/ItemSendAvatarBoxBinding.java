/*
 * Gives typed access to the five required child views of the item_send_avatar_box layout under a
 * LinearLayout root. inflate inflates the layout and passes its root to bind, and bind can also be
 * called on an existing view. bind looks up each id in order and throws a NullPointerException
 * that names the first one absent, so a returned binding always holds every view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemSendAvatarBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAvatarBoxPriceSend;

  @NonNull
  public final TextView tvName;

  /**
   * Private and reached only from bind after all five lookups succeed.
   */
  private ItemSendAvatarBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llAge, @NonNull TextView tvAge,
      @NonNull TextView tvAvatarBoxPriceSend, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvAvatarBoxPriceSend = tvAvatarBoxPriceSend;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendAvatarBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never passed to the inflater, so it returns the item root instead of the
    // parent. When attachToParent is true, a non-null parent must be given for the addView below.
    View root = inflater.inflate(R.layout.item_send_avatar_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendAvatarBoxBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If tv_age and tv_name are both missing, the break at
    // tv_age means the error names tv_age.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tv_avatar_box_price_send;
      TextView tvAvatarBoxPriceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceSend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new ItemSendAvatarBoxBinding((LinearLayout) rootView, ivIcon, llAge, tvAge,
          tvAvatarBoxPriceSend, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
