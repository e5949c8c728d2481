/*
 * Gives typed access to the activity_privacy_setting layout, whose root must be a LinearLayout.
 * inflate builds the view tree from the layout resource without attaching it, optionally adds it
 * to a parent, and passes the root to bind. bind resolves five required child views by id and
 * throws as soon as one id has no matching view. On success the private constructor stores the
 * views in final fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llItemMsgGxh;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ToggleButton tbStateGxh;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llItemMsgGxh, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull ToggleButton tbStateGxh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llItemMsgGxh = llItemMsgGxh;
    this.mRecyclerView = mRecyclerView;
    this.rlTitle = rlTitle;
    this.tbStateGxh = tbStateGxh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one so the message after a break
      // names the first missing view. A view of the wrong class under an id throws
      // ClassCastException at its assignment instead.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_item_msg_gxh;
      LinearLayout llItemMsgGxh = ViewBindings.findChildViewById(rootView, id);
      if (llItemMsgGxh == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tb_state_gxh;
      ToggleButton tbStateGxh = ViewBindings.findChildViewById(rootView, id);
      if (tbStateGxh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, ivBack, llItemMsgGxh,
          mRecyclerView, rlTitle, tbStateGxh);
    }
    // Fails with the resource name, for example "com.alvorix:id/tb_state_gxh" when the toggle is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
