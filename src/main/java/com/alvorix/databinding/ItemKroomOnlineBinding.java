/*
 * Wraps one inflated item_kroom_online layout and holds its fourteen required child views as final
 * fields, so callers reach them without repeated id lookups. Both inflate methods build the view
 * tree and pass its root to bind. bind resolves every child by id in a fixed order and only then
 * calls the private constructor, so no binding exists with a view missing. A failed lookup ends
 * bind with a NullPointerException naming the id that could not be found.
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

public final class ItemKroomOnlineBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imJinyan;

  @NonNull
  public final ImageView ivAdim;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivFamilyIcom;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivMajia;

  @NonNull
  public final ImageView ivNewPerson;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  /**
   * An ImageView, as is tvVip, despite the tv prefix; treat both as images, not text.
   */
  @NonNull
  public final ImageView tvDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvVip;

  private ItemKroomOnlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imJinyan,
      @NonNull ImageView ivAdim, @NonNull ImageView ivAuth, @NonNull ImageView ivCharm,
      @NonNull ImageView ivFamilyIcom, @NonNull ImageView ivGift, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivMajia, @NonNull ImageView ivNewPerson, @NonNull LinearLayout llAge,
      @NonNull TextView tvAge, @NonNull ImageView tvDown, @NonNull TextView tvName,
      @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.imJinyan = imJinyan;
    this.ivAdim = ivAdim;
    this.ivAuth = ivAuth;
    this.ivCharm = ivCharm;
    this.ivFamilyIcom = ivFamilyIcom;
    this.ivGift = ivGift;
    this.ivIcon = ivIcon;
    this.ivMajia = ivMajia;
    this.ivNewPerson = ivNewPerson;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKroomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKroomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the item; parent still supplies layout params for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.item_kroom_online, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKroomOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup fails and the break leaves the
    // block, id still names that view; since checks run in the order written, only the first
    // missing view is reported.
    missingId: {
      id = R.id.im_jinyan;
      ImageView imJinyan = ViewBindings.findChildViewById(rootView, id);
      if (imJinyan == null) {
        break missingId;
      }

      id = R.id.iv_adim;
      ImageView ivAdim = ViewBindings.findChildViewById(rootView, id);
      if (ivAdim == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_family_icom;
      ImageView ivFamilyIcom = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcom == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_majia;
      ImageView ivMajia = ViewBindings.findChildViewById(rootView, id);
      if (ivMajia == null) {
        break missingId;
      }

      id = R.id.iv_newPerson;
      ImageView ivNewPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPerson == null) {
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

      id = R.id.tv_down;
      ImageView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemKroomOnlineBinding((LinearLayout) rootView, imJinyan, ivAdim, ivAuth, ivCharm,
          ivFamilyIcom, ivGift, ivIcon, ivMajia, ivNewPerson, llAge, tvAge, tvDown, tvName, tvVip);
    }
    // Example: with im_jinyan and iv_adim found but iv_auth absent, id still equals R.id.iv_auth,
    // so the message ends with the package name followed by ":id/iv_auth".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
