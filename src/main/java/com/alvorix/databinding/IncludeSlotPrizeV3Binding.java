/*
 * Binds the include_slot_prize_v3 layout, a RelativeLayout root with eight SlotPrizeV3View
 * children, prize1 to prize8, to final typed fields. Every instance comes from bind, whether the
 * call starts in inflate or from a caller holding an inflated tree. bind builds an instance only
 * once all eight views are found, so each field is non-null. The ids prize1 to prize8 are the same
 * R.id fields that IncludeGreedyPrizeBinding uses, and each binding searches only under the root
 * it is given.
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
import com.alvorix.widget.SlotPrizeV3View;

public final class IncludeSlotPrizeV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlotPrizeV3View prize1;

  @NonNull
  public final SlotPrizeV3View prize2;

  @NonNull
  public final SlotPrizeV3View prize3;

  @NonNull
  public final SlotPrizeV3View prize4;

  @NonNull
  public final SlotPrizeV3View prize5;

  @NonNull
  public final SlotPrizeV3View prize6;

  @NonNull
  public final SlotPrizeV3View prize7;

  @NonNull
  public final SlotPrizeV3View prize8;

  /**
   * Private; bind passes the eight views in the same order in which it found them.
   */
  private IncludeSlotPrizeV3Binding(@NonNull RelativeLayout rootView,
      @NonNull SlotPrizeV3View prize1, @NonNull SlotPrizeV3View prize2,
      @NonNull SlotPrizeV3View prize3, @NonNull SlotPrizeV3View prize4,
      @NonNull SlotPrizeV3View prize5, @NonNull SlotPrizeV3View prize6,
      @NonNull SlotPrizeV3View prize7, @NonNull SlotPrizeV3View prize8) {
    this.rootView = rootView;
    this.prize1 = prize1;
    this.prize2 = prize2;
    this.prize3 = prize3;
    this.prize4 = prize4;
    this.prize5 = prize5;
    this.prize6 = prize6;
    this.prize7 = prize7;
    this.prize8 = prize8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSlotPrizeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSlotPrizeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but never attaches the root; addView attaches it only when asked,
    // and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_slot_prize_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSlotPrizeV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.prize1;
      // A lookup that finds a view of a class other than SlotPrizeV3View throws ClassCastException
      // on this assignment.
      SlotPrizeV3View prize1 = ViewBindings.findChildViewById(rootView, id);
      if (prize1 == null) {
        break missingId;
      }

      id = R.id.prize2;
      SlotPrizeV3View prize2 = ViewBindings.findChildViewById(rootView, id);
      if (prize2 == null) {
        break missingId;
      }

      id = R.id.prize3;
      SlotPrizeV3View prize3 = ViewBindings.findChildViewById(rootView, id);
      if (prize3 == null) {
        break missingId;
      }

      id = R.id.prize4;
      SlotPrizeV3View prize4 = ViewBindings.findChildViewById(rootView, id);
      if (prize4 == null) {
        break missingId;
      }

      id = R.id.prize5;
      SlotPrizeV3View prize5 = ViewBindings.findChildViewById(rootView, id);
      if (prize5 == null) {
        break missingId;
      }

      id = R.id.prize6;
      SlotPrizeV3View prize6 = ViewBindings.findChildViewById(rootView, id);
      if (prize6 == null) {
        break missingId;
      }

      id = R.id.prize7;
      SlotPrizeV3View prize7 = ViewBindings.findChildViewById(rootView, id);
      if (prize7 == null) {
        break missingId;
      }

      id = R.id.prize8;
      SlotPrizeV3View prize8 = ViewBindings.findChildViewById(rootView, id);
      if (prize8 == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed; a root of another class throws
      // ClassCastException.
      return new IncludeSlotPrizeV3Binding((RelativeLayout) rootView, prize1, prize2, prize3,
          prize4, prize5, prize6, prize7, prize8);
    }
    // Because every step writes id before its search, id names the lookup that failed. If prize4
    // is missing, prize5 to prize8 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name in package:type/entry form, for example
    // "Missing required view with ID: com.alvorix:id/prize4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
