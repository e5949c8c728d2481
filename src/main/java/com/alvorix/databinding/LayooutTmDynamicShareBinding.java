/*
 * Binds layoout_tm_dynamic_share, a LinearLayout with a cancel TextView and four LinearLayout
 * share containers. bind looks up the cancel button and then the containers in a fixed order,
 * stopping at the first missing one and throwing a NullPointerException with its resource name.
 * Otherwise the private constructor stores all five views. inflate builds the tree detached,
 * attaches it if asked, and hands the root to bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Fields are final and set once by the constructor, so a binding stays tied to one inflated tree.
 */
public final class LayooutTmDynamicShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * The share entries are typed as LinearLayout, so the layout must use that class, or a subclass,
   * for each of these IDs, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llShareAppfriend;

  @NonNull
  public final LinearLayout llShareFacebook;

  @NonNull
  public final LinearLayout llShareIns;

  @NonNull
  public final LinearLayout llShareWhatsapp;

  private LayooutTmDynamicShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout llShareAppfriend,
      @NonNull LinearLayout llShareFacebook, @NonNull LinearLayout llShareIns,
      @NonNull LinearLayout llShareWhatsapp) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.llShareAppfriend = llShareAppfriend;
    this.llShareFacebook = llShareFacebook;
    this.llShareIns = llShareIns;
    this.llShareWhatsapp = llShareWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayooutTmDynamicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayooutTmDynamicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the LinearLayout root as the return value for bind's
    // cast.
    View root = inflater.inflate(R.layout.layoout_tm_dynamic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayooutTmDynamicShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is cancel_button, then the four share containers. For example, if
      // ll_share_ins is missing, cancel_button and the two containers before it were found, and
      // the message names ll_share_ins.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ll_share_appfriend;
      LinearLayout llShareAppfriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareAppfriend == null) {
        break missingId;
      }

      id = R.id.ll_share_facebook;
      LinearLayout llShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llShareFacebook == null) {
        break missingId;
      }

      id = R.id.ll_share_ins;
      LinearLayout llShareIns = ViewBindings.findChildViewById(rootView, id);
      if (llShareIns == null) {
        break missingId;
      }

      id = R.id.ll_share_whatsapp;
      LinearLayout llShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llShareWhatsapp == null) {
        break missingId;
      }

      return new LayooutTmDynamicShareBinding((LinearLayout) rootView, cancelButton,
          llShareAppfriend, llShareFacebook, llShareIns, llShareWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
