/*
 * Binds the list row layout R.layout.firend_radio_item_layout to typed references. inflate builds
 * the tree and calls bind. bind finds eight children by id, then passes them and the root, cast to
 * RelativeLayout, to the private constructor. Any missing id ends bind with an exception naming
 * that id, so a returned binding always has every field set.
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

public final class FirendRadioItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final ImageView mIvAllMic;

  @NonNull
  public final ImageView mIvHb;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Private, so bind is the only source of instances and supplies only non-null views.
   */
  private FirendRadioItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView head,
      @NonNull ImageView ivRoomTag, @NonNull ImageView mIvAllMic, @NonNull ImageView mIvHb,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvMsg, @NonNull TextView tvNickname,
      @NonNull TextView tvRoomNumber) {
    this.rootView = rootView;
    this.head = head;
    this.ivRoomTag = ivRoomTag;
    this.mIvAllMic = mIvAllMic;
    this.mIvHb = mIvHb;
    this.rlHead = rlHead;
    this.tvMsg = tvMsg;
    this.tvNickname = tvNickname;
    this.tvRoomNumber = tvRoomNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirendRadioItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirendRadioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root, which bind needs. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.firend_radio_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirendRadioItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first missing id.
    int id;
    missingId: {
      // Setting id before every lookup keeps it equal to the view that caused the break.
      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_room_tag;
      ImageView ivRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTag == null) {
        break missingId;
      }

      id = R.id.mIvAllMic;
      ImageView mIvAllMic = ViewBindings.findChildViewById(rootView, id);
      if (mIvAllMic == null) {
        break missingId;
      }

      id = R.id.mIvHb;
      ImageView mIvHb = ViewBindings.findChildViewById(rootView, id);
      if (mIvHb == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // Only reached when all eight views were found.
      return new FirendRadioItemLayoutBinding((RelativeLayout) rootView, head, ivRoomTag, mIvAllMic,
          mIvHb, rlHead, tvMsg, tvNickname, tvRoomNumber);
    }
    // Converts the failing int id to a resource name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
