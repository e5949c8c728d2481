/*
 * Wraps the view tree of the dialog_radio_ward_apply layout in one object that holds a typed
 * reference to each of its twenty-nine required child views, plus the LinearLayout root. Instances
 * come only from the static methods. inflate builds the tree from the layout resource and then
 * hands it to bind, while bind can also be called directly on a tree that already exists. bind
 * resolves every ID once, so later code reads the public fields instead of calling findViewById
 * again. All references are final, so a binding stays tied to the single tree it was built from.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogRadioWardApplyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind refuses to construct the
   * object if any lookup returns null. The fields are ordered by widget type and then by name: six
   * FrameLayouts, two ImageViews, ten RelativeLayouts and eleven TextViews.
   */
  @NonNull
  public final FrameLayout flCopperRadioWardApplyDialog;

  @NonNull
  public final FrameLayout flCopperUnchoose;

  @NonNull
  public final FrameLayout flGoldRadioWardApplyDialog;

  @NonNull
  public final FrameLayout flGoldUnchoose;

  @NonNull
  public final FrameLayout flSliverRadioWardApplyDialog;

  @NonNull
  public final FrameLayout flSliverUnchoose;

  @NonNull
  public final ImageView ivMedalGoldRadioWardApplyDialog;

  @NonNull
  public final ImageView ivSitGoldRadioWardApplyDialog;

  @NonNull
  public final RelativeLayout rlApplyRadioWard;

  @NonNull
  public final RelativeLayout rlCopper;

  @NonNull
  public final RelativeLayout rlCopperBigVolume;

  @NonNull
  public final RelativeLayout rlCopperVolume;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlGoldBigVolume;

  @NonNull
  public final RelativeLayout rlGoldVolume;

  @NonNull
  public final RelativeLayout rlSliver;

  @NonNull
  public final RelativeLayout rlSliverBigVolume;

  @NonNull
  public final RelativeLayout rlSliverVolume;

  @NonNull
  public final TextView tvApplyRadioWardApplyDialog;

  @NonNull
  public final TextView tvCopperChoose;

  @NonNull
  public final TextView tvCopperUnchoose;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGoldChoose;

  @NonNull
  public final TextView tvGoldUnchoose;

  @NonNull
  public final TextView tvNickRadioWardApplyDialog;

  @NonNull
  public final TextView tvShowRadioWardApplyDialog;

  @NonNull
  public final TextView tvSitRadioWardApplyDialog;

  @NonNull
  public final TextView tvSliverChoose;

  @NonNull
  public final TextView tvSliverUnchoose;

  /**
   * Private, so bind is the only way to create an instance. It stores the references in exactly
   * the order bind passes them and performs no checks of its own.
   */
  private DialogRadioWardApplyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCopperRadioWardApplyDialog, @NonNull FrameLayout flCopperUnchoose,
      @NonNull FrameLayout flGoldRadioWardApplyDialog, @NonNull FrameLayout flGoldUnchoose,
      @NonNull FrameLayout flSliverRadioWardApplyDialog, @NonNull FrameLayout flSliverUnchoose,
      @NonNull ImageView ivMedalGoldRadioWardApplyDialog,
      @NonNull ImageView ivSitGoldRadioWardApplyDialog, @NonNull RelativeLayout rlApplyRadioWard,
      @NonNull RelativeLayout rlCopper, @NonNull RelativeLayout rlCopperBigVolume,
      @NonNull RelativeLayout rlCopperVolume, @NonNull RelativeLayout rlGold,
      @NonNull RelativeLayout rlGoldBigVolume, @NonNull RelativeLayout rlGoldVolume,
      @NonNull RelativeLayout rlSliver, @NonNull RelativeLayout rlSliverBigVolume,
      @NonNull RelativeLayout rlSliverVolume, @NonNull TextView tvApplyRadioWardApplyDialog,
      @NonNull TextView tvCopperChoose, @NonNull TextView tvCopperUnchoose,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvGoldChoose,
      @NonNull TextView tvGoldUnchoose, @NonNull TextView tvNickRadioWardApplyDialog,
      @NonNull TextView tvShowRadioWardApplyDialog, @NonNull TextView tvSitRadioWardApplyDialog,
      @NonNull TextView tvSliverChoose, @NonNull TextView tvSliverUnchoose) {
    this.rootView = rootView;
    this.flCopperRadioWardApplyDialog = flCopperRadioWardApplyDialog;
    this.flCopperUnchoose = flCopperUnchoose;
    this.flGoldRadioWardApplyDialog = flGoldRadioWardApplyDialog;
    this.flGoldUnchoose = flGoldUnchoose;
    this.flSliverRadioWardApplyDialog = flSliverRadioWardApplyDialog;
    this.flSliverUnchoose = flSliverUnchoose;
    this.ivMedalGoldRadioWardApplyDialog = ivMedalGoldRadioWardApplyDialog;
    this.ivSitGoldRadioWardApplyDialog = ivSitGoldRadioWardApplyDialog;
    this.rlApplyRadioWard = rlApplyRadioWard;
    this.rlCopper = rlCopper;
    this.rlCopperBigVolume = rlCopperBigVolume;
    this.rlCopperVolume = rlCopperVolume;
    this.rlGold = rlGold;
    this.rlGoldBigVolume = rlGoldBigVolume;
    this.rlGoldVolume = rlGoldVolume;
    this.rlSliver = rlSliver;
    this.rlSliverBigVolume = rlSliverBigVolume;
    this.rlSliverVolume = rlSliverVolume;
    this.tvApplyRadioWardApplyDialog = tvApplyRadioWardApplyDialog;
    this.tvCopperChoose = tvCopperChoose;
    this.tvCopperUnchoose = tvCopperUnchoose;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGoldChoose = tvGoldChoose;
    this.tvGoldUnchoose = tvGoldUnchoose;
    this.tvNickRadioWardApplyDialog = tvNickRadioWardApplyDialog;
    this.tvShowRadioWardApplyDialog = tvShowRadioWardApplyDialog;
    this.tvSitRadioWardApplyDialog = tvSitRadioWardApplyDialog;
    this.tvSliverChoose = tvSliverChoose;
    this.tvSliverUnchoose = tvSliverUnchoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioWardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioWardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it returns the layout root itself rather than the
    // parent, and bind is handed the correct view in both cases. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_radio_ward_apply, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioWardApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just tried.
    // Reaching the return at the end of the block means all twenty-nine lookups succeeded.
    missingId: {
      id = R.id.fl_copper_radio_ward_apply_dialog;
      // findChildViewById is generic, so a view found under this ID but of an incompatible class
      // fails here with ClassCastException, not with the missing-view message.
      FrameLayout flCopperRadioWardApplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (flCopperRadioWardApplyDialog == null) {
        break missingId;
      }

      id = R.id.fl_copper_unchoose;
      FrameLayout flCopperUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (flCopperUnchoose == null) {
        break missingId;
      }

      id = R.id.fl_gold_radio_ward_apply_dialog;
      FrameLayout flGoldRadioWardApplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (flGoldRadioWardApplyDialog == null) {
        break missingId;
      }

      id = R.id.fl_gold_unchoose;
      FrameLayout flGoldUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (flGoldUnchoose == null) {
        break missingId;
      }

      id = R.id.fl_sliver_radio_ward_apply_dialog;
      FrameLayout flSliverRadioWardApplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (flSliverRadioWardApplyDialog == null) {
        break missingId;
      }

      id = R.id.fl_sliver_unchoose;
      FrameLayout flSliverUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (flSliverUnchoose == null) {
        break missingId;
      }

      id = R.id.iv_medal_gold_radio_ward_apply_dialog;
      ImageView ivMedalGoldRadioWardApplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalGoldRadioWardApplyDialog == null) {
        break missingId;
      }

      id = R.id.iv_sit_gold_radio_ward_apply_dialog;
      ImageView ivSitGoldRadioWardApplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivSitGoldRadioWardApplyDialog == null) {
        break missingId;
      }

      id = R.id.rl_apply_radio_ward;
      RelativeLayout rlApplyRadioWard = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyRadioWard == null) {
        break missingId;
      }

      id = R.id.rl_copper;
      RelativeLayout rlCopper = ViewBindings.findChildViewById(rootView, id);
      if (rlCopper == null) {
        break missingId;
      }

      id = R.id.rl_copper_big_volume;
      RelativeLayout rlCopperBigVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlCopperBigVolume == null) {
        break missingId;
      }

      id = R.id.rl_copper_volume;
      RelativeLayout rlCopperVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlCopperVolume == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.rl_gold_big_volume;
      RelativeLayout rlGoldBigVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldBigVolume == null) {
        break missingId;
      }

      id = R.id.rl_gold_volume;
      RelativeLayout rlGoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldVolume == null) {
        break missingId;
      }

      id = R.id.rl_sliver;
      RelativeLayout rlSliver = ViewBindings.findChildViewById(rootView, id);
      if (rlSliver == null) {
        break missingId;
      }

      id = R.id.rl_sliver_big_volume;
      RelativeLayout rlSliverBigVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlSliverBigVolume == null) {
        break missingId;
      }

      id = R.id.rl_sliver_volume;
      RelativeLayout rlSliverVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlSliverVolume == null) {
        break missingId;
      }

      id = R.id.tv_apply_radio_ward_apply_dialog;
      TextView tvApplyRadioWardApplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRadioWardApplyDialog == null) {
        break missingId;
      }

      id = R.id.tv_copper_choose;
      TextView tvCopperChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCopperChoose == null) {
        break missingId;
      }

      id = R.id.tv_copper_unchoose;
      TextView tvCopperUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCopperUnchoose == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_gold_choose;
      TextView tvGoldChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldChoose == null) {
        break missingId;
      }

      id = R.id.tv_gold_unchoose;
      TextView tvGoldUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldUnchoose == null) {
        break missingId;
      }

      id = R.id.tv_nick_radio_ward_apply_dialog;
      TextView tvNickRadioWardApplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvNickRadioWardApplyDialog == null) {
        break missingId;
      }

      id = R.id.tv_show_radio_ward_apply_dialog;
      TextView tvShowRadioWardApplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRadioWardApplyDialog == null) {
        break missingId;
      }

      id = R.id.tv_sit_radio_ward_apply_dialog;
      TextView tvSitRadioWardApplyDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSitRadioWardApplyDialog == null) {
        break missingId;
      }

      id = R.id.tv_sliver_choose;
      TextView tvSliverChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSliverChoose == null) {
        break missingId;
      }

      id = R.id.tv_sliver_unchoose;
      TextView tvSliverUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSliverUnchoose == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A different root type that still contains
      // every ID passes all the lookups and then throws ClassCastException here.
      return new DialogRadioWardApplyBinding((LinearLayout) rootView, flCopperRadioWardApplyDialog,
          flCopperUnchoose, flGoldRadioWardApplyDialog, flGoldUnchoose, flSliverRadioWardApplyDialog,
          flSliverUnchoose, ivMedalGoldRadioWardApplyDialog, ivSitGoldRadioWardApplyDialog,
          rlApplyRadioWard, rlCopper, rlCopperBigVolume, rlCopperVolume, rlGold, rlGoldBigVolume,
          rlGoldVolume, rlSliver, rlSliverBigVolume, rlSliverVolume, tvApplyRadioWardApplyDialog,
          tvCopperChoose, tvCopperUnchoose, tvDiscountPrice, tvGoldChoose, tvGoldUnchoose,
          tvNickRadioWardApplyDialog, tvShowRadioWardApplyDialog, tvSitRadioWardApplyDialog,
          tvSliverChoose, tvSliverUnchoose);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns the
    // integer into the package:type/entry form, which lets the message point at the view in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
