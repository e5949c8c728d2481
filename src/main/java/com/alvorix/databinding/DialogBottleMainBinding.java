/*
 * Maps the dialog_bottle_main layout, rooted at a ConstraintLayout, onto twenty typed view fields:
 * two DanmakuView instances, an EditText, nested ConstraintLayouts, and various image and text
 * views. The inflate overloads build the tree and delegate to bind, which resolves the twenty
 * children in a fixed order and stops at the first missing one by throwing. The private
 * constructor is reached only from bind, so an instance always carries a complete set of non-null
 * references into one inflated tree. Several ID names here, such as bottle_state, cancel and
 * jubao, also appear in DialogBottleReceiveBinding; each binding searches only its own root, so
 * the shared names never mix views between dialogs.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class DialogBottleMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DanmakuView LaoMuView;

  @NonNull
  public final ImageView bottleLeft;

  @NonNull
  public final TextView bottleNumber;

  @NonNull
  public final ImageView bottleRight;

  @NonNull
  public final ConstraintLayout bottleState;

  @NonNull
  public final ImageView bottleStateImg;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout constraint0;

  @NonNull
  public final DanmakuView danMuView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView find;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgBgBoottle;

  @NonNull
  public final ImageView imgFishingDriftingBottle;

  @NonNull
  public final ImageView imgStillDriftingBottle;

  @NonNull
  public final ImageView jubao;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView titleMsg;

  @NonNull
  public final TextView tvCountDown;

  private DialogBottleMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DanmakuView LaoMuView, @NonNull ImageView bottleLeft, @NonNull TextView bottleNumber,
      @NonNull ImageView bottleRight, @NonNull ConstraintLayout bottleState,
      @NonNull ImageView bottleStateImg, @NonNull ImageView cancel,
      @NonNull ConstraintLayout constraint0, @NonNull DanmakuView danMuView,
      @NonNull EditText editText, @NonNull ImageView find, @NonNull ImageView imageView8,
      @NonNull ImageView imgBgBoottle, @NonNull ImageView imgFishingDriftingBottle,
      @NonNull ImageView imgStillDriftingBottle, @NonNull ImageView jubao, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView titleMsg, @NonNull TextView tvCountDown) {
    // Only stores references; every null check has already happened in bind.
    this.rootView = rootView;
    this.LaoMuView = LaoMuView;
    this.bottleLeft = bottleLeft;
    this.bottleNumber = bottleNumber;
    this.bottleRight = bottleRight;
    this.bottleState = bottleState;
    this.bottleStateImg = bottleStateImg;
    this.cancel = cancel;
    this.constraint0 = constraint0;
    this.danMuView = danMuView;
    this.editText = editText;
    this.find = find;
    this.imageView8 = imageView8;
    this.imgBgBoottle = imgBgBoottle;
    this.imgFishingDriftingBottle = imgFishingDriftingBottle;
    this.imgStillDriftingBottle = imgStillDriftingBottle;
    this.jubao = jubao;
    this.title = title;
    this.title1 = title1;
    this.titleMsg = titleMsg;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root, which bind needs;
    // attaching is then done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_bottle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottleMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.LaoMuView;
      // Checks run in the order written here, so if both LaoMuView and title are absent, the error
      // names LaoMuView.
      DanmakuView LaoMuView = ViewBindings.findChildViewById(rootView, id);
      if (LaoMuView == null) {
        break missingId;
      }

      id = R.id.bottleLeft;
      ImageView bottleLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottleLeft == null) {
        break missingId;
      }

      id = R.id.bottleNumber;
      TextView bottleNumber = ViewBindings.findChildViewById(rootView, id);
      if (bottleNumber == null) {
        break missingId;
      }

      id = R.id.bottleRight;
      ImageView bottleRight = ViewBindings.findChildViewById(rootView, id);
      if (bottleRight == null) {
        break missingId;
      }

      id = R.id.bottle_state;
      ConstraintLayout bottleState = ViewBindings.findChildViewById(rootView, id);
      if (bottleState == null) {
        break missingId;
      }

      id = R.id.bottle_state_img;
      ImageView bottleStateImg = ViewBindings.findChildViewById(rootView, id);
      if (bottleStateImg == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraint0;
      ConstraintLayout constraint0 = ViewBindings.findChildViewById(rootView, id);
      if (constraint0 == null) {
        break missingId;
      }

      id = R.id.danMuView;
      DanmakuView danMuView = ViewBindings.findChildViewById(rootView, id);
      if (danMuView == null) {
        break missingId;
      }

      id = R.id.editText;
      // An EditText is requested, so a plain TextView carrying this ID fails with
      // ClassCastException instead of reaching the null check.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.find;
      ImageView find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.img_bg_boottle;
      ImageView imgBgBoottle = ViewBindings.findChildViewById(rootView, id);
      if (imgBgBoottle == null) {
        break missingId;
      }

      id = R.id.img_fishing_drifting_bottle;
      ImageView imgFishingDriftingBottle = ViewBindings.findChildViewById(rootView, id);
      if (imgFishingDriftingBottle == null) {
        break missingId;
      }

      id = R.id.img_still_drifting_bottle;
      ImageView imgStillDriftingBottle = ViewBindings.findChildViewById(rootView, id);
      if (imgStillDriftingBottle == null) {
        break missingId;
      }

      id = R.id.jubao;
      ImageView jubao = ViewBindings.findChildViewById(rootView, id);
      if (jubao == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.titleMsg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // All twenty checks passed; the arguments must follow the constructor's parameter order,
      // since many neighbours share a type and a swap would still compile.
      return new DialogBottleMainBinding((ConstraintLayout) rootView, LaoMuView, bottleLeft,
          bottleNumber, bottleRight, bottleState, bottleStateImg, cancel, constraint0, danMuView,
          editText, find, imageView8, imgBgBoottle, imgFishingDriftingBottle,
          imgStillDriftingBottle, jubao, title, title1, titleMsg, tvCountDown);
    }
    // getResourceName turns the int ID back into package:type/entry text, for example ending in
    // id/tv_count_down when that view is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
