/*
 * Binds the item_contact_peoples layout, a RelativeLayout with six required children, including a
 * ChangeGasStationImageView and a nested RelativeLayout. inflate produces the views and passes the
 * root to bind. bind looks up fl_view, iv_cover_frame, rl_skill_voice, tv_live_broadcast, tv_name
 * and tv_room_name in that order, throws on the first one absent, and otherwise fills every final
 * field through the private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.ChangeGasStationImageView;

public final class ItemContactPeoplesBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind requires the view it binds to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ChangeGasStationImageView ivCoverFrame;

  /**
   * A RelativeLayout inside the root. It is a separate view from rootView even though both share
   * the type.
   */
  @NonNull
  public final RelativeLayout rlSkillVoice;

  @NonNull
  public final TextView tvLiveBroadcast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Argument order matches both the field order and the lookup order in bind.
   */
  private ItemContactPeoplesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flView,
      @NonNull ChangeGasStationImageView ivCoverFrame, @NonNull RelativeLayout rlSkillVoice,
      @NonNull TextView tvLiveBroadcast, @NonNull TextView tvName, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivCoverFrame = ivCoverFrame;
    this.rlSkillVoice = rlSkillVoice;
    this.tvLiveBroadcast = tvLiveBroadcast;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPeoplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactPeoplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attaching is left to the flag check that follows.
    View root = inflater.inflate(R.layout.item_contact_peoples, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactPeoplesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if fl_view and iv_cover_frame are found but rl_skill_voice is not, the break leaves
    // id as R.id.rl_skill_voice and the last three views are not searched.
    missingId: {
      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.iv_cover_frame;
      // Typed as ChangeGasStationImageView, so a view with this id but of another class throws
      // ClassCastException instead of being skipped.
      ChangeGasStationImageView ivCoverFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverFrame == null) {
        break missingId;
      }

      id = R.id.rl_skill_voice;
      RelativeLayout rlSkillVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillVoice == null) {
        break missingId;
      }

      id = R.id.tv_live_broadcast;
      TextView tvLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a RelativeLayout makes the
      // cast throw.
      return new ItemContactPeoplesBinding((RelativeLayout) rootView, flView, ivCoverFrame,
          rlSkillVoice, tvLiveBroadcast, tvName, tvRoomName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
