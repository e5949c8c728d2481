/*
 * Binds compulsory_exit_dialog, a RelativeLayout root holding one LinearLayout, llPay, and seven
 * TextViews, to public final fields. Both inflate overloads create the layout and delegate to
 * bind, and bind can also be called on a root obtained elsewhere. bind resolves the eight child
 * views in a fixed order, llPay first and tvTitle last. It builds the instance only when every one
 * is present, so no field of an instance is null.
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

public final class CompulsoryExitDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child held that is not a TextView; it is bound from R.id.ll_pay.
   */
  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvFamilyShell;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvImmediatelyPay;

  @NonNull
  public final TextView tvInFamily;

  @NonNull
  public final TextView tvJoinFamily;

  @NonNull
  public final TextView tvShellNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private CompulsoryExitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPay, @NonNull TextView tvFamilyShell, @NonNull TextView tvIdentity,
      @NonNull TextView tvImmediatelyPay, @NonNull TextView tvInFamily,
      @NonNull TextView tvJoinFamily, @NonNull TextView tvShellNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPay = llPay;
    this.tvFamilyShell = tvFamilyShell;
    this.tvIdentity = tvIdentity;
    this.tvImmediatelyPay = tvImmediatelyPay;
    this.tvInFamily = tvInFamily;
    this.tvJoinFamily = tvJoinFamily;
    this.tvShellNum = tvShellNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompulsoryExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompulsoryExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root rather than the parent.
    // Attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.compulsory_exit_dialog, parent, false);
    // When this is true, parent must not be null, or addView fails on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompulsoryExitDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If ll_pay and tv_family_shell are found but tv_identity is not, the block exits with id
    // equal to R.id.tv_identity and the last five lookups never run.
    missingId: {
      id = R.id.ll_pay;
      // The lookup searches the children of rootView and casts the match to LinearLayout.
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_family_shell;
      TextView tvFamilyShell = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyShell == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_immediately_pay;
      TextView tvImmediatelyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyPay == null) {
        break missingId;
      }

      id = R.id.tv_in_family;
      TextView tvInFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvInFamily == null) {
        break missingId;
      }

      id = R.id.tv_join_family;
      TextView tvJoinFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFamily == null) {
        break missingId;
      }

      id = R.id.tv_shell_num;
      TextView tvShellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShellNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CompulsoryExitDialogBinding((RelativeLayout) rootView, llPay, tvFamilyShell,
          tvIdentity, tvImmediatelyPay, tvInFamily, tvJoinFamily, tvShellNum, tvTitle);
    }
    // The name comes from the resources of rootView's own context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
