/*
 * Binds the views of the fragment_my_feature_card layout to typed fields, with a ConstraintLayout
 * as the root. Either inflate overload passes the new view tree to bind. Bind finds each required
 * child by ID in a fixed order and builds the binding only when none is missing; otherwise it
 * throws, naming the first absent ID. The root appears both as the private rootView behind getRoot
 * and as the public root field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.ChangeGasStationImageView;
import com.alvorix.widget.RoundImageView;

public final class FragmentMyFeatureCardBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the card; getRoot returns it and the root field points to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeGasStationImageView bgImage;

  @NonNull
  public final ImageView bgImageFill;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final ImageView imgLabel0;

  @NonNull
  public final ImageView imgLabel1;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final TextView nickName;

  /**
   * Not looked up by ID: bind sets it by casting rootView, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final ImageView showOrClose;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView signText2;

  @NonNull
  public final ImageView voicePlay;

  /**
   * Only bind calls this, after confirming every view exists; it copies the references and does no
   * other work.
   */
  private FragmentMyFeatureCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeGasStationImageView bgImage, @NonNull ImageView bgImageFill,
      @NonNull RoundImageView headImg, @NonNull ImageView imgLabel0, @NonNull ImageView imgLabel1,
      @NonNull RecyclerView labelRv, @NonNull TextView nickName, @NonNull ConstraintLayout root,
      @NonNull ImageView sex, @NonNull ImageView showOrClose, @NonNull TextView signText,
      @NonNull TextView signText2, @NonNull ImageView voicePlay) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bgImageFill = bgImageFill;
    this.headImg = headImg;
    this.imgLabel0 = imgLabel0;
    this.imgLabel1 = imgLabel1;
    this.labelRv = labelRv;
    this.nickName = nickName;
    this.root = root;
    this.sex = sex;
    this.showOrClose = showOrClose;
    this.signText = signText;
    this.signText2 = signText2;
    this.voicePlay = voicePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no container layout params until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentMyFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added through
   * parent.addView.
   */
  @NonNull
  public static FragmentMyFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the card's own root rather than parent, which bind
    // requires; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_feature_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view in lookup order, from bgImage through voicePlay, is the one reported.
   * For example, if head_img and signText are both absent, head_img is named. A view with a
   * matching ID but another type throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentMyFeatureCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bgImage;
      ChangeGasStationImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bgImageFill;
      ImageView bgImageFill = ViewBindings.findChildViewById(rootView, id);
      if (bgImageFill == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.imgLabel0;
      ImageView imgLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel0 == null) {
        break missingId;
      }

      id = R.id.imgLabel1;
      ImageView imgLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel1 == null) {
        break missingId;
      }

      id = R.id.labelRv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a ConstraintLayout, ahead of
      // the checks for sex and the later IDs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.showOrClose;
      ImageView showOrClose = ViewBindings.findChildViewById(rootView, id);
      if (showOrClose == null) {
        break missingId;
      }

      id = R.id.signText;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.signText2;
      TextView signText2 = ViewBindings.findChildViewById(rootView, id);
      if (signText2 == null) {
        break missingId;
      }

      id = R.id.voicePlay;
      ImageView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      return new FragmentMyFeatureCardBinding((ConstraintLayout) rootView, bgImage, bgImageFill,
          headImg, imgLabel0, imgLabel1, labelRv, nickName, root, sex, showOrClose, signText,
          signText2, voicePlay);
    }
    // Reached only through a break; the resource name in full package:type/entry form goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
