/*
 * Turns the item_poster_list layout into a holder with eight view fields. inflate builds the tree
 * from that layout, attaches it only when attachToParent is true, and passes it to bind. bind
 * resolves seven children by ID in a fixed order and takes the root itself as the eighth. It stops
 * at the first ID with no view and throws NullPointerException with that ID's resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.EveryRoundImageView;

public final class ItemPosterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's EveryRoundImageView, so the view found under
   * iv_poster_list_item_image must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final EveryRoundImageView ivPosterListItemImage;

  @NonNull
  public final ImageView ivTuijian;

  /**
   * Holds the same LinearLayout as rootView; no lookup is done for it.
   */
  @NonNull
  public final LinearLayout llPosterListItem;

  @NonNull
  public final LinearLayout llYuyue;

  @NonNull
  public final TextView tvPosterListItemName;

  @NonNull
  public final TextView tvPosterListItemReserve;

  @NonNull
  public final TextView tvPosterListItemTime;

  @NonNull
  public final TextView tvYuyueNum;

  private ItemPosterListBinding(@NonNull LinearLayout rootView,
      @NonNull EveryRoundImageView ivPosterListItemImage, @NonNull ImageView ivTuijian,
      @NonNull LinearLayout llPosterListItem, @NonNull LinearLayout llYuyue,
      @NonNull TextView tvPosterListItemName, @NonNull TextView tvPosterListItemReserve,
      @NonNull TextView tvPosterListItemTime, @NonNull TextView tvYuyueNum) {
    this.rootView = rootView;
    this.ivPosterListItemImage = ivPosterListItemImage;
    this.ivTuijian = ivTuijian;
    this.llPosterListItem = llPosterListItem;
    this.llYuyue = llYuyue;
    this.tvPosterListItemName = tvPosterListItemName;
    this.tvPosterListItemReserve = tvPosterListItemReserve;
    this.tvPosterListItemTime = tvPosterListItemTime;
    this.tvYuyueNum = tvYuyueNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the return value is the layout root; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_poster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterListBinding bind(@NonNull View rootView) {
    // ID of the child currently looked up; reported if that child is missing.
    int id;
    // The lookups run in field order; with both ll_yuyue and tv_yuyue_num missing, only ll_yuyue
    // is reported, since the first break skips every later check.
    missingId: {
      id = R.id.iv_poster_list_item_image;
      EveryRoundImageView ivPosterListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterListItemImage == null) {
        break missingId;
      }

      id = R.id.iv_tuijian;
      ImageView ivTuijian = ViewBindings.findChildViewById(rootView, id);
      if (ivTuijian == null) {
        break missingId;
      }

      // Taken without any lookup, which is why id still names iv_tuijian at this point; rootView
      // must be a LinearLayout or this cast throws.
      LinearLayout llPosterListItem = (LinearLayout) rootView;

      id = R.id.ll_yuyue;
      LinearLayout llYuyue = ViewBindings.findChildViewById(rootView, id);
      if (llYuyue == null) {
        break missingId;
      }

      id = R.id.tv_poster_list_item_name;
      TextView tvPosterListItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterListItemName == null) {
        break missingId;
      }

      id = R.id.tv_poster_list_item_reserve;
      TextView tvPosterListItemReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterListItemReserve == null) {
        break missingId;
      }

      id = R.id.tv_poster_list_item_time;
      TextView tvPosterListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterListItemTime == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_num;
      TextView tvYuyueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyueNum == null) {
        break missingId;
      }

      return new ItemPosterListBinding((LinearLayout) rootView, ivPosterListItemImage, ivTuijian,
          llPosterListItem, llYuyue, tvPosterListItemName, tvPosterListItemReserve,
          tvPosterListItemTime, tvYuyueNum);
    }
    // getResourceName gives a package:type/entry string, so the message ends with something like
    // id/tv_poster_list_item_time when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
