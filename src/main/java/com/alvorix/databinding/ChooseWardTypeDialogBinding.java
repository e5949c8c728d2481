/*
 * Binds the views of the choose_ward_type_dialog layout to typed final fields, so callers reach
 * them without their own lookups. A caller either uses an inflate method, which inflates the
 * layout and passes its root to bind, or calls bind on a root it already has. bind finds three
 * RelativeLayout containers and six TextViews by ID. The private constructor only stores what bind
 * found, so no field of a built instance is null. The views come in copper, gold and silver groups
 * of one container and two TextViews each.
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

public final class ChooseWardTypeDialogBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout whose root is another type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCopperChooseWardDialog;

  @NonNull
  public final RelativeLayout rlGoldChooseWardDialog;

  @NonNull
  public final RelativeLayout rlSilverChooseWardDialog;

  @NonNull
  public final TextView tvCopperChooseWardDialog;

  @NonNull
  public final TextView tvCopperTimeChooseWardDialog;

  @NonNull
  public final TextView tvGoldChooseWardDialog;

  @NonNull
  public final TextView tvGoldTimeChooseWardDialog;

  @NonNull
  public final TextView tvSilverChooseWardDialog;

  @NonNull
  public final TextView tvSilverTimeChooseWardDialog;

  /**
   * Private, so instances only come from bind, which checks each view before passing it in.
   */
  private ChooseWardTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCopperChooseWardDialog,
      @NonNull RelativeLayout rlGoldChooseWardDialog,
      @NonNull RelativeLayout rlSilverChooseWardDialog,
      @NonNull TextView tvCopperChooseWardDialog, @NonNull TextView tvCopperTimeChooseWardDialog,
      @NonNull TextView tvGoldChooseWardDialog, @NonNull TextView tvGoldTimeChooseWardDialog,
      @NonNull TextView tvSilverChooseWardDialog, @NonNull TextView tvSilverTimeChooseWardDialog) {
    this.rootView = rootView;
    this.rlCopperChooseWardDialog = rlCopperChooseWardDialog;
    this.rlGoldChooseWardDialog = rlGoldChooseWardDialog;
    this.rlSilverChooseWardDialog = rlSilverChooseWardDialog;
    this.tvCopperChooseWardDialog = tvCopperChooseWardDialog;
    this.tvCopperTimeChooseWardDialog = tvCopperTimeChooseWardDialog;
    this.tvGoldChooseWardDialog = tvGoldChooseWardDialog;
    this.tvGoldTimeChooseWardDialog = tvGoldTimeChooseWardDialog;
    this.tvSilverChooseWardDialog = tvSilverChooseWardDialog;
    this.tvSilverTimeChooseWardDialog = tvSilverTimeChooseWardDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseWardTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseWardTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root that bind needs. Passing parent still gives the root
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.choose_ward_type_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseWardTypeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup skip the return and reach the shared error path
    // with id still set. For example, if the copper and gold containers exist but the silver one
    // does not, the block exits with id equal to R.id.rl_silver_choose_ward_dialog.
    missingId: {
      id = R.id.rl_copper_choose_ward_dialog;
      // findChildViewById looks through the children of rootView, not rootView itself, and the
      // result is cast to the declared type.
      RelativeLayout rlCopperChooseWardDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlCopperChooseWardDialog == null) {
        break missingId;
      }

      id = R.id.rl_gold_choose_ward_dialog;
      RelativeLayout rlGoldChooseWardDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldChooseWardDialog == null) {
        break missingId;
      }

      id = R.id.rl_silver_choose_ward_dialog;
      RelativeLayout rlSilverChooseWardDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlSilverChooseWardDialog == null) {
        break missingId;
      }

      id = R.id.tv_copper_choose_ward_dialog;
      TextView tvCopperChooseWardDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCopperChooseWardDialog == null) {
        break missingId;
      }

      id = R.id.tv_copper_time_choose_ward_dialog;
      TextView tvCopperTimeChooseWardDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCopperTimeChooseWardDialog == null) {
        break missingId;
      }

      id = R.id.tv_gold_choose_ward_dialog;
      TextView tvGoldChooseWardDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldChooseWardDialog == null) {
        break missingId;
      }

      id = R.id.tv_gold_time_choose_ward_dialog;
      TextView tvGoldTimeChooseWardDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTimeChooseWardDialog == null) {
        break missingId;
      }

      id = R.id.tv_silver_choose_ward_dialog;
      TextView tvSilverChooseWardDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverChooseWardDialog == null) {
        break missingId;
      }

      id = R.id.tv_silver_time_choose_ward_dialog;
      TextView tvSilverTimeChooseWardDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverTimeChooseWardDialog == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ChooseWardTypeDialogBinding((LinearLayout) rootView, rlCopperChooseWardDialog,
          rlGoldChooseWardDialog, rlSilverChooseWardDialog, tvCopperChooseWardDialog,
          tvCopperTimeChooseWardDialog, tvGoldChooseWardDialog, tvGoldTimeChooseWardDialog,
          tvSilverChooseWardDialog, tvSilverTimeChooseWardDialog);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
