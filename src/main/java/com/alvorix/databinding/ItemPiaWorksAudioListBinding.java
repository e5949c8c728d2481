/*
 * Binds the item_pia_works_audio_list layout, whose root must be a LinearLayout, to three required
 * child views: a RoundImageView, a RelativeLayout and a TextView. The inflate overloads create the
 * tree and pass its root to bind. bind looks up each id in turn and builds the binding only when
 * all three are found; otherwise it throws a NullPointerException naming the first missing id.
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
import com.alvorix.widget.RoundImageView;

public final class ItemPiaWorksAudioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RelativeLayout rlRoomImge;

  @NonNull
  public final TextView tvName;

  private ItemPiaWorksAudioListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull RelativeLayout rlRoomImge,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rlRoomImge = rlRoomImge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPiaWorksAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiaWorksAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind; attaching, when asked for, is
    // done by addView just below.
    View root = inflater.inflate(R.layout.item_pia_works_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiaWorksAudioListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    // If rl_roomImge is missing, id keeps that value when the break jumps past the constructor
    // call to the throw, and the tv_name lookup never runs.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_roomImge;
      RelativeLayout rlRoomImge = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomImge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, even though all three
      // lookups succeeded.
      return new ItemPiaWorksAudioListBinding((LinearLayout) rootView, ivCover, rlRoomImge, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
