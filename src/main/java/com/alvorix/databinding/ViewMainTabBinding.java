/*
 * Binds the view_main_tab layout, exposing a tab item's four ImageViews and two TextViews as
 * public final fields beside its RelativeLayout root. Construction goes through inflate, which
 * inflates the layout and optionally adds it to a parent, and then through bind, which does the id
 * lookups. bind can also be called directly on a view tree inflated elsewhere. The holder only
 * stores references and keeps no state of its own.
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

/**
 * A view binding for <code>view_main_tab.xml</code>.
 */
public final class ViewMainTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerPartyBg;

  @NonNull
  public final ImageView ivDotRed;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabMsg;

  @NonNull
  public final TextView tabText;

  private ViewMainTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView centerPartyBg,
      @NonNull ImageView ivDotRed, @NonNull ImageView selectImage, @NonNull ImageView tabImage,
      @NonNull TextView tabMsg, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.centerPartyBg = centerPartyBg;
    this.ivDotRed = ivDotRed;
    this.selectImage = selectImage;
    this.tabImage = tabImage;
    this.tabMsg = tabMsg;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that owns all the bound children.
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    // Attaching is done here with addView rather than by the inflater, so bind always receives the
    // layout root. A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run in field order, and the first absent view ends the block. For example, if
    // tab_image were absent, the three earlier views would already be found, id would hold
    // R.id.tab_image, and tab_msg and tab_text would never be checked.
    missingId: {
      id = R.id.centerPartyBg;
      ImageView centerPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (centerPartyBg == null) {
        break missingId;
      }

      id = R.id.iv_dot_red;
      ImageView ivDotRed = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRed == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      TextView tabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ViewMainTabBinding((RelativeLayout) rootView, centerPartyBg, ivDotRed, selectImage,
          tabImage, tabMsg, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
