/*
 * Gives typed access to the nine required child views of the item_select_person_boss layout,
 * including a CheckBox, under a LinearLayout root. inflate produces the view tree and hands the
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind checks each id in order,
 * throws on the first missing one, and otherwise builds the holder. Once created, the references
 * never change.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemSelectPersonBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Private, so instances come only from bind, which passes it nine views that it has already
   * checked for null.
   */
  private ItemSelectPersonBossBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivAnchor, @NonNull CircleImageView ivIcon, @NonNull ImageView ivRenzheng,
      @NonNull ImageView ivVip, @NonNull LinearLayout llAge, @NonNull TextView tvAge,
      @NonNull TextView tvName, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivAnchor = ivAnchor;
    this.ivIcon = ivIcon;
    this.ivRenzheng = ivRenzheng;
    this.ivVip = ivVip;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPersonBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPersonBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root that bind needs rather than
    // the parent. A given parent still supplies matching LayoutParams, and addView attaches by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_person_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPersonBossBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, and id keeps the value of that lookup. If
    // cb_check and tv_userTag are both absent, only cb_check is reported.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (ivRenzheng == null) {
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

      id = R.id.tv_userTag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSelectPersonBossBinding((LinearLayout) rootView, cbCheck, ivAnchor, ivIcon,
          ivRenzheng, ivVip, llAge, tvAge, tvName, tvUserTag);
    }
    // The message carries the resource name of the first view not found, for example one ending in
    // iv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
