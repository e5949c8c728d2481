/*
 * Binds the interaction_list_item layout, whose root is a FrameLayout, to seven typed child views:
 * four for the gift's text and icon, plus selectBg, selectNum and textItemNum. inflate builds the
 * tree and delegates to bind. bind looks up every child by id in a fixed order and constructs the
 * binding only once all seven are found. Callers keep the instance and read its fields instead of
 * searching the tree again.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class InteractionListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final LinearLayout selectBg;

  @NonNull
  public final FrameLayout selectNum;

  @NonNull
  public final TextView textItemNum;

  /**
   * Stores references only; all validation has already happened in bind before this runs.
   */
  private InteractionListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView giftDesc,
      @NonNull ImageView giftIcon, @NonNull TextView giftName, @NonNull TextView giftPrice,
      @NonNull LinearLayout selectBg, @NonNull FrameLayout selectNum,
      @NonNull TextView textItemNum) {
    this.rootView = rootView;
    this.giftDesc = giftDesc;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.selectBg = selectBg;
    this.selectNum = selectNum;
    this.textItemNum = textItemNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches; attaching happens
    // explicitly below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.interaction_list_item, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookup order is gift_desc, gift_icon, gift_name, gift_price, select_bg, select_num,
    // text_item_num; if select_bg and text_item_num were both absent, id would hold select_bg at
    // the break, and that is the name reported.
    missingId: {
      id = R.id.gift_desc;
      TextView giftDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftDesc == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_price;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.select_bg;
      LinearLayout selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.select_num;
      FrameLayout selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.text_item_num;
      TextView textItemNum = ViewBindings.findChildViewById(rootView, id);
      if (textItemNum == null) {
        break missingId;
      }

      // The FrameLayout cast ties getRoot's declared type to the layout's top element; a different
      // root type throws ClassCastException here.
      return new InteractionListItemBinding((FrameLayout) rootView, giftDesc, giftIcon, giftName,
          giftPrice, selectBg, selectNum, textItemNum);
    }
    // getResourceName yields the full package:type/entry form, so an id removed from or renamed in
    // the layout shows up by name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
