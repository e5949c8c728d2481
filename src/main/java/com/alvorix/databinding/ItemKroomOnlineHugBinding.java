/*
 * Binds an inflated item_kroom_online_hug layout to eleven typed fields, found once by id and
 * never reassigned. inflate creates the tree from the layout resource and hands its root to bind;
 * bind checks each required child in turn and builds the binding only if all are present. A
 * missing child stops the process with a NullPointerException carrying that child's resource name.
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

public final class ItemKroomOnlineHugBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; because bind casts to LinearLayout, the layout
   * must have one at its top.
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
  public final ImageView ivFamilyIcom;

  /**
   * A CircleImageView here, so code that expects a RoundImageView from the similar online item
   * binding will not compile against this field.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llKroomOnlineHugItem;

  @NonNull
  public final TextView tvAge;

  /**
   * Both tvDown and tvVip are ImageViews, whatever their prefix suggests.
   */
  @NonNull
  public final ImageView tvDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvVip;

  /**
   * Private so that bind, which verifies every view first, is the only way to obtain an instance.
   */
  private ItemKroomOnlineHugBinding(@NonNull LinearLayout rootView, @NonNull ImageView imJinyan,
      @NonNull ImageView ivAdim, @NonNull ImageView ivAuth, @NonNull ImageView ivFamilyIcom,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llKroomOnlineHugItem, @NonNull TextView tvAge,
      @NonNull ImageView tvDown, @NonNull TextView tvName, @NonNull ImageView tvVip) {
    this.rootView = rootView;
    this.imJinyan = imJinyan;
    this.ivAdim = ivAdim;
    this.ivAuth = ivAuth;
    this.ivFamilyIcom = ivFamilyIcom;
    this.ivIcon = ivIcon;
    this.llAge = llAge;
    this.llKroomOnlineHugItem = llKroomOnlineHugItem;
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
  public static ItemKroomOnlineHugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKroomOnlineHugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item itself, while a
    // non-null parent still lets the root's layout attributes take effect.
    View root = inflater.inflate(R.layout.item_kroom_online_hug, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKroomOnlineHugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress; breaking out of the block skips the return
    // and leaves that id for the error message below.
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

      id = R.id.iv_family_icom;
      ImageView ivFamilyIcom = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyIcom == null) {
        break missingId;
      }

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

      id = R.id.ll_kroom_online_hug_item;
      LinearLayout llKroomOnlineHugItem = ViewBindings.findChildViewById(rootView, id);
      if (llKroomOnlineHugItem == null) {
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

      // Runs only after all eleven lookups found their views; a root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new ItemKroomOnlineHugBinding((LinearLayout) rootView, imJinyan, ivAdim, ivAuth,
          ivFamilyIcom, ivIcon, llAge, llKroomOnlineHugItem, tvAge, tvDown, tvName, tvVip);
    }
    // getResourceName gives the full name, for example the package, ":id/" and "ll_age" if ll_age
    // was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
