/*
 * Binds the dialog_skill_price layout, a LinearLayout holding a cancel button and a RecyclerView.
 * Inflation and binding are split so that an already-inflated root can be wrapped by calling bind
 * directly. bind checks both children before it builds the wrapper, so the fields are never null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogSkillPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPriceCancel;

  /**
   * Holds the list view only; its adapter and layout manager are left to whoever creates the
   * binding.
   */
  @NonNull
  public final RecyclerView rvSkillUpdateDialogPrice;

  private DialogSkillPriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnPriceCancel,
      @NonNull RecyclerView rvSkillUpdateDialogPrice) {
    this.rootView = rootView;
    this.btnPriceCancel = btnPriceCancel;
    this.rvSkillUpdateDialogPrice = rvSkillUpdateDialogPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so that bind receives the layout's root rather than
    // the parent. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_skill_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_price_cancel;
      Button btnPriceCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceCancel == null) {
        break missingId;
      }

      id = R.id.rv_skill_update_dialog_price;
      RecyclerView rvSkillUpdateDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillUpdateDialogPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new DialogSkillPriceBinding((LinearLayout) rootView, btnPriceCancel,
          rvSkillUpdateDialogPrice);
    }
    // id holds whichever lookup broke out of the block. If btn_price_cancel is absent, it is
    // reported even when the list is also absent, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
