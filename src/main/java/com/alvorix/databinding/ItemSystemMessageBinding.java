/*
 * Binds the item_system_message layout to typed fields: a RelativeLayout container plus content,
 * time and title text views, all held under a LinearLayout root. Inflate creates the tree without
 * letting the inflater attach it, optionally adds it to a parent, and then calls bind. Bind checks
 * the four children in a fixed order and constructs the holder only when all are present, so every
 * public field is non-null on any instance a caller receives.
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

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout child separate from the LinearLayout root; bind requires it, just as it
   * requires the three text views.
   */
  @NonNull
  public final RelativeLayout layoutSystemMessageItem;

  @NonNull
  public final TextView tvSystemMessageItemContent;

  @NonNull
  public final TextView tvSystemMessageItemTime;

  @NonNull
  public final TextView tvSystemMessageItemTitle;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutSystemMessageItem,
      @NonNull TextView tvSystemMessageItemContent, @NonNull TextView tvSystemMessageItemTime,
      @NonNull TextView tvSystemMessageItemTitle) {
    this.rootView = rootView;
    this.layoutSystemMessageItem = layoutSystemMessageItem;
    this.tvSystemMessageItemContent = tvSystemMessageItemContent;
    this.tvSystemMessageItemTime = tvSystemMessageItemTime;
    this.tvSystemMessageItemTitle = tvSystemMessageItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching; the caller decides later where
   * the returned root is placed.
   */
  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params from that
    // container without letting the inflater return the parent itself. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which id is reported: with both content and title missing, the
    // break happens at content, so only content is named.
    missingId: {
      id = R.id.layout_system_message_item;
      RelativeLayout layoutSystemMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemMessageItem == null) {
        break missingId;
      }

      id = R.id.tv_system_message_item_content;
      TextView tvSystemMessageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_message_item_time;
      TextView tvSystemMessageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemTime == null) {
        break missingId;
      }

      id = R.id.tv_system_message_item_title;
      TextView tvSystemMessageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemTitle == null) {
        break missingId;
      }

      // Reached only after every child was found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemSystemMessageBinding((LinearLayout) rootView, layoutSystemMessageItem,
          tvSystemMessageItemContent, tvSystemMessageItemTime, tvSystemMessageItemTitle);
    }
    // The resource name, not the integer id, goes into the NullPointerException message, so a
    // layout that lacks a required view fails with a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
