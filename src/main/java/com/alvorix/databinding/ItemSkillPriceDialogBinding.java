/*
 * Binds the item_skill_price_dialog layout, a RelativeLayout that holds one required Button, to
 * typed fields. Both inflate methods inflate the layout and finish in bind, which finds the button
 * by ID and throws with its resource name if it is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemSkillPriceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSkillPriceItem;

  private ItemSkillPriceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSkillPriceItem) {
    this.rootView = rootView;
    this.btnSkillPriceItem = btnSkillPriceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_price_dialog, parent, false);
    // The view is attached here rather than by the inflater, so a null parent with attachToParent
    // true throws inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillPriceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_skill_price_item;
      Button btnSkillPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (btnSkillPriceItem == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other root type fails with
      // ClassCastException at this cast, after the button lookup has already succeeded.
      return new ItemSkillPriceDialogBinding((RelativeLayout) rootView, btnSkillPriceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
