/*
 * Gives typed access to the children of the dialog_room_guardian_mic layout: seven container views
 * (four RelativeLayout, three LinearLayout) and eleven TextViews, all held in final fields.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root to bind directly. bind looks up every required id in a
 * fixed order and builds the object only once all eighteen are found, so a returned instance never
 * holds a null child. The root itself must be a LinearLayout, because bind casts it instead of
 * looking it up.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Instances come only from bind, since the constructor is private and bind is its only caller.
 */
public final class DialogRoomGuardianMicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCopperChoose;

  @NonNull
  public final RelativeLayout rlGoldChoose;

  @NonNull
  public final LinearLayout rlJin;

  @NonNull
  public final RelativeLayout rlSliverVolume;

  @NonNull
  public final LinearLayout rlTong;

  @NonNull
  public final RelativeLayout rlXufei;

  @NonNull
  public final LinearLayout rlYin;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCopperChoose;

  @NonNull
  public final TextView tvDay01;

  @NonNull
  public final TextView tvDay02;

  @NonNull
  public final TextView tvDay03;

  @NonNull
  public final TextView tvGoldChoose;

  @NonNull
  public final TextView tvJin;

  @NonNull
  public final TextView tvSliverChoose;

  @NonNull
  public final TextView tvTong;

  @NonNull
  public final TextView tvXufei;

  @NonNull
  public final TextView tvYin;

  /**
   * Stores the views exactly as bind found them and does no checks of its own; it relies on bind
   * having already rejected any null.
   */
  private DialogRoomGuardianMicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCopperChoose, @NonNull RelativeLayout rlGoldChoose,
      @NonNull LinearLayout rlJin, @NonNull RelativeLayout rlSliverVolume,
      @NonNull LinearLayout rlTong, @NonNull RelativeLayout rlXufei, @NonNull LinearLayout rlYin,
      @NonNull TextView tvCancle, @NonNull TextView tvCopperChoose, @NonNull TextView tvDay01,
      @NonNull TextView tvDay02, @NonNull TextView tvDay03, @NonNull TextView tvGoldChoose,
      @NonNull TextView tvJin, @NonNull TextView tvSliverChoose, @NonNull TextView tvTong,
      @NonNull TextView tvXufei, @NonNull TextView tvYin) {
    this.rootView = rootView;
    this.rlCopperChoose = rlCopperChoose;
    this.rlGoldChoose = rlGoldChoose;
    this.rlJin = rlJin;
    this.rlSliverVolume = rlSliverVolume;
    this.rlTong = rlTong;
    this.rlXufei = rlXufei;
    this.rlYin = rlYin;
    this.tvCancle = tvCancle;
    this.tvCopperChoose = tvCopperChoose;
    this.tvDay01 = tvDay01;
    this.tvDay02 = tvDay02;
    this.tvDay03 = tvDay03;
    this.tvGoldChoose = tvGoldChoose;
    this.tvJin = tvJin;
    this.tvSliverChoose = tvSliverChoose;
    this.tvTong = tvTong;
    this.tvXufei = tvXufei;
    this.tvYin = tvYin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomGuardianMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to resolve
    // against; use the three-argument form when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomGuardianMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view the inflated root
    // rather than the parent, which is what bind needs; the parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_room_guardian_mic, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomGuardianMicBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and reaching the
    // exception below. The first missing id in this order is the one reported: if rl_copper_choose
    // is present but rl_gold_choose is absent, id ends as R.id.rl_gold_choose.
    missingId: {
      id = R.id.rl_copper_choose;
      // findChildViewById searches the root's descendants, not the root itself.
      RelativeLayout rlCopperChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlCopperChoose == null) {
        break missingId;
      }

      id = R.id.rl_gold_choose;
      RelativeLayout rlGoldChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldChoose == null) {
        break missingId;
      }

      id = R.id.rl_jin;
      LinearLayout rlJin = ViewBindings.findChildViewById(rootView, id);
      if (rlJin == null) {
        break missingId;
      }

      id = R.id.rl_sliver_volume;
      RelativeLayout rlSliverVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlSliverVolume == null) {
        break missingId;
      }

      id = R.id.rl_tong;
      LinearLayout rlTong = ViewBindings.findChildViewById(rootView, id);
      if (rlTong == null) {
        break missingId;
      }

      id = R.id.rl_xufei;
      RelativeLayout rlXufei = ViewBindings.findChildViewById(rootView, id);
      if (rlXufei == null) {
        break missingId;
      }

      id = R.id.rl_yin;
      LinearLayout rlYin = ViewBindings.findChildViewById(rootView, id);
      if (rlYin == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_copper_choose;
      TextView tvCopperChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCopperChoose == null) {
        break missingId;
      }

      id = R.id.tv_day01;
      TextView tvDay01 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay01 == null) {
        break missingId;
      }

      id = R.id.tv_day02;
      TextView tvDay02 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay02 == null) {
        break missingId;
      }

      id = R.id.tv_day03;
      TextView tvDay03 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay03 == null) {
        break missingId;
      }

      id = R.id.tv_gold_choose;
      TextView tvGoldChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldChoose == null) {
        break missingId;
      }

      id = R.id.tv_jin;
      TextView tvJin = ViewBindings.findChildViewById(rootView, id);
      if (tvJin == null) {
        break missingId;
      }

      id = R.id.tv_sliver_choose;
      TextView tvSliverChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSliverChoose == null) {
        break missingId;
      }

      id = R.id.tv_tong;
      TextView tvTong = ViewBindings.findChildViewById(rootView, id);
      if (tvTong == null) {
        break missingId;
      }

      id = R.id.tv_xufei;
      TextView tvXufei = ViewBindings.findChildViewById(rootView, id);
      if (tvXufei == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      TextView tvYin = ViewBindings.findChildViewById(rootView, id);
      if (tvYin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // every child was found.
      return new DialogRoomGuardianMicBinding((LinearLayout) rootView, rlCopperChoose,
          rlGoldChoose, rlJin, rlSliverVolume, rlTong, rlXufei, rlYin, tvCancle, tvCopperChoose,
          tvDay01, tvDay02, tvDay03, tvGoldChoose, tvJin, tvSliverChoose, tvTong, tvXufei, tvYin);
    }
    // Converts the numeric id to its resource name, so the message names the layout entry rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
