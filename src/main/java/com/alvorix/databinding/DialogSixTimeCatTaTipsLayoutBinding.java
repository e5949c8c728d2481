/*
 * Binds the dialog_six_time_cat_ta_tips_layout layout, whose root is a RelativeLayout holding a
 * close image and a goto text view. The inflate overloads funnel into bind, which requires both
 * children before it builds the wrapper, so neither field can be null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogSixTimeCatTaTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseB;

  @NonNull
  public final TextView tvGoto;

  /**
   * The constructor is private, so the only way to get an instance is through bind, and the two
   * children are always checked first.
   */
  private DialogSixTimeCatTaTipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseB, @NonNull TextView tvGoto) {
    this.rootView = rootView;
    this.ivCloseB = ivCloseB;
    this.tvGoto = tvGoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSixTimeCatTaTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSixTimeCatTaTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding to it happens in the next step,
    // and only when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_six_time_cat_ta_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSixTimeCatTaTipsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close_b;
      ImageView ivCloseB = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseB == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a RelativeLayout; any other view type throws
      // ClassCastException.
      return new DialogSixTimeCatTaTipsLayoutBinding((RelativeLayout) rootView, ivCloseB, tvGoto);
    }
    // The id left by the failed lookup turns into its resource name. If tv_goto is missing, the
    // message names tv_goto, because iv_close_b was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
