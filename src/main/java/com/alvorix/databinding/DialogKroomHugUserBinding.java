/*
 * Holds typed references to the views of the dialog_kroom_hug_user layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves seven child views by ID in a fixed order. It passes them, with the root cast to
 * FrameLayout, to the private constructor. Instances come only through bind, so each child field
 * has been checked as non-null before the object exists.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class DialogKroomHugUserBinding implements ViewBinding {
  /**
   * The root that bind received, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKroomInfoSetting;

  @NonNull
  public final LinearLayout llRoomSetting;

  @NonNull
  public final TwinklingRefreshLayout refreshKroomHugUser;

  @NonNull
  public final RecyclerView rvKroomHugUser;

  @NonNull
  public final TextView tvKroomInfoSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind after all seven lookups have succeeded, so it stores its arguments
   * without any checks of its own.
   */
  private DialogKroomHugUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivKroomInfoSetting, @NonNull LinearLayout llRoomSetting,
      @NonNull TwinklingRefreshLayout refreshKroomHugUser, @NonNull RecyclerView rvKroomHugUser,
      @NonNull TextView tvKroomInfoSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivKroomInfoSetting = ivKroomInfoSetting;
    this.llRoomSetting = llRoomSetting;
    this.refreshKroomHugUser = refreshKroomHugUser;
    this.rvKroomHugUser = rvKroomHugUser;
    this.tvKroomInfoSetting = tvKroomInfoSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the returned root is detached and the inflater has no parent
   * from which to take layout parameters.
   */
  @NonNull
  public static DialogKroomHugUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKroomHugUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it never attaches the view itself; a given parent
    // only supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_kroom_hug_user, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order iv_back, iv_kroom_info_setting, ll_room_setting,
   * refresh_kroom_hug_user, rv_kroom_hug_user, tv_kroom_info_setting, tv_title; if both iv_back
   * and tv_title are absent, only iv_back is reported.
   */
  @NonNull
  public static DialogKroomHugUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_kroom_info_setting;
      ImageView ivKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.ll_room_setting;
      LinearLayout llRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSetting == null) {
        break missingId;
      }

      id = R.id.refresh_kroom_hug_user;
      TwinklingRefreshLayout refreshKroomHugUser = ViewBindings.findChildViewById(rootView, id);
      if (refreshKroomHugUser == null) {
        break missingId;
      }

      id = R.id.rv_kroom_hug_user;
      RecyclerView rvKroomHugUser = ViewBindings.findChildViewById(rootView, id);
      if (rvKroomHugUser == null) {
        break missingId;
      }

      id = R.id.tv_kroom_info_setting;
      TextView tvKroomInfoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvKroomInfoSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException, even
      // after every lookup has passed.
      return new DialogKroomHugUserBinding((FrameLayout) rootView, ivBack, ivKroomInfoSetting,
          llRoomSetting, refreshKroomHugUser, rvKroomHugUser, tvKroomInfoSetting, tvTitle);
    }
    // Reached only through a break, so id holds the first missing view's ID; getResourceName turns
    // that integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
