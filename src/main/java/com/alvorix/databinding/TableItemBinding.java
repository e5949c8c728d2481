/*
 * Binds the table_item layout, a RelativeLayout root with one ImageView and three TextViews, to
 * public final fields. inflate creates the tree and passes it to bind. bind looks up the four
 * children in order (level icon, gift more, gift rank, level name), then either returns a fully
 * populated binding or throws for the first absent one.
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

public final class TableItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLevelIcon;

  @NonNull
  public final TextView tvGiftMore;

  @NonNull
  public final TextView tvGiftRank;

  @NonNull
  public final TextView tvLevelName;

  private TableItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLevelIcon,
      @NonNull TextView tvGiftMore, @NonNull TextView tvGiftRank, @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.imLevelIcon = imLevelIcon;
    this.tvGiftMore = tvGiftMore;
    this.tvGiftRank = tvGiftRank;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the addView call below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before searching, so when the failure block runs, id names the
      // view that was not found.
      id = R.id.im_level_icon;
      ImageView imLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_more;
      TextView tvGiftMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMore == null) {
        break missingId;
      }

      id = R.id.tv_gift_rank;
      TextView tvGiftRank = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRank == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a RelativeLayout passes the
      // child checks and then throws ClassCastException here.
      return new TableItemBinding((RelativeLayout) rootView, imLevelIcon, tvGiftMore, tvGiftRank,
          tvLevelName);
    }
    // For example, with im_level_icon and tv_gift_more present but tv_gift_rank absent, the block
    // exits at the third check and the message names tv_gift_rank. tv_level_name is never searched
    // in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
