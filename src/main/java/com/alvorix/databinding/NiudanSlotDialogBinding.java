/*
 * Binds the niudan_slot_dialog layout. The inflate overloads build the tree and pass its root to
 * bind, which looks up three required child views in order. It either builds the object from them
 * or throws for the first one missing. The private constructor sets the fields once, as final
 * references to the live views.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class NiudanSlotDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeCountTv;

  @NonNull
  public final Button goBtn;

  @NonNull
  public final TextView rewardContentTv;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private NiudanSlotDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView freeCountTv,
      @NonNull Button goBtn, @NonNull TextView rewardContentTv) {
    this.rootView = rootView;
    this.freeCountTv = freeCountTv;
    this.goBtn = goBtn;
    this.rewardContentTv = rewardContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiudanSlotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiudanSlotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects; parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.niudan_slot_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiudanSlotDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the resource that was not found, skipping the
    // return.
    missingId: {
      id = R.id.free_count_tv;
      TextView freeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (freeCountTv == null) {
        break missingId;
      }

      id = R.id.goBtn;
      Button goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.reward_content_tv;
      TextView rewardContentTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardContentTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new NiudanSlotDialogBinding((LinearLayout) rootView, freeCountTv, goBtn,
          rewardContentTv);
    }
    // For example, a tree without reward_content_tv arrives here with id equal to
    // R.id.reward_content_tv, and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
