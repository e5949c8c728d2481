/*
 * Binds the five child views of the item_room_leap_pk_rank layout to typed final fields under a
 * LinearLayout root. Both inflate overloads inflate the layout and then hand the root to bind.
 * Callers can also call bind directly on a view they already have. Either way every field is
 * resolved once at construction, and a missing child stops construction with an exception naming
 * it.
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
import com.alvorix.widget.RoundImageView;

public final class ItemRoomLeapPkRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ItemRoomLeapPkRankBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivRank, @NonNull TextView tvCharm,
      @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.tvCharm = tvCharm;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLeapPkRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLeapPkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so with attachToParent true and a null parent the call fails at
    // addView.
    View root = inflater.inflate(R.layout.item_room_leap_pk_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLeapPkRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each stores its id before searching. So on the first null,
    // the break leaves id holding exactly the id that was not found, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_charm;
      TextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, even
      // when all five children were found.
      return new ItemRoomLeapPkRankBinding((LinearLayout) rootView, ivIcon, ivRank, tvCharm, tvName,
          tvRank);
    }
    // For example, if iv_icon and iv_rank are found but tv_charm is not, id is still
    // R.id.tv_charm. The message then ends with that id's full resource name, in
    // package:id/tv_charm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
