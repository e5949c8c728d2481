/*
 * Binds the item_wait_sit layout, whose root is a LinearLayout, to thirteen typed child views.
 * These are one Button, three ImageViews, five TextViews, a LinearLayout, a RelativeLayout, a
 * CircleImageView and an AgeGenderView. The inflate overloads create the tree and pass it to bind.
 * bind resolves the children one at a time in a fixed order and builds the binding only when all
 * are present. Because every field is final, each binding stays tied to the one tree it was built
 * from.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;

public final class ItemWaitSitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSitRoomSit;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivMajia;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView posTv;

  /**
   * A nested RelativeLayout found by id inside the LinearLayout root, separate from the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlWaitIstHeadRing;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvItemNick;

  @NonNull
  public final TextView tvSitRoomRadio;

  @NonNull
  public final TextView tvSitRoomSit;

  @NonNull
  public final ImageView tvVip;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * A custom AgeGenderView widget. Its lookup is the last one in bind, so it is checked only after
   * the twelve other children were found.
   */
  @NonNull
  public final AgeGenderView viewAge;

  private ItemWaitSitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSitRoomSit,
      @NonNull ImageView ivCharm, @NonNull ImageView ivMajia, @NonNull LinearLayout llAge,
      @NonNull TextView posTv, @NonNull RelativeLayout rlWaitIstHeadRing, @NonNull TextView tvAge,
      @NonNull TextView tvItemNick, @NonNull TextView tvSitRoomRadio,
      @NonNull TextView tvSitRoomSit, @NonNull ImageView tvVip,
      @NonNull CircleImageView userIcon, @NonNull AgeGenderView viewAge) {
    this.rootView = rootView;
    this.btnSitRoomSit = btnSitRoomSit;
    this.ivCharm = ivCharm;
    this.ivMajia = ivMajia;
    this.llAge = llAge;
    this.posTv = posTv;
    this.rlWaitIstHeadRing = rlWaitIstHeadRing;
    this.tvAge = tvAge;
    this.tvItemNick = tvItemNick;
    this.tvSitRoomRadio = tvSitRoomRadio;
    this.tvSitRoomSit = tvSitRoomSit;
    this.tvVip = tvVip;
    this.userIcon = userIcon;
    this.viewAge = viewAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitSitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitSitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It is attached just when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_wait_sit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitSitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in the order of these assignments. When several ids are absent, only the first
      // one reached is reported, starting here with btn_sit_room_sit.
      id = R.id.btn_sit_room_sit;
      Button btnSitRoomSit = ViewBindings.findChildViewById(rootView, id);
      if (btnSitRoomSit == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_majia;
      ImageView ivMajia = ViewBindings.findChildViewById(rootView, id);
      if (ivMajia == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.pos_tv;
      TextView posTv = ViewBindings.findChildViewById(rootView, id);
      if (posTv == null) {
        break missingId;
      }

      id = R.id.rl_wait_ist_head_ring;
      RelativeLayout rlWaitIstHeadRing = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitIstHeadRing == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_item_nick;
      TextView tvItemNick = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNick == null) {
        break missingId;
      }

      // tv_sit_room_radio and tv_sit_room_sit are separate ids. Each TextView is found on its own,
      // and either one missing stops the bind.
      id = R.id.tv_sit_room_radio;
      TextView tvSitRoomRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvSitRoomRadio == null) {
        break missingId;
      }

      id = R.id.tv_sit_room_sit;
      TextView tvSitRoomSit = ViewBindings.findChildViewById(rootView, id);
      if (tvSitRoomSit == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.view_age;
      AgeGenderView viewAge = ViewBindings.findChildViewById(rootView, id);
      if (viewAge == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Swapping two views of the
      // same type, such as two of the five TextViews, would compile but wire the wrong child to a
      // field.
      return new ItemWaitSitBinding((LinearLayout) rootView, btnSitRoomSit, ivCharm, ivMajia,
          llAge, posTv, rlWaitIstHeadRing, tvAge, tvItemNick, tvSitRoomRadio, tvSitRoomSit, tvVip,
          userIcon, viewAge);
    }
    // The numeric id is turned into its resource name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
