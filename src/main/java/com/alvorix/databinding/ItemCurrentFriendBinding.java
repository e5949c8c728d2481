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
import com.alvorix.widget.RoundImageView;

public final class ItemCurrentFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCharm;

  /**
   * Typed as RoundImageView rather than ImageView, so the view at iv_head must be that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYaoqing;

  private ItemCurrentFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCharm,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivSex, @NonNull ImageView ivVip,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llUserInfo, @NonNull TextView tvAge,
      @NonNull TextView tvName, @NonNull TextView tvYaoqing) {
    this.rootView = rootView;
    this.ivCharm = ivCharm;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.llAge = llAge;
    this.llUserInfo = llUserInfo;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvYaoqing = tvYaoqing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row with no parent, which also means inflation has no parent layout params to
    // apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in declaration order; with a missing iv_vip, for example, iv_charm, iv_head
    // and iv_sex are found, id then holds R.id.iv_vip and the break jumps straight to the
    // exception.
    missingId: {
      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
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

      id = R.id.tv_yaoqing;
      TextView tvYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqing == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match getRoot's narrowed type; a layout with a different root
      // class throws here.
      return new ItemCurrentFriendBinding((RelativeLayout) rootView, ivCharm, ivHead, ivSex, ivVip,
          llAge, llUserInfo, tvAge, tvName, tvYaoqing);
    }
    // getResourceName maps the id back to its resource name, so the message reads like the id
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
