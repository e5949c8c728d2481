/*
 * Binds the welfare_zone_playnew_item layout: inflate builds the view tree and hands it to bind,
 * which looks up each required child by id and packs the results into one holder of final fields.
 * Lookups run in a fixed order, and the first child that is not found stops binding with an
 * exception naming that child's resource. The RelativeLayout root is stored twice, once privately
 * for getRoot and once as the public rootView field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.ChangeGasStationImageView;

public final class WelfareZonePlaynewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ChangeGasStationImageView headImg;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final ImageView imgSkill;

  @NonNull
  public final TextView nickname;

  /**
   * Not looked up by id: bind sets it to the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView skillPrice;

  @NonNull
  public final TextView skillType;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final RecyclerView userPhotos;

  /**
   * Private, so bind is the only caller, and it passes only non-null views because every null
   * lookup leaves before this call.
   */
  private WelfareZonePlaynewItemBinding(@NonNull RelativeLayout rootView_,
      @NonNull ChangeGasStationImageView headImg, @NonNull FrameLayout headLayout,
      @NonNull ImageView imgSkill, @NonNull TextView nickname, @NonNull RelativeLayout rootView,
      @NonNull TextView skillPrice, @NonNull TextView skillType,
      @NonNull TextView tvPersonalSignature, @NonNull RecyclerView userPhotos) {
    this.rootView_ = rootView_;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.imgSkill = imgSkill;
    this.nickname = nickname;
    this.rootView = rootView;
    this.skillPrice = skillPrice;
    this.skillType = skillType;
    this.tvPersonalSignature = tvPersonalSignature;
    this.userPhotos = userPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WelfareZonePlaynewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareZonePlaynewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent without
    // adding the view, and the add happens just below. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.welfare_zone_playnew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareZonePlaynewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the missing id, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.head_img;
      ChangeGasStationImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_layout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.img_skill;
      ImageView imgSkill = ViewBindings.findChildViewById(rootView, id);
      if (imgSkill == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before skill_price or any later id is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.skill_price;
      TextView skillPrice = ViewBindings.findChildViewById(rootView, id);
      if (skillPrice == null) {
        break missingId;
      }

      id = R.id.skill_type;
      TextView skillType = ViewBindings.findChildViewById(rootView, id);
      if (skillType == null) {
        break missingId;
      }

      id = R.id.tv_personal_signature;
      TextView tvPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSignature == null) {
        break missingId;
      }

      id = R.id.user_photos;
      RecyclerView userPhotos = ViewBindings.findChildViewById(rootView, id);
      if (userPhotos == null) {
        break missingId;
      }

      return new WelfareZonePlaynewItemBinding((RelativeLayout) rootView, headImg, headLayout,
          imgSkill, nickname, rootView2, skillPrice, skillType, tvPersonalSignature, userPhotos);
    }
    // For example, if only user_photos is missing, id is R.id.user_photos and the message ends
    // with a name of the form package:id/user_photos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
