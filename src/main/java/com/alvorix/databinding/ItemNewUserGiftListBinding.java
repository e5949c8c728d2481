/*
 * Binds the views of the item_new_user_gift_list layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves eleven child views by ID and wraps them, with the root, in an instance whose
 * fields never change. bind can also wrap a tree inflated elsewhere, and a missing required view
 * stops it with an exception naming that ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemNewUserGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ImageView imMedal;

  @NonNull
  public final ImageView imShadow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlGiftBg;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * Filled from R.id.tv_giftNum, an ID distinct from the tv_gift_num behind tvGiftNum, so the
   * layout must contain both.
   */
  @NonNull
  public final TextView tvGiftNum1;

  @NonNull
  public final TextView tvName;

  private ItemNewUserGiftListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imGift,
      @NonNull ImageView imMedal, @NonNull ImageView imShadow, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCustom, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlGiftBg, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGiftNum1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imGift = imGift;
    this.imMedal = imMedal;
    this.imShadow = imShadow;
    this.ivIcon = ivIcon;
    this.llCustom = llCustom;
    this.llTop = llTop;
    this.rlGiftBg = rlGiftBg;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftNum1 = tvGiftNum1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach false lets it build layout params from parent while
    // holding off attachment; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_new_user_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block holds only the success path; each break skips the return and falls to the
    // error code below, with id still set to the ID that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap: if im_gift exists but im_medal
      // does not, id ends as R.id.im_medal, the nine later lookups never run, and only that ID is
      // reported.
      id = R.id.im_gift;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when the ID is absent; a match of the wrong widget type throws
      // ClassCastException at this assignment.
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.im_medal;
      ImageView imMedal = ViewBindings.findChildViewById(rootView, id);
      if (imMedal == null) {
        break missingId;
      }

      id = R.id.im_shadow;
      ImageView imShadow = ViewBindings.findChildViewById(rootView, id);
      if (imShadow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_gift_bg;
      RelativeLayout rlGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewUserGiftListBinding((RelativeLayout) rootView, imGift, imMedal, imShadow,
          ivIcon, llCustom, llTop, rlGiftBg, tvGiftName, tvGiftNum, tvGiftNum1, tvName);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
