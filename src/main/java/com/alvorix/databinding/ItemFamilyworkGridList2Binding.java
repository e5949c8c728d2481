/*
 * Holds typed references to the seven required views of the item_familywork_grid_list2 layout
 * under a LinearLayout root. Callers either inflate, which creates the tree and optionally
 * attaches it, or bind an existing tree. Both paths end in bind, which resolves every id in turn
 * and constructs the binding only when none is missing. The fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemFamilyworkGridList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvTime;

  private ItemFamilyworkGridList2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvRoomId,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.rlCover = rlCover;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvRoomId = tvRoomId;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyworkGridList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller adds the
    // root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyworkGridList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. With true, the inflater would
    // return the parent instead of the layout root, and bind needs the root to find its children.
    View root = inflater.inflate(R.layout.item_familywork_grid_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyworkGridList2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the views below rootView, so an id carried by rootView itself
      // does not count. A rootView that is not a ViewGroup yields null at this first lookup.
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFamilyworkGridList2Binding((LinearLayout) rootView, ivIcon, ivPlay, rlCover,
          tvInfo, tvName, tvRoomId, tvTime);
    }
    // This is reached only through a break, so id names the failed lookup. For example, if
    // tv_roomId is missing after the first four succeed, tv_roomId is reported, not tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
