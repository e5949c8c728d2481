/*
 * Binds the include_gift_combo layout, a RelativeLayout root with two GiftComboView children, to
 * final typed fields. inflate builds the tree and passes it to bind, which finds both children
 * before it creates the binding, so both fields of a returned instance are non-null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.GiftComboView;

public final class IncludeGiftComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GiftComboView comboView1;

  @NonNull
  public final GiftComboView comboView2;

  private IncludeGiftComboBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftComboView comboView1, @NonNull GiftComboView comboView2) {
    this.rootView = rootView;
    this.comboView1 = comboView1;
    this.comboView2 = comboView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so its LayoutParams come from parent; attaching, when asked
    // for, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_gift_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftComboBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.combo_view_1;
      GiftComboView comboView1 = ViewBindings.findChildViewById(rootView, id);
      if (comboView1 == null) {
        break missingId;
      }

      id = R.id.combo_view_2;
      // Reached only once combo_view_1 has been found; if both children are missing, the message
      // names combo_view_1.
      GiftComboView comboView2 = ViewBindings.findChildViewById(rootView, id);
      if (comboView2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new IncludeGiftComboBinding((RelativeLayout) rootView, comboView1, comboView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
